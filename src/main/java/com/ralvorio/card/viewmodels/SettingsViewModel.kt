/*
 * Loads the settings of the one card named by cardToken and exposes them as a SettingsState that
 * is kept in the SavedStateHandle under "state", plus SettingsEvent values for loading, hiding and
 * logging. Building the view model starts loadData, which fetches settings, stores card fields in
 * the SavedStateHandle under fixed keys, then reads them back through the private getters to build
 * the state. toggleLockCardSettings asks the repository to lock or unlock the card and records the
 * outcome in isLocked. Whether a PIN is set comes from CardSharedPrefs or the companion test flag.
 */
package com.ralvorio.card.viewmodels

import com.ralvorio.ui.util.livedata.setSingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.models.CardDataModel
import com.ralvorio.card.screens.settings.SettingsEvent
import com.ralvorio.card.screens.settings.SettingsState
import com.ralvorio.core.Try
import com.ralvorio.data.card.models.CardStatus
import com.ralvorio.data.card.models.UserSettingsResponse
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs
import com.ralvorio.card.R
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.asStyleableText
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class SettingsViewModel @AssistedInject constructor(
  @Assisted private val savedStateHandle: SavedStateHandle,
  @Assisted private val cardToken: String,
  private val settingsRepo: SettingsRepository,
  private val cardDataModel: CardDataModel,
  private val cardSharedPrefs: CardSharedPrefs
) : ViewModel() {

  /**
   * Lets the caller supply the SavedStateHandle and card token at creation, while the repository,
   * card model and prefs are injected.
   */
  @AssistedFactory
  interface Factory {
    fun create(
      savedStateHandle: SavedStateHandle,
      cardToken: String
    ): SettingsViewModel
  }

  /**
   * Receives ShowLoading, HideLoading and LogScreenViewEvent, all sent from loadData.
   */
  private val _settingsEvent = MutableLiveData<SingleEvent<SettingsEvent>>()
  val settingsEvent: LiveData<SingleEvent<SettingsEvent>> = _settingsEvent

  /**
   * Starting state before any load: unlocked, the set-PIN text, not shipped, and Disabled status.
   */
  private val _settingsState = CachedState<SettingsState>(
    savedStateHandle,
    "state",
    SettingsState(
      isLocked = false,
      cardDetailsText = StyleableText.Builder(R.string.set_an_atm_pin).build(),
      isShipped = false,
      cardStatus = CardStatus.Disabled,
      isPinSet = cardSharedPrefs.isPinSet(cardToken) || isPinSetForTesting
    )
  )
  val settingsState = _settingsState.asLiveData()

  init {
    // Loading begins as soon as the view model is built, so the screen gets data without asking.
    loadData()
  }

  fun toggleLockCardSettings(enabled: Boolean) {
    viewModelScope.launch {
      // progressVisibility is 0 while the request runs and 4 once it returns, either way.
      _settingsState.value = _settingsState.value.copy(progressVisibility = 0)
      val setting = if (enabled) {
        settingsRepo.lockCard(cardToken)
      } else {
        settingsRepo.unlockCard(cardToken)
      }
      when (setting) {
        is Try.Success -> {
          _settingsState.value = _settingsState.value.copy(isLocked = enabled, progressVisibility = 4)
        }
        is Try.Failure -> {
          // On failure the switch goes back to the opposite of the request, so a failed lock
          // (enabled true) leaves isLocked false.
          _settingsState.value = _settingsState.value.copy(isLocked = !enabled, progressVisibility = 4)
        }
      }
    }
  }

  fun loadData() {
    viewModelScope.launch {
      // Loading is shown before the fetch and hidden right after it, before the result is checked,
      // so it also hides on failure.
      _settingsEvent.setSingleEvent(SettingsEvent.ShowLoading)
      val response: Try<UserSettingsResponse> = settingsRepo.getSettings()
      _settingsEvent.setSingleEvent(SettingsEvent.HideLoading)
      when (response) {
        is Try.Success -> {
          // Reads the card this screen is for, the one cardToken names; first throws when the list
          // doesn't hold it, an empty list included.
          val isLocked: Boolean = response.value.cards.first { it.token == cardToken }.status == CardStatus.Locked
          val isCardReplacementState = response.value.cards.first { it.token == cardToken }.isCardReplacement
          savedStateHandle.set(
            "KEY_CARD_REPLACEMENT",
            isCardReplacementState
          )
          response.value.cards.first { it.token == cardToken }
            .apply {
              // Inside apply, isPinSet is the card's own property. This only writes true to the
              // prefs and never clears them.
              if (isPinSet) {
                cardSharedPrefs.setIsPinSet(this@SettingsViewModel.cardToken)
              }
            }
          savedStateHandle.set("KEY_CARD_STATUS", response.value.cards.first { it.token == cardToken }.status)
          savedStateHandle.set("KEY_LAST_FOUR", response.value.cards.first { it.token == cardToken }.lastFour.value)
          savedStateHandle.set(
            "KEY_AUTOPAY",
            response.value.userSettings.isAutoPayEnabled
          )
          // This has to come after the set calls above, since isCardReplacement() and
          // getCardStatus() read the keys they just wrote.
          _settingsEvent.setSingleEvent(
            SettingsEvent.LogScreenViewEvent(
              isLocked,
              isCardReplacement(),
              getCardStatus()
            )
          )
          // isShipped needs both a replacement card and New status. For example, a replacement
          // card that is Active gives false.
          _settingsState.value = SettingsState(
            isLoaded = true,
            isLocked = isLocked,
            cardDetailsText = if (isPinSet()) {
              StyleableText.Builder(R.string.card_settings_change_pin).build()
            } else {
              StyleableText.Builder(R.string.card_settings_set_pin).build()
            },
            isShipped = isCardReplacement() && getCardStatus() == CardStatus.New,
            cardStatus = getCardStatus(),
            isPinSet = isPinSet()
          )
        }
        is Try.Failure -> {
          // On failure the screen is marked not loaded, with empty details text, but the PIN flag
          // is still read from the prefs.
          _settingsState.value = SettingsState(
            isLoaded = false,
            isLocked = false,
            cardDetailsText = "".asStyleableText(),
            isShipped = false,
            cardStatus = CardStatus.Disabled,
            isPinSet = isPinSet()
          )
        }
      }
    }
  }

  private fun isPinSet(): Boolean {
    return cardSharedPrefs.isPinSet(cardToken) || isPinSetForTesting
  }

  private fun isCardReplacement(): Boolean {
    // Gives false when the key was never written, which happens before a successful load.
    return savedStateHandle.get<Boolean>("KEY_CARD_REPLACEMENT") ?: false
  }

  private fun getCardStatus(): CardStatus {
    // Falls back to Active when no status was stored, unlike the Disabled used in the starting
    // state.
    return savedStateHandle.get<CardStatus>("KEY_CARD_STATUS") ?: CardStatus.Active
  }

  companion object {
    @JvmField
    var isPinSetForTesting: Boolean = false
  }
}
