package com.ant.helper.launcher.module.desktop.binder

/**
 * 录音按钮
 */
class AudioPress
