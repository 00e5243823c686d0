/*
 * Runs two provider calls through the repository and reports each outcome to the screen. Each call
 * sets the loading flag, runs the repository call in viewModelScope, sends a one-shot success or
 * error event through eventsLiveData, and then clears the flag. The loading flag lives in
 * viewState, and observers see it through viewStateLiveData.
 */
package com.landemex.features.settings.integrationlogin

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landemex.models.AssociateProviderParamsModel
import com.landemex.models.AssociateProviderResponseModel
import com.landemex.models.datamodel.AHGlobals
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.ralvorio.core.Try
import kotlinx.coroutines.launch

class SettingsIntegrationLoginViewModel(
    private val repository: SettingsIntegrationLoginRepository
) : StateHandlingBaseViewModel() {

    // Only pushes to the LiveData when the state actually changes
    private var viewState = SettingsIntegrationLoginState(false)
        set(value) {
            // The check uses !=, so calling showLoading twice in a row emits only one state.
            if (field != value) {
                _viewStateLiveData.value = value
                field = value
            }
        }

    private val _viewStateLiveData: MutableLiveData<SettingsIntegrationLoginState> = MutableLiveData()
    internal val viewStateLiveData: LiveData<SettingsIntegrationLoginState> = _viewStateLiveData

    private val _eventsLiveData: MutableLiveData<SingleEvent<SettingsIntegrationLoginEvent>> = MutableLiveData()
    internal val eventsLiveData: LiveData<SingleEvent<SettingsIntegrationLoginEvent>> = _eventsLiveData

    /**
     * The property initializer does not go through the setter, so without this line observers
     * would get no state until the first loading change.
     */
    init {
        _viewStateLiveData.value = viewState
    }

    fun changeProvider() {
        showLoading()
        viewModelScope.launch {
            // The image host is read when the coroutine runs, not when changeProvider is called.
            val result = repository.changeProvider(AHGlobals.imageHostToUse())
            _eventsLiveData.setSingleEvent(
                when (result) {
                    is Try.Success -> SettingsIntegrationLoginEvent.ChangeProvidersSuccess(result.value)
                    is Try.Failure -> SettingsIntegrationLoginEvent.Error(result.exception)
                }
            )
            // The event is sent before this line, so observers get the result while isLoading is
            // still true. Both calls share one flag, so if two overlap, the first to finish clears
            // it.
            hideLoading()
        }
    }

    /**
     * Follows the same order as changeProvider: loading on, repository call, success or error
     * event, loading off.
     */
    fun associateProvider(associateProviderParams: AssociateProviderParamsModel) {
        showLoading()

        viewModelScope.launch {
            val result = repository.associateProvider(associateProviderParams)

            _eventsLiveData.setSingleEvent(
                when (result) {
                    is Try.Success -> SettingsIntegrationLoginEvent.AssociateProviderSuccess(result.value)
                    is Try.Failure -> SettingsIntegrationLoginEvent.Error(result.exception)
                }
            )
            hideLoading()
        }
    }

    private fun showLoading() {
        viewState = viewState.copy(isLoading = true)
    }

    private fun hideLoading() {
        viewState = viewState.copy(isLoading = false)
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle) {

    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle) {

    }

}
