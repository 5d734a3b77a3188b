/*
 * Speaks text aloud through a lazily created SpeechSynthesizer, but only when the ttsSpeak setting
 * is on.
 */
package com.ant.helper.launcher.util

import com.ant.helper.launcher.App
import com.ant.helper.launcher.repo.AppConfig
import com.iflytek.cloud.SpeechSynthesizer

object TTSUtil {
    private val appConfig: AppConfig by lazy {
        AppConfig(App.appContext.applicationContext)
    }

    private val tts: SpeechSynthesizer by lazy {
        SpeechSynthesizer.createSynthesizer(App.appContext.applicationContext) {

        }
    }

    fun speak(text: String) {
        if (!appConfig.ttsSpeak) return

        // Exceptions from creating the synthesizer on first use or from starting speech are
        // printed and swallowed, so callers never see them.
        try{
            tts.startSpeaking(text, null)
        }catch (ex:Exception){
            ex.printStackTrace()
        }

    }
}
