/*
 * Turns user actions on an integration-browse screen into a loading flag and one-shot navigation
 * or dialog events. associateProvider and getProviderRequirements each launch a coroutine in
 * viewModelScope. Each one sets isLoading to true, awaits the repository, and clears isLoading
 * before it maps the Try result to an event. The two dialog-button callbacks emit their events at
 * once, with no repository call. The current state is kept in a private field and mirrored to
 * viewState, and events are sent once each through setSingleEvent.
 */
package com.landemex.features.settings.integrationbrowse

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.landemex.models.CredentialTypeModel
import com.landemex.models.datamodel.user.AHUserModel
import com.landemex.models.viewmodel.ProviderLoginDto
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.repositories.integration.SettingsIntegrationRepository
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger.model.TimesheetProvider
import com.welmetor.swagger.model.TimesheetProvider.AuthBehaviorTypeEnum
import com.welmetor.swagger_v2.model.AssociateProviderParams
import com.ralvorio.core.Try

import kotlinx.coroutines.launch

class SettingsIntegrationBrowseViewModel(
  private val repository: SettingsIntegrationRepository,
  private val userModel: AHUserModel)
  : StateHandlingBaseViewModel() {

  /**
   * This private copy of the last published state is what setState compares against and what
   * copy() is built from, so it never reads back from LiveData.
   */
  private var state = SettingsIntegrationBrowseViewState(isLoading = false)

  private val _viewState = MutableLiveData<SettingsIntegrationBrowseViewState>()
  val viewState: LiveData<SettingsIntegrationBrowseViewState>
    get() = _viewState

  private val _event = MutableLiveData<SingleEvent<SettingsIntegrationBrowseEvent>>()
  val event: LiveData<SingleEvent<SettingsIntegrationBrowseEvent>>
    get() = _event

  /**
   * Publishes the initial non-loading state, so an observer gets a value as soon as it subscribes.
   */
  init {
    _viewState.value = state
  }

  /**
   * Data-class equality decides whether to publish, so setting isLoading to the value it already
   * has does not notify observers again.
   */
  private fun setState(newState: SettingsIntegrationBrowseViewState) {
    if (state != newState) {
      state = newState
      _viewState.value = state
    }
  }

  override fun onSaveViewModelState(savedInstanceState: Bundle?) {}
  override fun onRestoreViewModelState(savedInstanceState: Bundle?) {}

  fun onPopupDialogButtonClicked() {
    _event.setSingleEvent(SettingsIntegrationBrowseEvent.FinishIntegration)
  }

  fun onOauthDialogButtonClicked(oAuthUrl: String,
                                 providerTypeName: String,
                                 credentialTypes: List<CredentialTypeModel>) {
    _event.setSingleEvent(SettingsIntegrationBrowseEvent.NavigateToIntegrationWebLogin(oAuthUrl,
    providerTypeName, credentialTypes))
  }

  /**
   * The employer id comes from userModel. On success the completed-dialog event carries the
   * response's title and content, and on failure the Error event carries the exception.
   */
  fun associateProvider(providerTypeName: String) {
    viewModelScope.launch {
      setState(state.copy(isLoading = true))
      val params = AssociateProviderParams(providerTypeName,
        userModel.employerId)
      val result = repository.associateProvider(params)
      // The loading flag is cleared before the event is emitted, whether the call succeeded or
      // failed.
      setState(state.copy(isLoading = false))
      val nextEvent = when (result) {
        is Try.Success -> SettingsIntegrationBrowseEvent.DisplayAssociateCompletedDialog(
          result.value.title,
          result.value.content)
        is Try.Failure -> SettingsIntegrationBrowseEvent.Error(result.exception)
      }
      _event.setSingleEvent(nextEvent)
    }
  }

  /**
   * The auth behavior comes from the caller, not from the response, and only that behavior picks
   * which event is built from the fetched requirements.
   */
  fun getProviderRequirements(providerTypeName: String,
                              providerDisplayName: String,
                              providerId: Int,
                              authBehaviorTypeEnum: TimesheetProvider.AuthBehaviorTypeEnum) {
    viewModelScope.launch {
      setState(state.copy(isLoading = true))
      val response = repository.getProviderRequirements(providerId)
      setState(state.copy(isLoading = false))
      val result: SettingsIntegrationBrowseEvent? = when (response) {
        is Try.Success -> {
          when (authBehaviorTypeEnum) {
            AuthBehaviorTypeEnum.ShowForm -> {
              val credentialTypes = response.value.credentialTypes
              // An empty or null credential list skips the login screen. For example, a ShowForm
              // provider whose response has no credential types gets FinishIntegration instead of
              // NavigateToTimesheetProviderLogin.
              if (!credentialTypes.isNullOrEmpty()) {
                val provider = ProviderLoginDto(providerTypeName, providerDisplayName, providerId,
                  response.value.credentialTypes, false)
                SettingsIntegrationBrowseEvent.NavigateToTimesheetProviderLogin(provider)
              } else {
                SettingsIntegrationBrowseEvent.FinishIntegration
              }
            }
            AuthBehaviorTypeEnum.Popup -> {
              SettingsIntegrationBrowseEvent.DisplayPopupDialog(
                response.value.pageTitle,
                response.value.pageContent)
            }
            // Only this branch passes on the OAuth URL and credential types, which
            // onOauthDialogButtonClicked later forwards to the web login.
            AuthBehaviorTypeEnum.OAuth2 -> {
              SettingsIntegrationBrowseEvent.DisplayOauthWebLoginDialog(
                response.value.pageTitle,
                response.value.pageContent,
                providerTypeName,
                response.value.oauthUrl,
                response.value.credentialTypes)
            }
            AuthBehaviorTypeEnum.Direct -> {
              SettingsIntegrationBrowseEvent.DisplayDirectWebLoginDialog(
                response.value.pageTitle,
                response.value.pageContent,
                providerTypeName)
            }
            // An unknown auth behavior emits no event
            AuthBehaviorTypeEnum.Unknown -> null
          }
        }
        is Try.Failure -> SettingsIntegrationBrowseEvent.Error(response.exception)
      }
      // The result is null only for an Unknown behavior after a successful call. A failed call
      // always yields an Error event.
      if (result != null) {
        _event.setSingleEvent(result)
      }
    }
  }
}
