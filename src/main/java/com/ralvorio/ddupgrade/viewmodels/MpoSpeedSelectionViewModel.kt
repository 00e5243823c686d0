/*
 * Builds the speed selection screen state for the early pay upgrade flow and turns user actions
 * into one-shot events. A combined flow merges the account, transfer status and user bank sources
 * into one Loadable state, and a loading trace is started and stopped as that state enters and
 * leaves loading. The action methods read the current Success state, copy it with updated sheet or
 * fee option fields, and write it back to the same flow. Enrollment starts a transfer through the
 * repository and reports loading, success or failure through the events LiveData.
 */
package com.ralvorio.ddupgrade.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.core.extensions.mutableStateIn
import com.ralvorio.core.models.Cents
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.earlypay.models.OnboardingMetaData
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoSpeedSelectionState
import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent
import com.ralvorio.ddupgrade.tracker.UpgradeFlowTracker
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * ViewModel responsible for handling the transfer speed selection in the early pay upgrade flow.
 */
class MpoSpeedSelectionViewModel(
  private val directDepositApiRepository: DirectDepositApiRepository,
  private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
  @JvmField internal val configVars: DDUpgradeConfigVars,
  private val homeRepository: HomeRepository,
  private val productRepository: ProductRepository,
  @JvmField internal val upgradeFlowTracker: UpgradeFlowTracker,
  @JvmField internal val rumTraceManager: ContextRumTraceManager
) : ViewModel() {

  /**
   * Mutable backing for one-shot UI events such as loading and enrollment results; callers observe
   * the read-only events view below.
   */
  @JvmField internal val singleEvents = MutableLiveData<SingleEvent<UpgradeFlowEvent>>()
  val events: LiveData<SingleEvent<UpgradeFlowEvent>> = singleEvents

  /**
   * Set while a loading trace is running, so the trace is started and stopped at most once per
   * loading period.
   */
  private val loadingTraceActive = AtomicBoolean(false)
  @JvmField internal val loadingTraceRequested = AtomicBoolean(false)

  /**
   * Combines the account, onboarding metadata and bank states into the screen state.
   */
  @JvmField internal val stateFlow: MutableStateFlow<Loadable<MpoSpeedSelectionState>> = combine(
    ralvorioAccountApiDataSource.ralvorioAccountFlow,
    directDepositApiRepository.observeTransferStatus(),
    homeRepository.userFinance,
  ) { ralvorioAccountState, transferStatusResult, userBankState ->
    val ddUpgradeLoading = ralvorioAccountState is RalvorioAccountApiState.Loading ||
        transferStatusResult is Loadable.Loading || userBankState is UserBankState.Loading
    // Error is only acted on when nothing is loading, because the loading branch below is checked
    // first; one source loading and another failed still yields Loading.
    val ddUpgradeError = ralvorioAccountState is RalvorioAccountApiState.Error ||
        transferStatusResult is Result.Failure || userBankState is UserBankState.Error
    val ddUpgradeData = ralvorioAccountState is RalvorioAccountApiState.Data &&
        transferStatusResult is Result.Success<*> && userBankState is UserBankState.Data

    if (ddUpgradeLoading) {
      //keep loading
      startLoadingTraceIfNeeded()
      Loadable.Loading()
    } else if (ddUpgradeError) {
      endLoadingTraceIfNeeded()
      Result.Failure(RalvorioException("test"))
    } else if (ddUpgradeData) {
      endLoadingTraceIfNeeded()
      val userBankModel = (userBankState as UserBankState.Data).data
      // For example, a healthy connection with bank name "Bank" and last four "1234" gives "Bank
      // *1234"; a null model, an unhealthy connection or an empty name or last four gives null.
      val formattedAccountNumber =
        if (userBankModel?.bankConnectionStatus == BankConnectionStatus.Healthy && userBankModel.bankName.isNotEmpty() && userBankModel.bankAccountLastFour.isNotEmpty()) {
          "${userBankModel.bankName} *${userBankModel.bankAccountLastFour}"
        } else {
          null
        }
      // Uses the account's early pay fee when present, otherwise a Cents value built from
      // configVars.count01.
      val feeAmount = (ralvorioAccountState as RalvorioAccountApiState.Data).data.earlyPayFeeAmountCents
        ?: Cents(configVars.count01)

      // The success payload of the transfer status is cast to OnboardingMetaData to read the
      // issuing bank.
      val issuingBank = ((transferStatusResult as Result.Success<*>).data as OnboardingMetaData).issuingBank

      Result.Success(
        MpoSpeedSelectionState(
          issuingBank = issuingBank,
          bankAccount = formattedAccountNumber,
          earlyPayTransferFeeAmount = feeAmount
        )
      )
    } else {
      // Reached when no branch matches, for example a transfer status that is neither Loading,
      // Failure nor Success, so the screen stays in Loading.
      Loadable.Loading()
    }
  }.mutableStateIn(viewModelScope, Loadable.Loading())

  val state: StateFlow<Loadable<MpoSpeedSelectionState>> = stateFlow

  /**
   * Hides the standard confirmation bottom sheet and emits the change to subscribers.
   */
  fun dismiss() {
    (stateFlow.value as? Result.Success)?.data?.let {
      // Runs only when the current state is Success; otherwise nothing changes and no dismiss
      // event is tracked.
      val updatedState = it.copy(
        showStandardConfirmationBottomSheet = false
      )
      val newState = Result.Success(updatedState)
      stateFlow.value = newState
      upgradeFlowTracker.trackUpgradeEvent("EarlyPayUpsell CTA", "Dismiss")
    }
  }

  /**
   * Refreshes and enables direct deposit at the same time and waits for both before tracking the
   * screen view; the tracked bank is null if the state is not yet Success.
   */
  internal fun refreshData() {
    viewModelScope.launch {
      listOf(
        async { directDepositApiRepository.refresh(false) },
        async { directDepositApiRepository.updateEnabled(true) }
      ).awaitAll()
      // Cash-out enrollment comes from the first products emission and counts as false when that
      // emission holds no data.
      upgradeFlowTracker.trackScreenView(
        "UpgradeFlow AutoTransfer SpeedSelection",
        isCashoutEnrolled = productRepository.getLoadableProducts().first().dataOrNull()?.isCashOutEnrolled ?: false,
        bank = (stateFlow.value as? Result.Success)?.data?.issuingBank)
    }
  }

  /**
   * Does nothing unless the state is Success and a fee option has been selected; in that case
   * ShowLoading is sent before the transfer request starts.
   */
  fun setMpoEarlyPaySpeedSelection() {
    (stateFlow.value as? Result.Success)?.data?.let {
      it.selectedFeeOption?.let { feeOption ->
        val feeAmount = it.earlyPayTransferFeeAmount.value
        singleEvents.setSingleEventValue(UpgradeFlowEvent.ShowLoading)
        viewModelScope.launch {
          // HideLoading is sent as soon as the call returns, whether it succeeded or failed, so it
          // always comes before the result event.
          val result = directDepositApiRepository.initiateTransfer(feeOption, feeAmount).also {
            singleEvents.setSingleEventValue(UpgradeFlowEvent.HideLoading)
          }
          when (result) {
            is Try.Success<*> -> singleEvents.setSingleEventValue(UpgradeFlowEvent.EarlyPayEnrollmentSuccess)
            is Try.Failure -> singleEvents.setSingleEventValue(UpgradeFlowEvent.EarlyPayEnrollmentFailure(result.exception))
          }
        }
      }

    }
  }

  /**
   * The early pay upsell sheet (shown when Standard is picked): its primary button takes Early Pay
   * instead, its secondary one keeps Standard; either hides the sheet and enrolls in the chosen
   * speed.
   */
  fun onEarlyPayUpsellBottomSheetPrimaryPressed() = enrollFromUpsellSheet(TransferType.EarlyPay)

  fun onMpoEarlyPaySelectionConfirmationBottomSheetSecondaryPressed() = enrollFromUpsellSheet(TransferType.Standard)

  /**
   * The state is written with the chosen option before setMpoEarlyPaySpeedSelection runs, because
   * that method reads selectedFeeOption from stateFlow.value; in the other order it would see the
   * old option or none.
   */
  private fun enrollFromUpsellSheet(option: TransferType) {
    (stateFlow.value as? Result.Success)?.data?.let {
      stateFlow.value = Result.Success(it.copy(showStandardConfirmationBottomSheet = false, selectedFeeOption = option))
      upgradeFlowTracker.trackUpgradeEvent("EarlyPayUpsell CTA", selectedSpeed = option.getStringV2())
      setMpoEarlyPaySpeedSelection()
    }
  }

  private fun startLoadingTraceIfNeeded() {
    // compareAndSet lets only the first of several Loading emissions start the trace.
    if (loadingTraceActive.compareAndSet(false, true)) {
      rumTraceManager.startTrace("earlypay_onboarding_speed_selection" + "_loading")
    }
  }

  private fun endLoadingTraceIfNeeded() {
    // Stops the trace only if one was started, so a first emission that is already data or error
    // stops nothing.
    if (loadingTraceActive.compareAndSet(true, false)) {
      rumTraceManager.stopTrace("earlypay_onboarding_speed_selection" + "_loading")
    }
  }

  /**
   * Creates the ViewModel with no arguments passed by the caller.
   */
  interface Factory {
    fun create(): MpoSpeedSelectionViewModel
  }
}
