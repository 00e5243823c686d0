/*
 * Runs a multi-step cash-out flow: the user enters an amount, may pick a transfer speed, may add a
 * tip, and then confirms. Confirming sends an authorization agreement and a cashout request to the
 * cashout API. The current step lives in stepState, the amounts, fees, tip and button state live
 * in transferOutStateCache, and the progress header lives in headerStateCache; onContinueClicked
 * and onBackPressed move between steps and update all three. Which steps appear depends on
 * shouldSkipSpeedSelection, isProductStatusEligible and isTiplessCashOut, which read the dto and
 * the entered earnings. One-shot outcomes such as exit, loading, success, error and the agreement
 * PDF reach the screen through eventChannel.
 */
package com.ralvorio.cashout.transferout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.lsfee.data.confirmation.ShouldSkipTransferSpeedSelectionUseCase
import com.ralvorio.cashout.lsfee.data.findTierForValue
import com.ralvorio.cashout.lsfee.data.toDynamicPricingLightningSpeedFeeInfo
import com.ralvorio.cashout.transferout.data.HeaderState
import com.ralvorio.cashout.transferout.data.TransferOutDto
import com.ralvorio.cashout.transferout.data.TransferOutEvent
import com.ralvorio.cashout.transferout.data.TransferOutState
import com.ralvorio.cashout.transferout.data.TransferOutStep
import com.ralvorio.cashout.transferout.orchestrator.TransferOutRepository
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars
import com.ralvorio.configvars.cashout.TransferOutConfigVars
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.model.isBankedEwaDomicileAllowed
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase
import com.ralvorio.network.cashout.model.CashTransferAuthorization
import com.ralvorio.network.cashout.model.CashoutAuthorizationAgreement
import com.ralvorio.network.cashout.model.CreateCashoutRequest
import com.ralvorio.network.cashout.model.CreateCashoutResponse
import com.ralvorio.network.cashout.model.GenerateCashoutAuthorizationAgreementRequest
import com.ralvorio.network.cashout.model.GenerateCashoutAuthorizationAgreementResponse
import com.ralvorio.network.cashout.model.SaveCashoutAuthorizationAgreementRequest
import com.ralvorio.network.cashout.model.TransferOutPaymentAuthorization
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.model.ActivationRequest
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Built through the assisted Factory below: the SavedStateHandle and the TransferOutDto are passed
 * in per instance, and every other dependency is injected.
 */
class TransferOutViewModel @AssistedInject constructor(
  @Assisted savedStateHandle: SavedStateHandle,
  @Assisted private val dto: TransferOutDto,
  internal val transferOutConfigVars: TransferOutConfigVars,
  private val transferOutRepository: TransferOutRepository,
  internal val transferOutAnalytics: TransferOutAnalytics,
  private val fileOperationHelper: FileOperationHelper,
  private val shouldSkipTransferSpeedSelectionUseCase: ShouldSkipTransferSpeedSelectionUseCase,
  private val isUserEligibleForTiplessCashOutUseCase: IsUserEligibleForTiplessCashOutUseCase,
  private val minimumCashOutWheelAmountConfigVars: MinimumCashOutWheelAmountConfigVars,
  private val cashOutReceiptUtil: CashOutReceiptUtil,
  private val dynamicPricingConfigVars: DynamicPricingConfigVars,
  private val getDynamicPricingLightningSpeedFeeUseCase: GetDynamicPricingLightningSpeedFeeUseCase,
  private val getDynamicPricingLightningSpeedLabelUseCase: GetDynamicPricingLightningSpeedLabelUseCase
) : ViewModel() {

  /**
   * Holds the amounts, fees, tip, CTA text and enablement for the whole flow, saved under the
   * "state" key. The default value carries a fresh random guid, which later becomes the
   * mobileCashoutGuid of both the agreement and the cashout request, so the two records share one
   * identifier.
   */
  internal val transferOutStateCache = CachedState(
    savedStateHandle,
    "state",
    TransferOutState(
      totalAmount = Cents(0),
      ctaText = transferOutConfigVars.transferOutCtaContinueText,
      guid = UUID.randomUUID().toString()
    )
  )
  val transferOutStateFlow = transferOutStateCache.stateFlow

  // Step management using single state machine
  internal val stepState: MutableStateFlow<TransferOutStep?> = MutableStateFlow(TransferOutStep.EnterAmountStep())
  val stepFlow = stepState

  // HeaderState still uses onboarding infrastructure for progress tracking
  private val headerStateCache = CachedState(
    savedStateHandle,
    "header_key",
    HeaderState(
      progressBarSteps = headerStepCount(),
      currentStep = 1,
      transferOutDestination = "To ${this.dto.cashOutFlowData.bankName.orEmpty()} *${this.dto.cashOutFlowData.accountLastFour}"
    )
  )
  val headerStateFlow = headerStateCache.stateFlow

  /**
   * Each event is wrapped in a SingleEvent, so an observer can act on it once. Several events may
   * be posted in a row, as openAuthorizationPdf does.
   */
  internal val eventChannel = MutableLiveData<SingleEvent<TransferOutEvent>>()
  val eventLiveData = eventChannel

  /**
   * Counts the steps that the progress bar shows: amount and confirmation always, speed unless it
   * is skipped, and tip only for users who are neither product-status eligible nor tipless. For
   * example, speed shown and tip shown gives 1+1+1+1 = 4, and speed skipped with no tip gives 2.
   * The count reads the current earnings through the two predicates. It is also called while
   * headerStateCache is initialized, so it relies on transferOutStateCache being declared above.
   */
  private fun headerStepCount(): Int {
      val speedStepCount = if (!shouldSkipSpeedSelection()) 1 else 0
      val amountStepCount = 1
      val tipStepCount = if (!isProductStatusEligible() && !isTiplessCashOut()) 1 else 0
      val confirmationStepCount = 1
      return speedStepCount + amountStepCount + tipStepCount + confirmationStepCount
  }

    /**
     * Steps back one screen. It logs the back press, clears the tip when leaving the tip step,
     * chooses the previous step from the same skip and tip rules that onContinueClicked uses going
     * forward, rewrites the header for that step, restores the Continue CTA text and then
     * recomputes the CTA enablement. Going back from the amount step, or from no step, exits the
     * flow.
     */
    fun onBackPressed() {
      val currentStep = stepState.value

      // Without a current step there is nothing to go back to, so exit the flow
    if (currentStep == null) {
      eventChannel.setSingleEventValue(TransferOutEvent.Exit)
      return
    }

    // Track back button press
    transferOutAnalytics.trackingManager.trackWithLoggingParams(
      AnalyticsEvent.UserPressedCashoutExperienceButton,
      UserPressedCashoutExperienceButtonParameters(
        buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.Back,
        screenName = screenNameFor(currentStep)
      )
    )

    // Handle back navigation for EnterAmountStep, exit the transfer flow
    if (currentStep is TransferOutStep.EnterAmountStep) {
      eventChannel.setSingleEventValue(TransferOutEvent.Exit)
      return
    }

    // Reset the tip selection when going back from the tip step
    if (currentStep is TransferOutStep.EnterTipStep) {
      // Clearing tipAmount, personCount and isDefaultTip means that returning to the tip step
      // starts from no selection. It also means that totalAmount and the header's tip row no
      // longer count the discarded tip.
      transferOutStateCache.update(
        transferOutStateCache.value.copy(tipAmount = null, personCount = null, isDefaultTip = null)
      )
    }

    // Create or get the step based on the current step type
    val shouldSkipSpeedSelection = shouldSkipSpeedSelection()
    // Each previous step is created with isGoingBack = true. From the tip step the target depends
    // on whether speed selection is skipped for the current earnings: amount if skipped, speed
    // otherwise.
    val step = when (currentStep) {
      is TransferOutStep.EnterAmountStep -> null
      is TransferOutStep.TransferSpeedStep -> TransferOutStep.EnterAmountStep(isGoingBack = true)
      is TransferOutStep.EnterTipStep -> {
        if (shouldSkipSpeedSelection) {
          TransferOutStep.EnterAmountStep(isGoingBack = true)
        } else {
          TransferOutStep.TransferSpeedStep(isGoingBack = true)
        }
      }
      is TransferOutStep.ConfirmationStep -> {
        // The tip step is only shown when it is included and earnings were selected
        val isTipStepIncluded = !isProductStatusEligible() && !isTiplessCashOut()
        // A null earnings value counts as 0 here, so a cash-only transfer never goes back to the
        // tip step.
        val earningsAmount = transferOutStateFlow.value.transferOutAmountEarnings?.value ?: 0

        // Order matters. The tip step wins when it applies, then the speed step unless it is
        // skipped, and the amount step is the fallback. For example, a tipless user with speed
        // shown goes from confirmation back to TransferSpeedStep.
        when {
          // Go back to the tip step
          isTipStepIncluded && earningsAmount > 0 -> {
            // The tip step is rebuilt with the current earnings, because the tip screen is created
            // with transferOutFromEarnings.
            TransferOutStep.EnterTipStep(
              isGoingBack = true,
              transferOutFromEarnings = Cents(earningsAmount),
            )
          }
          // Otherwise go directly to speed/amount selection
          !shouldSkipSpeedSelection -> TransferOutStep.TransferSpeedStep(isGoingBack = true)
          else -> TransferOutStep.EnterAmountStep(isGoingBack = true)
        }
      }
    }

    // Decrement progress if we're not going back to the first step
    if (step !is TransferOutStep.EnterAmountStep && step != null) {
      // Sets the header to the state it had when the target step was first shown. Speed is step 2,
      // and tip is step 2 or 3 depending on whether speed was skipped. Rows for steps at or after
      // the target are hidden, while the speed row stays visible only if Lightning Speed is
      // selected.
      when (step) {
        is TransferOutStep.TransferSpeedStep -> {
          headerStateCache.update(
            headerStateCache.value.copy(
              currentStep = 2,
              enterAmountRowVisible = true,
              transferOutSpeedRowVisible = false,
              enterTipAmountRowVisible = false,
              totalRowVisible = false
            )
          )
        }
        is TransferOutStep.EnterTipStep -> {
          headerStateCache.update(
            headerStateCache.value.copy(
              currentStep = if (shouldSkipSpeedSelection()) 2 else 3,
              enterAmountRowVisible = true,
              transferOutSpeedRowVisible = transferOutStateCache.value.isLightningSpeedSelected == true,
              enterTipAmountRowVisible = false,
              totalRowVisible = false
            )
          )
        }
        is TransferOutStep.ConfirmationStep -> {
          val isTipStepIncluded = !isProductStatusEligible() && !isTiplessCashOut()
          // A tip row is shown only when the tip step applies and a positive tip is stored. A null
          // tip counts as 0.
          val hasTip = isTipStepIncluded && (transferOutStateCache.value.tipAmount?.value ?: 0) > 0
          headerStateCache.update(
            headerStateCache.value.copy(
              currentStep = headerStepCount(),
              enterAmountRowVisible = true,
              transferOutSpeedRowVisible = transferOutStateCache.value.isLightningSpeedSelected == true,
              enterTipAmountRowVisible = hasTip,
              totalRowVisible = true
            )
          )
        }
        else -> Unit
      }
    } else {
      // Going back to the amount step resets the header to step 1 and hides every summary row.
      headerStateCache.update(
        headerStateCache.value.copy(
          currentStep = 1,
          enterAmountRowVisible = false,
          transferOutSpeedRowVisible = false,
          enterTipAmountRowVisible = false,
          totalRowVisible = false
        )
      )
    }

    // The tip step switches the CTA to the confirm text when it is left, so every backward move
    // restores the continue text.
    transferOutStateCache.update(
      transferOutStateCache.value.copy(
        ctaText = transferOutConfigVars.transferOutCtaContinueText
      )
    )
      // The step must be set before updateCtaState, which decides enablement from stepState.value.
      stepState.value = step
      updateCtaState()

    }

  /**
   * Moves forward one screen. It first logs the button press with the values in the state before
   * the transition. It then updates the header for the step being left and picks the next step. It
   * disables the CTA, recomputes the total and sets the CTA text, and finally lets updateCtaState
   * re-enable the button for the new step. On the confirmation step it starts the transfer instead
   * of moving on.
   */
  fun onContinueClicked() {
    val currentStep = stepState.value

    // Without a current step there is nothing to continue, so exit the transfer flow
    if (currentStep == null) {
      // Without a current step there is nothing to continue, so the flow exits.
      eventChannel.setSingleEventValue(TransferOutEvent.Exit)
      return
    }

    // Analytics for button click
    val currentScreenName = screenNameFor(currentStep)
    val amount = cashAndEarningsTotal()
    val cashAmount = transferOutStateCache.value.transferOutAmountCash?.value ?: 0
    val earningsAmount = transferOutStateCache.value.transferOutAmountEarnings?.value ?: 0
    val balance = dto.cashOutFlowData.cashBalanceInCents.value
    val maxAmount = dto.cashOutFlowData.maxAvailable.value
    val speedPreference = transferOutSpeedPreference()
    // Cents are turned into dollars for analytics. For example, a fee of 299 cents becomes 2.99. A
    // null fee or tip stays null, not zero.
    val lsFeeDollarAmount =
      transferOutStateCache.value.actualLsFee?.let { BigDecimal(it.value).divide(BigDecimal(100)) }
    val tipsDollarAmount =
      transferOutStateCache.value.tipAmount?.let { BigDecimal(it.value).divide(BigDecimal(100)) }
    val isDefaultTip = transferOutStateCache.value.isDefaultTip
    val personCount = transferOutStateCache.value.personCount
    // The screen context "v3" is sent only when the button is pressed on the tip step. On every
    // other step it is null.
    val cashoutType = if (stepState.value is TransferOutStep.EnterTipStep) "v3" else null

    transferOutAnalytics.trackButtonPressed(
      parameters = UserPressedCashoutExperienceButtonParameters(
        screenName = currentScreenName,
        feeAmount = lsFeeDollarAmount,
        tipAmount = tipsDollarAmount,
        pifHeadCount = personCount,
        isDefaultTip = isDefaultTip,
        screenContext = cashoutType,
        transferOutAmount = amount.value,
        transferOutAmountFromCash = cashAmount,
        transferOutAmountFromEarnings = earningsAmount,
        availableCash = balance,
        availableToTransfer = maxAmount,
        selectedTransferMethod = speedPreference
      )
    )

    // Update the header for the step being left
    when (currentStep) {
      is TransferOutStep.EnterAmountStep -> {
        // The step count is recomputed on leaving the amount step, because whether the speed and
        // tip steps appear depends on the earnings just entered.
        headerStateCache.update(
          headerStateCache.value.copy(
            progressBarSteps = headerStepCount(),
            enterAmountRowVisible = true
          )
        )

        // If user should skip the transfer step, update the header state to reflect such
        if (shouldSkipSpeedSelection()) {
          // When speed selection is skipped, the branch further down applies Lightning Speed fees
          // directly, so the speed row is shown right away.
          headerStateCache.update(
            headerStateCache.value.copy(transferOutSpeedRowVisible = true)
          )
        }
      }

      is TransferOutStep.TransferSpeedStep -> {
        // For a tipless user the next step is confirmation, so the total row is shown now. The tip
        // row shows only if a positive tip is already stored.
        headerStateCache.update(
          headerStateCache.value.copy(
            transferOutSpeedRowVisible = transferOutStateCache.value.isLightningSpeedSelected == true,
            enterTipAmountRowVisible = (transferOutStateCache.value.tipAmount?.value ?: 0) > 0,
            totalRowVisible = isTiplessCashOut()
          )
        )
      }

      is TransferOutStep.EnterTipStep -> {
        headerStateCache.update(
          headerStateCache.value.copy(
            enterTipAmountRowVisible = (transferOutStateCache.value.tipAmount?.value ?: 0) > 0,
            totalRowVisible = true
          )
        )

        // Leaving the tip step means the next screen is confirmation, so the CTA text switches to
        // the confirm transfer text.
        transferOutStateCache.update(
          transferOutStateCache.value.copy(
            ctaText = transferOutConfigVars.transferOutCtaConfirmTransfer
          )
        )
      }

      is TransferOutStep.ConfirmationStep -> {
        // The loading screen stays up until performTransferOut posts a success or an error event.
        eventChannel.setSingleEventValue(TransferOutEvent.ShowLoadingScreen)

        val state = transferOutStateCache.value
        // Labels the funding source for analytics. For example, cash 1500 with earnings 0 gives
        // "cash", cash 1500 with earnings 2000 gives "cash + earnings", and both at zero give an
        // empty string.
        val confirmedCashAmount = state.transferOutAmountCash?.value ?: 0
        val confirmedEarningsAmount = state.transferOutAmountEarnings?.value ?: 0

        val whichPaymentWasUsed = when {
          confirmedCashAmount > 0 && confirmedEarningsAmount == 0 -> "cash" // Cash balance used
          confirmedCashAmount == 0 && confirmedEarningsAmount > 0 -> "earnings" // Earnings used
          confirmedCashAmount > 0 && confirmedEarningsAmount > 0 -> "cash + earnings" // Both used
          else -> ""
        }

        performTransferOut(state, confirmedCashAmount, confirmedEarningsAmount, whichPaymentWasUsed)
        // Returning here also skips the progress advance and the step change below, so stepState
        // stays on ConfirmationStep while the request runs.
        return // The transfer is handled asynchronously
      }
    }

    // Advance the progress bar
    headerStateCache.update(
      headerStateCache.value.copy(
        currentStep = minOf(headerStateCache.value.currentStep + 1, headerStepCount())
      )
    )

    // Create or get the next step based on the current step type
    val step: TransferOutStep? = when (stepState.value) {
      is TransferOutStep.EnterAmountStep -> {
        // When speed selection is skipped, Lightning Speed is applied automatically. The standard
        // fee comes from calculateFees on the earnings, and the discount text flag comes from
        // whether a percentage fee tier matches the cash plus earnings total.
        if (shouldSkipSpeedSelection()) {
          val earningsAmountCents = transferOutStateCache.value.transferOutAmountEarnings ?: Cents(0)

          // Calculate and update LS fee info when speed selection is skipped
          val lsFeeInfo = dto.cashOutFlowData.lightningSpeedStatusInfo
          val updatedLsFee = cashOutReceiptUtil.calculateFees(
              lsFeeInfo,
              earningsAmountCents,
          ).second
          // The fee passed in is zero. Because isLsSelected is true, updateLightningFees replaces
          // it with the dynamic pricing fee when a tier matches the amount, and keeps zero
          // otherwise.
          val actualLsFee = Cents(0)
          val transferAmount = cashAndEarningsTotal()
          val percentageFeeInfo = dto.cashOutFlowData.lightningSpeedStatusInfo
          val shouldShowPercentageText = if (percentageFeeInfo != null) {
            cashOutReceiptUtil.hasPercentageFeeTier(
                percentageFeeInfo,
                transferAmount
            )
          } else {
            false
          }
          updateLightningFees(
            isLsSelected = true,
            actualLsFee = actualLsFee,
            standardLsFee = updatedLsFee,
            shouldShowDiscountedFeeText = shouldShowPercentageText
          )

          // When the tip step does not apply, the tip is set to an explicit zero, so totalAmount
          // and the cashout request use a tip of 0 rather than an older value.
          if (!isProductStatusEligible() && !isTiplessCashOut()) {
            TransferOutStep.EnterTipStep(transferOutFromEarnings = earningsAmountCents)
          } else {
            // The tip is 0 when the tip step is skipped
            transferOutStateCache.update(transferOutStateCache.value.copy(tipAmount = Cents(0)))
            TransferOutStep.ConfirmationStep()
          }
        } else {
          TransferOutStep.TransferSpeedStep()
        }
      }

      is TransferOutStep.TransferSpeedStep -> {
        // If user is tipless, set a 0 tip and move to confirmation step
        if (isTiplessCashOut()) {
          // A tipless user, or a transfer with no earnings, skips the tip step in the same way:
          // the tip is set to zero and the flow goes straight to confirmation.
          transferOutStateCache.update(transferOutStateCache.value.copy(tipAmount = Cents(0)))
          TransferOutStep.ConfirmationStep()
        } else {
          // For non-tipless users, continue to tip step
          TransferOutStep.EnterTipStep(transferOutFromEarnings = transferOutStateCache.value.transferOutAmountEarnings ?: Cents(0))
        }
      }

      is TransferOutStep.EnterTipStep -> TransferOutStep.ConfirmationStep()

      is TransferOutStep.ConfirmationStep, null -> null
    }

    // totalAmount is computed here, after the tip may have been zeroed above, so the stored total
    // matches what confirmation shows. The CTA is disabled until updateCtaState runs for the new
    // step.
    transferOutStateCache.update(
        transferOutStateCache.value.copy(
            isCtaEnabled = false,
            // Update the total amount (takes tips into account)
            totalAmount = totalAmount(),
            ctaText =
                when (step) {
                  // Update CTA text if the next step is the ConfirmationStep,
                  is TransferOutStep.ConfirmationStep -> transferOutConfigVars.transferOutCtaConfirmTransfer
                  // Otherwise, keep the CTA button text the same
                  else -> transferOutStateCache.value.ctaText
                },
        )
    )

      stepState.value = step
      updateCtaState()
    }

  // Saves the authorization agreement and creates the cashout in parallel
  private fun performTransferOut(
    state: TransferOutState,
    cashAmount: Int,
    earningsAmount: Int,
    whichPaymentWasUsed: String
  ) {
    viewModelScope.launch {
      val agreementDeferred = async {
        // The agreement reads the cache afresh rather than the state snapshot passed in. It
        // attaches a cash authorization only when the cash amount is positive, using a fixed
        // last-four fallback when the account has none.
        val currentState = transferOutStateCache.value
        val authorization =
            if ((currentState.transferOutAmountCash?.value ?: 0) > 0) {
              CashTransferAuthorization(
                  dateOfAuthorization = currentDateString(),
                  cashAmountCents = currentState.transferOutAmountCash?.value ?: 0,
                  externalAccountLastFour = dto.cashOutFlowData.accountLastFour ?: "0000",
                  version = CashTransferAuthorization.Version.V1,
              )
            } else {
              null
            }

        // A payment authorization is attached only when earnings are transferred. Its total is
        // earnings plus fee plus tip, and excludes cash.
        val transferOutPaymentAuthorization =
            if ((currentState.transferOutAmountEarnings?.value ?: 0) > 0) {
              // For example, earnings 5000, fee 299 and tip 300 give a total of 5599. The cash
              // amount is not part of this total.
              val transferServiceFee = currentState.actualLsFee?.value ?: 0
              val transferOutAmount = currentState.transferOutAmountEarnings?.value ?: 0
              val transferOutTipAmount = currentState.tipAmount?.value ?: 0
              val transferOutEarningsTotalAmount =
                  transferOutAmount + transferServiceFee + transferOutTipAmount
                // A missing restore date is passed to formatMonthDay as epoch 0.
                val restoreAtEpochMillis =
                    dto.cashOutFlowData.upcomingRestoreDate ?: 0L
                val formattedRestoreAt =
                    cashOutReceiptUtil.formatMonthDay(restoreAtEpochMillis)
              TransferOutPaymentAuthorization(
                  dateOfAuthorization = currentDateString(),
                  dateOfScheduledPayment = formattedRestoreAt,
                  earningsAmountCents = transferOutAmount,
                  lightningSpeedFeeAmountCents = transferServiceFee,
                  tipAmountCents = transferOutTipAmount,
                  totalAmountCents = transferOutEarningsTotalAmount,
                  version = TransferOutPaymentAuthorization.Version.V1,
              )
            } else {
              null
            }

        // apiResponse turns a RalvorioException into ApiResponse.Error, so a failed agreement save
        // does not reach the cashout handling.
        apiResponse { transferOutRepository.cashoutApi.postSaveCashoutAuthorizationAgreement(
            SaveCashoutAuthorizationAgreementRequest(
                CashoutAuthorizationAgreement(
                    mobileCashoutGuid = state.guid,
                    createdOnUtc = Instant.now().toEpochMilli(),
                    cashTransferAuthorization = authorization,
                    transferOutPaymentAuthorization = transferOutPaymentAuthorization,
                )
            )
        ) }
      }

      val cashoutDeferred = async {
        // Instant is requested only when isLightningSpeedSelected is true. Both false and null
        // send Standard.
        val speedPreference =
            if (state.isLightningSpeedSelected == true) {
              CreateCashoutRequest.UserTransferSpeedPreference.Instant
            } else {
              CreateCashoutRequest.UserTransferSpeedPreference.Standard
            }

        val request =
            CreateCashoutRequest(
                mobileCashoutGuid = state.guid,
                cashoutCashAmountCents = state.transferOutAmountCash?.value ?: 0,
                cashoutEarningsAmountCents = state.transferOutAmountEarnings?.value ?: 0,
                tipCents = state.tipAmount?.value ?: 0,
                feeCents = state.actualLsFee?.value ?: 0,
                userTransferSpeedPreference = speedPreference,
            )
        apiResponse { transferOutRepository.cashoutApi.postCashouts(request) }
      }

      // join waits for the agreement call to finish without reading its result. await then yields
      // the cashout response, so no event is posted before both calls have completed.
      agreementDeferred.join()
      val response = cashoutDeferred.await()

      when (response) {
        is ApiResponse.Success<*> -> {
          // A success from postCashouts is read as a CreateCashoutResponse. Its fulfillment and
          // restore dates feed the analytics and the success screen.
          val responseData = (response.data as CreateCashoutResponse).cashoutData
          transferOutAnalytics.trackCashoutRequested(
              TransferOutAnalytics.TransferOutRequestParameters(
                  activationMethod =
                      if (state.isLightningSpeedSelected == true) "Lightning Speed" else "ACH",
                  transferOutAmountCash = cashAmount,
                  transferOutAmountEarnings = earningsAmount,
                  tipAmount = state.tipAmount?.value,
                  productType = "",
                  transferOutType = whichPaymentWasUsed,
                  fulfillmentDate = responseData.fulfillmentDate,
                  repaymentDate = responseData.restoreDate,
              )
          )

          // The cash, earnings and tip shown come from the server response. The fees, the speed
          // flag and totalAmount come from local state.
          eventChannel.setSingleEventValue(
              TransferOutEvent.ShowSuccessScreen(
                  Cents(responseData.cashoutCashAmountCents),
                  Cents(responseData.cashoutEarningsAmountCents),
                  state.isLightningSpeedSelected == true,
                  state.actualLsFee ?: Cents(0),
                  state.standardLsFee ?: Cents(0),
                  state.shouldShowDiscountedFeeText,
                  Cents(responseData.tipCents),
                  totalAmount(),
                  (response.data as CreateCashoutResponse).cashoutData.wasMoneySentFromRalvorioToTabapay,
                  dto.cashOutFlowData,
                  responseData.fulfillmentDate,
              )
          )
        }

        is ApiResponse.Error<*> -> {
          // The exception caught by apiResponse is forwarded so the screen can show its message.
          eventChannel.setSingleEventValue(
              TransferOutEvent.ShowErrorMessage(response.exception)
          )
        }
      }
    }
  }

  // Requests the cash transfer authorization agreement PDF and shows it
  fun onShowCashTransferOutAuthorization() {
    // Builds a cash authorization from the current cash amount, or 0 if none, and asks the API to
    // render it as a PDF. On success, openAuthorizationPdf shows the PDF and hides the progress
    // bar. On failure, the error is shown and then the progress bar is hidden.
    viewModelScope.launch {
      val cashAmount = transferOutStateCache.value.transferOutAmountCash?.value ?: 0
      val accountLastFour = dto.cashOutFlowData.accountLastFour ?: "0000"
      val authorization = CashTransferAuthorization(
          dateOfAuthorization = currentDateString(),
          cashAmountCents = cashAmount,
          externalAccountLastFour = accountLastFour,
          version = CashTransferAuthorization.Version.V1,
      )
      eventChannel.setSingleEventValue(TransferOutEvent.ShowLoadingProgressBar)
      // The cash authorization goes in the second position of the request, and the first position
      // is left null.
      val request = GenerateCashoutAuthorizationAgreementRequest(null, authorization)

      when (val response = apiResponse { transferOutRepository.cashoutApi.postGenerateCashoutAuthorizationAgreement(request) }) {
        is ApiResponse.Success<*> -> openAuthorizationPdf(this@TransferOutViewModel, response)
        is ApiResponse.Error<*> -> {
          eventChannel.setSingleEventValue(TransferOutEvent.ShowErrorMessage(response.exception))
          eventChannel.setSingleEventValue(TransferOutEvent.HideLoadingProgressBar)
        }
      }
    }
  }

  // Requests the earnings transfer authorization agreement PDF and shows it
  fun onShowTransferOutAuthorization() {
    // Builds the earnings payment authorization the same way performTransferOut does: the total is
    // tip plus fee plus earnings, with cash excluded and missing values counted as 0.
    viewModelScope.launch {
      val state = transferOutStateCache.value
      val serviceFee = state.actualLsFee?.value ?: 0
      val earningsAmount = state.transferOutAmountEarnings?.value ?: 0
      val tipAmount = state.tipAmount?.value ?: 0
      val totalTransferAmount =
          tipAmount + (state.actualLsFee?.value ?: 0) + (state.transferOutAmountEarnings?.value ?: 0)
      val workerTip = state.tipAmount?.value ?: 0
      val restoreAtEpochMillis = dto.cashOutFlowData.upcomingRestoreDate ?: 0L
      val formattedRestoreAt = cashOutReceiptUtil.formatMonthDay(restoreAtEpochMillis)
      val authorization = TransferOutPaymentAuthorization(
          dateOfAuthorization = currentDateString(),
          dateOfScheduledPayment = formattedRestoreAt,
          earningsAmountCents = earningsAmount,
          lightningSpeedFeeAmountCents = serviceFee,
          tipAmountCents = workerTip,
          totalAmountCents = totalTransferAmount,
          version = TransferOutPaymentAuthorization.Version.V1,
      )
      eventChannel.setSingleEventValue(TransferOutEvent.ShowLoadingProgressBar)
      // Here the payment authorization goes in the first position and the second is left null, the
      // reverse of onShowCashTransferOutAuthorization.
      val request = GenerateCashoutAuthorizationAgreementRequest(authorization, null)

      when (val response = apiResponse { transferOutRepository.cashoutApi.postGenerateCashoutAuthorizationAgreement(request) }) {
        is ApiResponse.Success<*> -> openAuthorizationPdf(this@TransferOutViewModel, response)
        is ApiResponse.Error<*> -> {
          eventChannel.setSingleEventValue(TransferOutEvent.ShowErrorMessage(response.exception))
          eventChannel.setSingleEventValue(TransferOutEvent.HideLoadingProgressBar)
        }
      }
    }
  }

  /**
   * Sums every component, counting a missing one as zero. For example, cash 1000, earnings 2000,
   * fee 299 and tip 200 give 3499.
   */
  fun totalAmount(): Cents {
    val currentState = transferOutStateCache.value
    return (currentState.transferOutAmountCash ?: Cents(0))
        .plus(currentState.transferOutAmountEarnings ?: Cents(0))
        .plus(currentState.actualLsFee ?: Cents(0))
        .plus(currentState.tipAmount ?: Cents(0))
}

/**
 * Returns the sum of cash and earnings amounts without fees.
 * Used for fee calculations and conditionalities.
 */
fun cashAndEarningsTotal(): Cents {
    // For example, cash 1000 and earnings 2000 give 3000, whatever the fee and tip are.
    val currentState = transferOutStateCache.value
    return (currentState.transferOutAmountCash ?: Cents(0))
        .plus(currentState.transferOutAmountEarnings ?: Cents(0))
}


    // Updates the CTA/Continue (bottom right) button state from TransferOutState
  internal fun updateCtaState() {
    // For the first step, the CTA button should be enabled if an amount is picked either from the wheel or the cash
    // balance buttons
    val currentStep = stepState.value
    // The tip and confirmation steps are always enabled, the speed step is enabled once a choice
    // has been made, and no step means disabled.
    val shouldEnable =
        when (currentStep) {
          is TransferOutStep.EnterTipStep -> {
            true
          }
          is TransferOutStep.EnterAmountStep -> {
            // Either amount being non-null counts as a selection, even if its value is 0.
            val cashOutAmountSelected =
                if (
                    transferOutStateCache.value.transferOutAmountCash == null &&
                        transferOutStateCache.value.transferOutAmountEarnings == null
                ) {
                  false
                } else {
                  true
                }

            // The minimum applies only to an earnings-only entry. For example, with a minimum of
            // 500, earnings of 300 and no cash, the button stays disabled. Once any cash amount is
            // set, the check passes.
            val earningsAmountEntrySelectionValid =
                if (
                    transferOutStateCache.value.transferOutAmountCash == null &&
                        transferOutStateCache.value.transferOutAmountEarnings != null
                ) {
                  (transferOutStateCache.value.transferOutAmountEarnings?.value ?: 0) >=
                      minimumCashOutWheelAmountConfigVars.minimumCashOutAmountInCents2
                } else {
                  true
                }

            cashOutAmountSelected && earningsAmountEntrySelectionValid
          }
          is TransferOutStep.TransferSpeedStep -> {
              // Both true and false count as a choice. Only null keeps the button disabled.
              transferOutStateCache.value.isLightningSpeedSelected != null
          }
          is TransferOutStep.ConfirmationStep -> {
            true
          }

          null -> {
              false
          }
        }

    // This writes only isCtaEnabled and keeps the rest of the cached state.
    transferOutStateCache.update(transferOutStateCache.value.copy(isCtaEnabled = shouldEnable))
  }

  /**
   * Returns the value of the request enum for the chosen speed, or null if no speed has been
   * chosen yet. It is used for the analytics selectedTransferMethod.
   */
  internal fun transferOutSpeedPreference() =
      transferOutStateCache.value.isLightningSpeedSelected?.let { isLightningSpeedSelected ->
        when (isLightningSpeedSelected) {
          true -> ActivationRequest.UserTransferSpeedPreference.Instant.value
          false -> ActivationRequest.UserTransferSpeedPreference.Standard.value
        }
      }

  private fun isProductStatusEligible() =
      dto.cashOutFlowData.productStatusV2.isBankedEwaDomicileAllowed()

  /**
   * The result depends on the current earnings, with null counted as 0, so it can change after the
   * amount step.
   */
  private fun shouldSkipSpeedSelection(): Boolean {
    return shouldSkipTransferSpeedSelectionUseCase.shouldSkip(
        dto.cashOutFlowData,
        transferOutStateCache.value.transferOutAmountEarnings?.value ?: 0,
        isProductStatusEligible()
    )
  }

  // A tipless user, or a transfer without earnings, skips the tip
  fun isTiplessCashOut(): Boolean {
    // Enrollment status and timestamp come from the dto, and preEnrolled is always false. The OR
    // makes any transfer without earnings tipless, including one where earnings are still null.
    return isUserEligibleForTiplessCashOutUseCase.isEligible(
      cashOutCompleted = dto.cashOutFlowData.isCashOutEnrollmentCompleted,
      cashOutCompletionTimestampInSeconds = dto.cashOutFlowData.cashOutEnrollmentUpdatedAtEpochInSec,
      preEnrolled = false
    ) || (transferOutStateCache.value.transferOutAmountEarnings?.value ?: 0) == 0
}

  /**
   * Stores the speed choice and fees. When Lightning Speed is selected, the fee is replaced by the
   * dynamic pricing fee whenever the use case returns one and a tier matches the cash plus
   * earnings total. When it is not selected, the fee is zero. It also sets the label suffix and
   * enables the CTA.
   */
  internal fun updateLightningFees(
    isLsSelected: Boolean,
    actualLsFee: Cents,
    standardLsFee: Cents,
    shouldShowDiscountedFeeText: Boolean
  ) {
      // Lightning Speed + Dynamic Pricing fee calculation
      val transferAmount = cashAndEarningsTotal()
      // The percentage fee info is null when the dto has no Lightning Speed status info.
      val percentageFeeInfo =
        dto.cashOutFlowData.lightningSpeedStatusInfo?.toDynamicPricingLightningSpeedFeeInfo()

      // The killswitch flag from config is passed through to the use case, which may return no
      // fee.
      val dynamicFeeResult =
        getDynamicPricingLightningSpeedFeeUseCase.calculateFee(
          transferAmount.value,
          percentageFeeInfo,
          dynamicPricingConfigVars.isKillswitch()
        )

      // Derive metadata from the fee result and tier information
      val feeAmount = dynamicFeeResult
      val operationalMetadata: DynamicPricingFeeMetadata? =
        if (feeAmount != null) {
          // The tier is looked up for the same amount that was priced, and its feeBps is kept
          // alongside the fee.
          val matchedTier = percentageFeeInfo?.findTierForValue(transferAmount.value)
          if (matchedTier != null) {
            DynamicPricingFeeMetadata(
              feeCents = feeAmount,
              percentageBps = matchedTier.feeBps
            )
          } else {
            null // No percentage fee tier found
          }
        } else {
          null
        }

      // For example, with Lightning Speed selected and a fee of 350 from a matched tier, the
      // stored fee is 350. With Lightning Speed not selected it is 0. With Lightning Speed
      // selected but no fee or tier, it is the actualLsFee argument.
      val finalLsFee = if (isLsSelected && operationalMetadata != null) {
        Cents(operationalMetadata.feeCents)
      } else if (!isLsSelected) {
        Cents(0) // Lightning Speed not selected
      } else {
        actualLsFee // Keep the given fee when no dynamic pricing tier applies
      }

      // Set dynamicPricingLabel when Lightning Speed is selected and the amount reaches the label threshold
      val dynamicPricingLabel = if (isLsSelected && transferAmount.value >= dynamicPricingConfigVars.thresholdCents) {
        GetDynamicPricingLightningSpeedLabelUseCase.formatFeeLabel(operationalMetadata?.percentageBps)
      } else {
        null
      }

      // The CTA is enabled unconditionally here, and the discount text flag is forced off when
      // Lightning Speed is not selected.
      transferOutStateCache.update(
        transferOutStateCache.value.copy(
          isLightningSpeedSelected = isLsSelected,
          standardLsFee = standardLsFee,
          actualLsFee = finalLsFee,
          isCtaEnabled = true,
          shouldShowDiscountedFeeText = isLsSelected && shouldShowDiscountedFeeText,
          lightningSpeedRowLabelSuffix = dynamicPricingLabel,
        )
      )
  }

  /**
   * Data class to hold dynamic pricing fee metadata.
   * Contains the actual fee amount and the matched tier's percentage.
   */
  data class DynamicPricingFeeMetadata(
    val feeCents: Int,
    val percentageBps: Int
  )

  companion object {

    /**
     * Only RalvorioException is turned into an Error. Any other exception propagates to the
     * caller.
     */
    private inline fun <T> apiResponse(call: () -> T): ApiResponse<T> =
        try {
          ApiResponse.Success(call())
        } catch (e: RalvorioException) {
          ApiResponse.Error(e)
        }

    /** Formats the current date as yyyy-MM-dd using the system default locale. */
    fun currentDateString(): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

      /** Maps the current [TransferOutStep] to the corresponding analytics screen name. */
      fun screenNameFor(step: TransferOutStep?): UserPressedCashoutExperienceButtonParameters.ScreenName? {
        // The tip step maps to one of two screen names depending on isCustomTip.
        return when (step) {
            is TransferOutStep.EnterAmountStep -> UserPressedCashoutExperienceButtonParameters.ScreenName.TransferOutScreen
            is TransferOutStep.TransferSpeedStep -> UserPressedCashoutExperienceButtonParameters.ScreenName.LsFeeTransferMethod
            is TransferOutStep.EnterTipStep -> if (step.isCustomTip) { UserPressedCashoutExperienceButtonParameters.ScreenName.PifV3CustomTip } else { UserPressedCashoutExperienceButtonParameters.ScreenName.PIFCurrencyTipSheet }
            is TransferOutStep.ConfirmationStep -> UserPressedCashoutExperienceButtonParameters.ScreenName.LsFeeConfirmCashOut
            null -> null
        }
      }

    /** Opens the base64-encoded auth agreement PDF using the file operation helper. */
    fun openAuthorizationPdf(viewModel: TransferOutViewModel, response: ApiResponse.Success<*>) {
        // Takes the view model as an argument so that this companion function can reach its
        // private fileOperationHelper and its eventChannel.
        val authorizationAgreementBase64File =
            (response.data as GenerateCashoutAuthorizationAgreementResponse)
                .authorizationAgreementBase64File
        val pdfUri =
            viewModel.fileOperationHelper.savePdfAndGetUri(
                authorizationAgreementBase64File
            )

        // A null URI from savePdfAndGetUri shows a generic error in place of the agreement.
        if (pdfUri != null) {
          viewModel.eventChannel.setSingleEventValue(TransferOutEvent.ShowAuthAgreement(pdfUri))
        } else {
          viewModel.eventChannel.setSingleEventValue(TransferOutEvent.ShowGenericError)
        }

        // The progress bar is hidden last, whether the PDF opened or not.
        viewModel.eventChannel.setSingleEventValue(TransferOutEvent.HideLoadingProgressBar)
      }
  }

  @AssistedFactory
  interface Factory {
    fun create(
        stateHandle: SavedStateHandle,
        transferOutDto: TransferOutDto,
    ): TransferOutViewModel
  }
}
