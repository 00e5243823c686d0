package com.landemex.models.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.ui.util.livedata.SingleEvent

class LegalInfoViewModel : ViewModel() {

    val mutableState = MutableLiveData<Any?>()
    /**
     * The same instance as mutableState, so writes through either name reach all observers.
     */
    val state: MutableLiveData<Any?> = mutableState

    /** The legal page to open; posted by the fragment's legal-link clicks, opened by the fragment. */
    @JvmField
    val openUrlEvent = MutableLiveData<SingleEvent<String>>()
}
