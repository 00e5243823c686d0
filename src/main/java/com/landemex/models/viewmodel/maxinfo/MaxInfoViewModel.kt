/*
 * Publishes the max info screen's view state through a private mutable LiveData and exposes it
 * read-only. onConfigScreen sends the default screen configuration with setOnceThenNull, and state
 * saving and restoring do nothing.
 */
package com.landemex.models.viewmodel.maxinfo

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.util.extensions.setOnceThenNull

class MaxInfoViewModel : StateHandlingBaseViewModel() {
    private val _viewState = MutableLiveData<MaxInfoViewState>()
    /**
     * Observers get only the LiveData type, so only this class can write new states.
     */
    val viewState: LiveData<MaxInfoViewState>
        get() = _viewState

    fun onConfigScreen() {
        _viewState.setOnceThenNull(MaxInfoViewState(MaxInfoScreenConfig.default()))
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
        // No-op
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
        // No-op
    }
}
