/*
 * Runs the paycheck routing step of the card upgrade activation funnel, where the user picks a
 * routing amount and a transfer type and the choice is saved. Every handler reads and replaces one
 * immutable PaycheckRouterSetupState in setupState. Router presets and bank details are fetched
 * the first time a screen needs them and reused afterwards. The screens are driven by one-shot
 * loading, error, navigation and completion events posted to events. Network work runs in
 * viewModelScope, and the tracking methods build analytics properties from whatever setup state is
 * current when they are called.
 */
package com.ralvorio.card.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.activation.splitfunnel.AmountOption
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState
import com.ralvorio.card.screens.activation.splitfunnel.UpgradeCardActivationFlowEvent
import com.ralvorio.card.screens.activation.splitfunnel.extractCents
import com.ralvorio.card.screens.activation.splitfunnel.withSelectAmountEnabled
import com.ralvorio.card.tracker.upgradeflow.UpgradeCardActivationTracker
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainEarlyPayEnrollmentStatus
import com.ralvorio.data.card.models.PaycheckRoutingSettingsResult
import com.ralvorio.data.card.models.PaycheckRoutingSettingsStatus
import com.ralvorio.data.card.repos.card.PaycheckRouterRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.home.ext.getUserBankModel
import com.ralvorio.data.unifiedpayrouter.usecase.SavePaycheckRouterForCardActivationUseCase
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * Created through Factory so the SavedStateHandle is supplied at creation time while the
 * repositories, config, prefs, use case and tracker are injected.
 */
class UpgradeCardActivationFlowViewModel @AssistedInject constructor(
  @Assisted savedStateHandle: SavedStateHandle,
  val paycheckRouterRepository: PaycheckRouterRepository,
  val homeRepository: HomeRepository,
  internal val cardUpgradeConfigVars: CardUpgradeConfigVars,
  private val homeStateSharedPrefs: HomeStateSharedPrefs,
  private val savePaycheckRouterForCardActivationUseCase: SavePaycheckRouterForCardActivationUseCase,
  internal val tracker: UpgradeCardActivationTracker
) : ViewModel() {

  @AssistedFactory
  interface Factory {
    fun create(savedStateHandle: SavedStateHandle): UpgradeCardActivationFlowViewModel
  }

  /**
   * Each event is wrapped in SingleEvent and posted here, and eventsLiveData exposes the same
   * object to observers as read-only.
   */
  val events = MutableLiveData<SingleEvent<UpgradeCardActivationFlowEvent>>()
  val eventsLiveData: LiveData<SingleEvent<UpgradeCardActivationFlowEvent>> = events

  companion object

  /**
   * The fee is read from shared prefs once, when the view model is built. All later updates copy
   * the current value, so if it ever became null every copy would stay null.
   */
  val setupState = MutableLiveData<PaycheckRouterSetupState?>(
    PaycheckRouterSetupState(
      ddFeesAmount = Cents(homeStateSharedPrefs.getEarlyPayEnrollmentFee())
    )
  )

  fun onAutoTransferExplainerCTAClicked() {
    // A null amountOptions means the presets have not been loaded yet, so only the first tap
    // fetches them and later taps navigate straight away.
    if (setupState.value?.amountOptions == null) {
      setSingleEventValue(events, UpgradeCardActivationFlowEvent.ShowLoading)
      viewModelScope.launch {
        when (val res = paycheckRouterRepository.getRouterState()) {
          is Try.Success -> {
            setSingleEventValue(events, UpgradeCardActivationFlowEvent.HideLoading)
            // Presets keep the router state's order and Custom is always appended last, so values
            // [50, 100] give Preset(50), Preset(100), Custom.
            val amountOptions = mutableListOf<AmountOption>().apply {
              addAll(res.value.values.map {
                AmountOption.PresetAmount(
                  it
                )
              })
              add(AmountOption.Custom())
            }
            // The loaded options are stored first, so the selection screen opened by the next
            // event already has them.
            setupState.value = setupState.value?.copy(amountOptions = amountOptions)
              .withSelectAmountEnabled()
            setSingleEventValue(
              events,
              UpgradeCardActivationFlowEvent.NavigateToAutoTransferSelectionScreen
            )
          }

          is Try.Failure -> setSingleEventValue(
            events,
            UpgradeCardActivationFlowEvent.ShowError
          )
        }
      }
    } else {
      setSingleEventValue(
        events,
        UpgradeCardActivationFlowEvent.NavigateToAutoTransferSelectionScreen
      )
    }
  }

  /**
   * Saves a zero amount as not enrolled in early pay and completes the step. Loading is posted
   * inside the coroutine, and neither outcome posts HideLoading.
   */
  fun setPaycheckRouterAmountToZero() {
    viewModelScope.launch {
      setSingleEventValue(events, UpgradeCardActivationFlowEvent.ShowLoading)
      when (
        savePaycheckRouterForCardActivationUseCase.save(
          Cents(0),
          DomainEarlyPayEnrollmentStatus.NOTENROLLED
        )
      ) {
        is Try.Success -> setSingleEventValue(
          events,
          UpgradeCardActivationFlowEvent.StepCompleted
        )

        is Try.Failure -> setSingleEventValue(events, UpgradeCardActivationFlowEvent.ShowError)
      }
    }
  }

  fun onAutoTransferIntroTextClicked() {
    // Both the bank name and the last four digits must already be cached to skip the fetch.
    if (setupState.value?.bankName != null && setupState.value?.bankLastFour != null) {
      setSingleEventValue(
        events,
        UpgradeCardActivationFlowEvent.NavigateToAutoTransferExplainerScreen
      )
    } else {
      setSingleEventValue(events, UpgradeCardActivationFlowEvent.ShowLoading)
      viewModelScope.launch {
        // A non-Success result and a Success with null data are both treated as an error. The
        // state is then unchanged, so the next tap fetches again.
        val userBankModel = (homeRepository.getUserBankModel() as? Result.Success)?.data
        if (userBankModel == null) {
          setSingleEventValue(events, UpgradeCardActivationFlowEvent.ShowError)
        } else {
          setupState.value = setupState.value?.copy(
            bankName = userBankModel.bankName,
            bankLastFour = userBankModel.bankAccountLastFour
          )
          setSingleEventValue(events, UpgradeCardActivationFlowEvent.HideLoading)
          setSingleEventValue(
            events,
            UpgradeCardActivationFlowEvent.NavigateToAutoTransferExplainerScreen
          )
        }
      }
    }
  }

  /**
   * Does nothing when there is no selection or it yields no cents, and acts only when the
   * selection is Custom, so a preset selection is ignored here.
   */
  fun onAutoTransferSelectionBottomSheetCTAClicked(shouldShowEarlyPayDialog: Boolean) {
    (setupState.value?.selectedOption ?: return).extractCents()?.let { selectedCents ->
      if (setupState.value?.selectedOption is AmountOption.Custom) {
        // A custom amount of zero is swapped for the zero preset and the warning is cleared. The
        // button flag is set false and then passed through withSelectAmountEnabled, and no
        // navigation happens.
        if (selectedCents == Cents(0)) {
          setupState.value = setupState.value?.copy(
            selectedOption = AmountOption.PresetAmount(Cents(0)),
            routingAmountCentsExceeding = null,
            isSelectAmountButtonEnabled = false
          ).withSelectAmountEnabled()
        } else if (shouldShowEarlyPayDialog) {
          setupState.value = setupState.value?.copy(
            routingAmountCentsExceeding = null,
            isSelectAmountButtonEnabled = false
          )
          setSingleEventValue(
            events,
            UpgradeCardActivationFlowEvent.NavigateToAutoTransferConfirmationScreen
          )
        } else {
          // Otherwise the amount is checked with setAdvanceLimit before moving on.
          viewModelScope.launch {
            when (val res = paycheckRouterRepository.setAdvanceLimit(selectedCents)) {
              is Try.Success -> {
                // A conflict on the amount keeps the user on the selection and shows the exceeding amount
                if (res.value is PaycheckRoutingSettingsResult.Conflict &&
                  (res.value as PaycheckRoutingSettingsResult.Conflict).routingStatus in
                  listOf(
                      PaycheckRoutingSettingsStatus.AmountExceedsMax,
                      PaycheckRoutingSettingsStatus.AmountExceedsPaycheck
                    )
                ) {
                  // Only the two exceeding statuses keep the user here. The returned routing
                  // amount is stored so the warning can show it.
                  setupState.value = setupState.value?.copy(
                    routingAmountCentsExceeding =
                      (res.value as PaycheckRoutingSettingsResult.Conflict).routingAmountCents
                  )
                } else {
                  // Any other successful result, including a conflict with a different status,
                  // clears the warning and opens the fee explainer.
                  setupState.value = setupState.value?.copy(
                    routingAmountCentsExceeding = null,
                    isSelectAmountButtonEnabled = false
                  )
                  setSingleEventValue(
                    events,
                    UpgradeCardActivationFlowEvent.NavigateToAutoTransferExplainerFeeScreen
                  )
                }
              }
              is Try.Failure -> {
                // The selection and warning stay as they were, so the user can tap again.
                setSingleEventValue(events, UpgradeCardActivationFlowEvent.ShowError)
              }
            }
          }
        }
      }
    }
  }

  /**
   * Uses first(), so an empty option list throws, and a null list leaves selectedOption null. A
   * loaded list is never empty because it always ends with Custom. The terms checkbox is cleared
   * along with the custom text and the warning.
   */
  fun selectFirstPresetAmount() {
    setupState.value = setupState.value?.copy(
      selectedOption = setupState.value?.amountOptions?.first(),
      customAmountText = null,
      // Reset the warning text below the selected text view
      routingAmountCentsExceeding = null,
      isRouterTermsCheckboxSelected = false
    ).withSelectAmountEnabled()
  }

  fun setPaycheckRouterAmount() {
    // Returns silently when there is no selection or it yields no cents.
    val selectedAmount = setupState.value?.selectedOption?.extractCents() ?: return

    // Only EarlyPay enrolls. Standard, any other transfer type, and no selected type all save as
    // not enrolled.
    val isSelectedTransferEarlyPay = setupState.value?.selectedTransferType?.let {
      when (it) {
        TransferType.EarlyPay -> DomainEarlyPayEnrollmentStatus.ENROLLED
        TransferType.Standard -> DomainEarlyPayEnrollmentStatus.NOTENROLLED
        else -> DomainEarlyPayEnrollmentStatus.NOTENROLLED
      }
    } ?: DomainEarlyPayEnrollmentStatus.NOTENROLLED

    // As with the zero save, loading is posted inside the coroutine and neither outcome posts
    // HideLoading.
    viewModelScope.launch {
      setSingleEventValue(events, UpgradeCardActivationFlowEvent.ShowLoading)

      when (
        savePaycheckRouterForCardActivationUseCase.save(
          selectedAmount,
          isSelectedTransferEarlyPay
        )
      ) {
        is Try.Success -> setSingleEventValue(
          events,
          UpgradeCardActivationFlowEvent.StepCompleted
        )

        is Try.Failure -> setSingleEventValue(events, UpgradeCardActivationFlowEvent.ShowError)
      }
    }
  }

  fun onConfirmFeeContinueClicked() {
    // Tracking runs before the save is launched, so it records the state as the user confirmed it.
    trackConfirmCtaClicked()
    setPaycheckRouterAmount()
  }

  fun onConfirmFeeLinkClicked(transferType: TransferType) {
    // The stored type is what setPaycheckRouterAmount later maps to an enrollment status.
    setupState.value = setupState.value?.copy(selectedTransferType = transferType)
  }

  // The legal text's link on the fee explainer: the tap is tracked under the text the page passes; the setup state's
  // bank stays the user's.
  fun changeBankAccount(bankName: String) =
    tracker.trackingManager.trackElementInteractionWithDefaults(bankName)

  /**
   * A missing bank name is sent as an empty string and a missing checkbox state as false.
   */
  fun trackConfirmCtaClicked() =
    tracker.trackingManager.trackElementInteractionWithDefaults(
      elementName = "UpgradeFlow PaycheckRouter Confirm CTA",
      properties = mapOf(
        "buttonContext" to "Back",
        "bankName" to (setupState.value?.bankName ?: ""),
        "amount" to UpgradeCardActivationTracker.formatAmount(setupState.value?.selectedOption?.extractCents()),
        "isAgreementChecked" to (setupState.value?.isRouterTermsCheckboxSelected ?: false),
        "funnelType" to "CardAccount"
      )
    )

  fun trackSelectAmountCtaClicked(buttonContextValue: String) {
    // Nothing is tracked when there is no selection.
    val selected = setupState.value?.selectedOption ?: return
    tracker.trackingManager.trackElementInteractionWithDefaults(
      elementName = "UpgradeFlow PaycheckRouter SelectAmount CTA",
      properties = mapOf(
        "buttonContext" to buttonContextValue,
        "selectedOption" to if (selected is AmountOption.Custom) {
          "Custom"
        } else {
          // For presets selectedOption and amount carry the same formatted value, while a custom
          // pick is labelled Custom in selectedOption and its amount goes in amount.
          UpgradeCardActivationTracker.formatAmount(selected.extractCents())
        },
        "amount" to UpgradeCardActivationTracker.formatAmount(selected.extractCents()),
        "funnelType" to "CardAccount"
      )
    )
  }

  fun trackSelectAmountCustomCtaClicked(buttonContextValue: String) {
    // Tracks only while Custom is selected. isAmtWarning is true exactly when an exceeding amount
    // from a conflict is stored.
    if (setupState.value?.selectedOption is AmountOption.Custom) {
      val selected = setupState.value?.selectedOption ?: return
      tracker.trackingManager.trackElementInteractionWithDefaults(
        elementName = "UpgradeFlow PaycheckRouter SelectAmount Custom CTA",
        properties = mapOf(
          "buttonContext" to buttonContextValue,
          "amount" to UpgradeCardActivationTracker.formatAmount(selected.extractCents()),
          "isAmtWarning" to (setupState.value?.routingAmountCentsExceeding != null)
        )
      )
    }
  }

  /**
   * Records the confirm screen view with the same bank, amount, agreement and funnel fields as the
   * confirm CTA, minus buttonContext.
   */
  fun trackPaycheckRouterConfirm() =
    tracker.trackingManager.trackScreenViewWithDefaults(
      screenName = "UpgradeFlow PaycheckRouter Confirm",
      properties = mapOf(
        "bankName" to (setupState.value?.bankName ?: ""),
        "amount" to UpgradeCardActivationTracker.formatAmount(setupState.value?.selectedOption?.extractCents()),
        "isAgreementChecked" to (setupState.value?.isRouterTermsCheckboxSelected ?: false),
        "funnelType" to "CardAccount"
      )
    )
}
