package com.ant.helper.launcher.common.ui.loadsir

import android.view.View
import com.ant.helper.launcher.common.ui.loadsir.callback.Callback
import com.ant.helper.launcher.common.ui.loadsir.core.LoadService

/** Wraps this view in a loading-state layout and shows [callback]'s state until showSuccess(). */
fun View.state(callback: Callback): LoadService<*> = LoadService.wrap(this, callback)
