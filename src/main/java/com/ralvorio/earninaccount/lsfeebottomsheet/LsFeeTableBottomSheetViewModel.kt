package com.ralvorio.earninaccount.lsfeebottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Nothing shown posts to viewState, so observers get no value until one is set.
 */
class LsFeeTableBottomSheetViewModel internal constructor(private val configVars: LsFeeInformationConfigVars) : ViewModel() {
    private val _viewState = MutableLiveData<LsFeeTableViewState>()
    val viewState: LiveData<LsFeeTableViewState> = _viewState

    companion object
}
