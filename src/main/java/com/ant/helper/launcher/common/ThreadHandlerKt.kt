/*
 * Context extensions that run a block inline, on main or delayed, returning the receiver.
 */
package com.ant.helper.launcher.common

import android.content.Context

fun Context.next(block: () -> Unit) = let {
    block.invoke()
    it
}
fun Context.nextMain(block: () -> Unit) = let {
    ThreadHandler.runOnMain(block)
    it
}

fun Context.delay(millions: Long, block: () -> Unit) = let {
    ThreadHandler.delay(millions, block)
    it
}
