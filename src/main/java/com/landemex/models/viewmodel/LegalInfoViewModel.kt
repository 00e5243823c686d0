package com.landemex.models.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LegalInfoViewModel : ViewModel() {

    val mutableState = MutableLiveData<Any?>()
    /**
     * The same instance as mutableState, so writes through either name reach all observers.
     */
    val state: MutableLiveData<Any?> = mutableState
}
