/*
 * Turns screen taps into one-shot navigation events and analytics, and exposes which
 * deposit-account terms titles to show. Back and close clicks go through postEvent into the events
 * LiveData. Option selections are only tracked, and reach the shared TrackingManager under one
 * fixed interaction name.
 */
package com.ralvorio.settings.legal

import com.ralvorio.ui.util.livedata.setSingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralvorio.configvars.autopay.AutoPayConfigVars
import com.ralvorio.settings.legal.earnincard.LegalOptionsEvents
import com.ralvorio.settings.legal.earninexpress.model.DepositAccountLegalViewState
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LegalOptionsViewModel(
  val settingsLegalTracker: SettingsLegalTracker,
  private val legalDataModel: LegalDataModel,
  private val autoPayConfigVars: AutoPayConfigVars) : ViewModel() {

  /**
   * Written only through postEvent, and each value is wrapped in SingleEvent by setSingleEvent.
   */
  private val _events = MutableLiveData<SingleEvent<LegalOptionsEvents>>()
  val events: LiveData<SingleEvent<LegalOptionsEvents>> = _events

  // Terms titles are only exposed when their flags are enabled
  private val _depositLegalState = MutableStateFlow(
    DepositAccountLegalViewState(
      legalDataModel.evolveTermsOldAccounts.takeIf { legalDataModel.evolveTermsTitleOldAccountsEnabled },
      legalDataModel.evolveTermsNewAccounts.takeIf { legalDataModel.evolveTermsTitleNewAccountsEnabled }
    )
  )
  /**
   * Computed once at construction and never written again, so later flag changes in legalDataModel
   * do not appear; with the old-accounts flag off and the new-accounts flag on, the state holds
   * null and then the new-accounts terms.
   */
  val depositLegalState: StateFlow<DepositAccountLegalViewState> = _depositLegalState


  fun onBackClicked() {
    postEvent(LegalOptionsEvents.OnGoBack)
  }

  fun onCloseClicked() {
    postEvent(LegalOptionsEvents.OnClose)
  }

  private fun postEvent(event: LegalOptionsEvents) {
    _events.setSingleEvent(event)
  }

  /**
   * The option string becomes the buttonContext property, so every option is sent under the same
   * event name.
   */
  fun trackOptionSelected(option: String) {
    settingsLegalTracker.trackRalvoRioCardButton(option)
  }

  private fun SettingsLegalTracker.trackRalvoRioCardButton(buttonContext: String) {
    tracker.trackInteraction(
      "Ralvorio App Settings View Legal Agreement Page - Ralvorio Card Button",
      properties = mapOf("buttonContext" to buttonContext)
    )
  }
}
