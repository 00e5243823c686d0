/*
 * Handles the web login that links a timesheet provider to the employer. Each URL the WebView
 * navigates to goes through parseUrl, which detects the OAuth2 redirect and takes its query string
 * as the token. The token becomes the value of one credential for each configured credential type
 * and is sent through the repository with the stored employer id. The result is posted as a
 * one-shot success or error event, while viewState mirrors the request and loading flags into
 * LiveData.
 */
package com.landemex.features.settings.integrationweblogin

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.landemex.models.viewmodel.SettingsIntegrationWebDto
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.repositories.integration.SettingsIntegrationRepository
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger.model.CredentialType
import com.welmetor.swagger_v2.model.AssociateProviderCredential
import com.welmetor.swagger_v2.model.AssociateProviderParams
import com.ralvorio.core.Try
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.sources.userprefs.UserModelPrefs

import kotlinx.coroutines.launch

internal class SettingsIntegrationWebLoginViewModel(
    private val repository: SettingsIntegrationRepository,
    private val userModelPrefs: UserModelPrefs,
    private val credentialTypes: List<CredentialType>,
    private val timeSheetProviderType: String,
) : StateHandlingBaseViewModel() {

    /**
     * Every assignment through the setter publishes to the LiveData; the initial value bypasses
     * the setter and is seeded when the LiveData is created.
     */
    private var viewState = SettingsIntegrationWebLoginState(
        requestSent = false,
        isLoading = false
    )
        set(value) {
            // Equal copies are dropped, so observers never receive a repeated state.
            if (field == value) return
            _viewStateLiveData.value = value
            field = value
        }

    private val _viewStateLiveData = MutableLiveData<SettingsIntegrationWebLoginState>().apply { value = viewState }
    
    internal val viewStateLiveData: LiveData<SettingsIntegrationWebLoginState> = _viewStateLiveData

    private val _eventsLiveData = MutableLiveData<SingleEvent<SettingsIntegrationWebLoginEvent>>()
    internal val eventsLiveData: LiveData<SingleEvent<SettingsIntegrationWebLoginEvent>> = _eventsLiveData

    fun parseUrl(url: String): Boolean {
        var isFirstLevelDomain = false

        val urlDetails = when {
            url.startsWith(SettingsIntegrationWebDto.oauth2StringPattern) -> {
                isFirstLevelDomain = true
                // For "<pattern>...?code=x" this yields "code=x"; with no '?', indexOf gives -1
                // and the whole URL is kept.
                val skipPattern = url.indexOf("?")
                url.substring(skipPattern + 1, url.length)
            }
            else -> { "" }
        }

        // True only for a redirect URL with a non-blank remainder, which tells the WebClient to
        // stop loading it.
        return if (isFirstLevelDomain && urlDetails.isNotNullOrBlank()) {
            // requestSent is set before the call and never cleared, so repeated redirects start
            // only one association.
            if (!viewState.requestSent) {
                viewState = viewState.copy(requestSent = true)
                associateProvider(urlDetails)
            }
            true
        } else {
            false
        }
    }

    /**
     * Loading is switched on before launch and off after the event is posted, whether the request
     * succeeds or fails.
     */
    fun associateProvider(token: String) {
        showLoading()
        viewModelScope.launch {
            // set access token obtained from web
            val credentials = credentialTypes.map { AssociateProviderCredential(name = it.name, value = token) }
            // request to associate the provider with the employer
            val request = AssociateProviderParams(
                timesheetProviderType = timeSheetProviderType,
                employerId = userModelPrefs.employerId,
                credentials = credentials
            )
            val associateProviderResponse = repository.associateProvider(request)
            val event = when (associateProviderResponse) {
                is Try.Success -> { SettingsIntegrationWebLoginEvent.Success(associateProviderResponse.value) }
                is Try.Failure -> { SettingsIntegrationWebLoginEvent.Error(associateProviderResponse.exception) }
            }
            // The event goes out while isLoading is still true; the loading flag is cleared only
            // afterwards.
            _eventsLiveData.setSingleEvent(event)
            hideLoading()
        }
    }

    private fun showLoading() {
        viewState = viewState.copy(isLoading = true)
    }

    private fun hideLoading() {
        viewState = viewState.copy(isLoading = false)
    }

    /**
     * Both hooks are empty, so requestSent and isLoading start fresh when state is restored from a
     * bundle.
     */
    override fun onRestoreViewModelState(savedInstanceState: Bundle) {}

    override fun onSaveViewModelState(savedInstanceState: Bundle) {}
}
