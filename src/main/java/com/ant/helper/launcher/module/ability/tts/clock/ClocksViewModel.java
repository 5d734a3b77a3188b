/*
 * An empty ViewModel; ClockSpeakSettingActivity launches its clock-loading task in this one's
 * viewModelScope.
 */
package com.ant.helper.launcher.module.ability.tts.clock;

import androidx.lifecycle.ViewModel;

public final class ClocksViewModel extends ViewModel {

    public ClocksViewModel() {
    }
}
