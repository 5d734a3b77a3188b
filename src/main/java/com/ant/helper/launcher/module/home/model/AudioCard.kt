/*
 * Audio card data, with title and content defaulting to empty, a required duration and a mutable
 * Action.
 */
package com.ant.helper.launcher.module.home.model

import app.profile.model.Action

data class AudioCard(
    val title: String = "",
    val content: String = "",
    val duration: Int,
    // 卡片特定参数
    var actions: Action,
)
