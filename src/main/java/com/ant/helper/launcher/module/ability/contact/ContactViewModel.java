package com.ant.helper.launcher.module.ability.contact;

import androidx.lifecycle.ViewModel;

/**
 * View model of the contact picker sheets; its viewModelScope runs their contact loading and is
 * cancelled when the model is cleared.
 */
public final class ContactViewModel extends ViewModel {
}
