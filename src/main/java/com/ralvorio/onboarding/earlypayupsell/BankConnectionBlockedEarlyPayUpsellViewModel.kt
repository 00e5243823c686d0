/*
 * View model for a screen with three choices (link a different bank, open a new checking account,
 * try Early Pay). It keeps the screen's state in a StateFlow and sends one-shot navigation events
 * through LiveData. handleInteractionEvent takes every user action, logs it through the tracker,
 * then changes the state or emits an event. The primary button acts on the option picked earlier
 * by index. Choosing a new checking account shows a half sheet, and that sheet's CTA fetches an
 * offers URL in a coroutine before navigating. The exit button opens a confirm modal whose two
 * CTAs either close it or emit Exit.
 */
package com.ralvorio.onboarding.earlypayupsell

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralvorio.configvars.earlypay.EarlyPayUpsellConfigVars
import com.ralvorio.configvars.marketplace.MarketplaceBankOfferConfigVars
import com.ralvorio.data.marketplace.usecase.BankOffersUrlResult
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellInteractionEvent.UserDismissedBottomSheet
import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellInteractionEvent.UserPressedBackButton
import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellInteractionEvent.UserPressedExitButton
import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellInteractionEvent.UserPressedModalPrimaryCta
import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellInteractionEvent.UserPressedModalSecondaryCta
import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellInteractionEvent.UserPressedOpenNewCheckingSheetCta
import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellInteractionEvent.UserPressedPrimaryButton
import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellInteractionEvent.UserSelectedOption
import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellOptions.LinkDifferentBankAccount
import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellOptions.OpenNewCheckingAccount
import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellOptions.TryEarlyPay
import com.ralvorio.onboarding.earlypayupsell.state.BankConnectionBlockedEarlyPayUpsellButtonState
import com.ralvorio.onboarding.earlypayupsell.state.BankConnectionBlockedEarlyPayUpsellState
import com.ralvorio.onboarding.earlypayupsell.utils.BankConnectionBlockedEarlyPayUpsellUtils
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * isRalvoRioCardOnboarding is read only while the initial state is built, so the title is fixed
 * for the life of this instance.
 */
class BankConnectionBlockedEarlyPayUpsellViewModel(
  context: Context,
  private val earlyPayUpsellConfigVars: EarlyPayUpsellConfigVars,
  private val marketplaceBankOfferConfigVars: MarketplaceBankOfferConfigVars,
  internal val tracker: BankConnectionBlockedEarlyPayUpsellTracker,
  private val getUpsellBankOffersUrlUseCase: GetUpsellBankOffersUrlUseCase,
  private val isRalvoRioCardOnboarding: Boolean,
) : AndroidViewModel(context.applicationContext as Application) {

  /**
   * Labels and descriptions come from the config vars once, at construction, so later config
   * changes do not reach this state. isEnrolledInGoBankingRatesFeature starts false and is set
   * only when the new checking account option is continued.
   */
  private val _uiState: MutableStateFlow<BankConnectionBlockedEarlyPayUpsellState> = MutableStateFlow(
    BankConnectionBlockedEarlyPayUpsellState(
      // One button state per option, with label and description from the config vars
      options = setOf(
        LinkDifferentBankAccount,
        OpenNewCheckingAccount,
        TryEarlyPay,
      ).map { option ->
        BankConnectionBlockedEarlyPayUpsellButtonState(
          BankConnectionBlockedEarlyPayUpsellUtils.mapButtonTypeToLabel(option, earlyPayUpsellConfigVars),
          BankConnectionBlockedEarlyPayUpsellUtils.mapButtonTypeToDescription(option, earlyPayUpsellConfigVars),
          option,
        )
      }.toSet(),
      title = getApplication<Application>().applicationContext.getString(
        if (isRalvoRioCardOnboarding) {
          R.string.early_pay_upsell_title_neobank_for_card_onboarding
        } else {
          R.string.early_pay_upsell_title_neobank
        }
      ),
      isEnrolledInGoBankingRatesFeature = false,
    ))
  /**
   * Read-only view of the state; all writes go through _uiState.update.
   */
  val uiState: StateFlow<BankConnectionBlockedEarlyPayUpsellState> = _uiState.asStateFlow()

  /**
   * Each navigation event is wrapped by setSingleEvent before it is posted.
   */
  private val _eventsLiveData = MutableLiveData<SingleEvent<BankConnectionBlockedEarlyPayUpsellEvent>>()
  val eventsLiveData: LiveData<SingleEvent<BankConnectionBlockedEarlyPayUpsellEvent>> = _eventsLiveData

  @Suppress("CyclomaticComplexMethod")
  fun handleInteractionEvent(event: BankConnectionBlockedEarlyPayUpsellInteractionEvent) {
    when (event) {
      is UserSelectedOption -> {
        // The index is looked up with elementAt in the options set. setOf and toSet keep insertion
        // order, so 0 is LinkDifferentBankAccount, 1 is OpenNewCheckingAccount and 2 is
        // TryEarlyPay. An index outside 0..2 throws IndexOutOfBoundsException.
        _uiState.update {
          it.copy(
            selectedOption = it.options.elementAt(index = event.index).buttonType
          )
        }
        // _uiState.value is read after update, so the analytic event names the option that was
        // just picked.
        trackInteraction(buttonContext = tracker.getSelectedOptionAnalyticEvent(selectedOption = _uiState.value.selectedOption))
      }

      UserPressedBackButton -> {
        trackInteraction(buttonContext = "Back")
        _eventsLiveData.setSingleEvent(BankConnectionBlockedEarlyPayUpsellEvent.Back)
      }

      UserPressedExitButton -> {
        trackInteraction(buttonContext = "Exit")
        // The Exit button does not leave the screen; it toggles the confirm modal open.
        toggleModal()
      }

      UserPressedPrimaryButton -> handlePrimaryButtonClick()


      // The modal CTAs use their own element name and pass no selectedOption. "Continue" toggles
      // the modal closed and keeps the user on the screen.
      UserPressedModalPrimaryCta -> {
        tracker.trackInteraction(
          elementName = "EarlyPay NeoBank Upsell Modal CTA",
          buttonContext = "Continue"
        )
        toggleModal()
      }

      UserPressedModalSecondaryCta -> {
        tracker.trackInteraction(
          elementName = "EarlyPay NeoBank Upsell Modal CTA",
          buttonContext = "Exit"
        )
        // Leaving the screen happens only from here, the modal's secondary CTA.
        _eventsLiveData.setSingleEvent(BankConnectionBlockedEarlyPayUpsellEvent.Exit)
      }

      UserPressedOpenNewCheckingSheetCta -> showBankOffers()

      // Dismissing the sheet only hides it; nothing is tracked.
      UserDismissedBottomSheet -> setHalfSheetVisibility(isVisible = false)
    }
  }

  /**
   * "Continue" is tracked before branching, even when no option is selected.
   */
  private fun handlePrimaryButtonClick() {
    trackInteraction(buttonContext = "Continue")
    when (_uiState.value.selectedOption) {
      LinkDifferentBankAccount -> {
        _eventsLiveData.setSingleEvent(
          BankConnectionBlockedEarlyPayUpsellEvent.ShowLinkDifferentBank
        )
      }

      OpenNewCheckingAccount -> {
        // The flag is read once, so the feature flag, label and description stored together always
        // agree.
        val isInFeature = marketplaceBankOfferConfigVars.isEnrolledInFeature
        _uiState.update {
          it.copy(
            isEnrolledInGoBankingRatesFeature = isInFeature,
            bottomSheetLabel = getApplication<Application>().getString(
              if (isInFeature) {
                R.string.youll_be_redirected_gbr
              } else {
                R.string.youll_be_redirected
              }
            ),
            bottomSheetDescription = getApplication<Application>().getString(
              if (isInFeature) {
                R.string.enjoy_special_offers_gbr
              } else {
                R.string.enjoy_special_offers
              }
            )
          )
        }

        // The sheet is shown only after its texts are in the state, so its first render has the
        // right copy.
        setHalfSheetVisibility(isVisible = true)
      }

      TryEarlyPay -> {
        _eventsLiveData.setSingleEvent(
          BankConnectionBlockedEarlyPayUpsellEvent.ShowEarlyPayOnboarding
        )
      }

      // With no selection yet, the press is tracked but nothing else happens.
      null -> Unit
    }
  }

  private fun showBankOffers() {
    // The sheet is hidden before the fetch, so a Failure leaves the user on the base screen with
    // no navigation and no tracking.
    setHalfSheetVisibility(isVisible = false)
    // Runs in viewModelScope, so a fetch still pending is cancelled when the view model is
    // cleared.
    viewModelScope.launch {
      when (val result = getUpsellBankOffersUrlUseCase.execute()) {
        is BankOffersUrlResult.Success -> {
          // The vendor name from the result is tracked together with an empty buttonContext and a
          // null selectedOption.
          tracker.trackInteraction(
            elementName = "View External Bank Offers Button",
            buttonContext = "",
            selectedOption = null,
            vendorName = result.vendorName
          )
          _eventsLiveData.setSingleEvent(
            BankConnectionBlockedEarlyPayUpsellEvent.ShowViewBankOffers(
              url = result.url
            )
          )
        }

        is BankOffersUrlResult.Failure -> Unit
      }
    }
  }

  private fun toggleModal() {
    _uiState.update {
      it.copy(
        isModalShowing = !it.isModalShowing
      )
    }
    // The new value is checked after the flip, so the modal's screen view is logged only when it
    // opens, not when it closes.
    if (_uiState.value.isModalShowing) {
      tracker.trackScreenViewed(screenName = "EarlyPay NeoBank Upsell Modal")
    }
  }

  private fun setHalfSheetVisibility(isVisible: Boolean) {
    _uiState.update {
      it.copy(
        isBottomSheetShowing = isVisible
      )
    }
  }

  /**
   * Every CTA log from the main screen carries the option selected at the moment of the press.
   */
  fun trackInteraction(buttonContext: String) {
    tracker.trackInteraction(
      elementName = "EarlyPay NeoBank Upsell CTA",
      buttonContext = buttonContext,
      selectedOption = _uiState.value.selectedOption
    )
  }

  /**
   * isCardOnboarding becomes isRalvoRioCardOnboarding, which picks the title variant.
   */
  interface Factory {
    /**
     * The context passed here only serves to reach the Application and its string resources.
     */
    fun create(
      context: Context,
      isCardOnboarding: Boolean
    ): BankConnectionBlockedEarlyPayUpsellViewModel
  }
}
