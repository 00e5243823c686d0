/*
 * Runs a manual card payment flow. It submits a payment through PaymentsRepository, reads the
 * autopay flags through SettingsRepository and turns each outcome into a one-off navigation event
 * on a LiveData. The card terms experience and the autopay bottom sheet state live in a StateFlow.
 * Both payment methods post ShowLoading, then HideLoading, then the outcome event, in that order.
 * Any autopay choice ends in onAutopaySelected, which raises the error modal unless an earlier
 * step has already stored cardTermsExperience in the state.
 */
package com.ralvorio.card.screens.flows.manualpayment

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.autopay.confirmation.states.AutopaySelection
import com.ralvorio.card.tracker.ManualPaymentTracker
import com.ralvorio.configvars.autopay.AutoPayConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.card.models.CardTermsOfService
import com.ralvorio.data.card.models.NullableUserSettingsV2
import com.ralvorio.data.card.models.PaymentDetails
import com.ralvorio.data.card.models.SecuredAccountPaymentResponse
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequestV2
import com.ralvorio.data.card.repos.payments.PaymentsRepository
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.CardTermsExperience
import com.ralvorio.data.home.model.toCardTermsExperience
import com.ralvorio.routing.IntentKey
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.card.screens.termsandconditions.events.AutopayBottomSheetInteractionEvent
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Compared against Cents.value to tell a full payment from a partial one, and used to build the
 * zero remaining amount in one-tap payments.
 */
private const val ZERO_AMOUNT = 0
/**
 * Only the external bank payment path checks this status code; postPaymentV2 reports it as a
 * generic failure.
 */
private const val TOO_MANY_REQUESTS_STATUS_CODE = 429

/**
 * The constructor parameter isCardAccountClosed is read only when a secured account payment clears
 * the balance.
 */
class ManualPaymentFlowViewModel(
    savedStateHandle: SavedStateHandle,
    private val isCardAccountClosed: Boolean,
    private val paymentsRepository: PaymentsRepository,
    private val settingsRepo: SettingsRepository,
    private val homeRepository: HomeRepository,
    private val autopayConfig: AutoPayConfigVars,
    internal val tracker: ManualPaymentTracker,
) : ViewModel() {

    /**
     * The same id goes with every attempt until one returns Try.Success. A failed request that is
     * retried is therefore sent again with the unchanged id.
     */
    private var paymentId = UUID.randomUUID().toString()
    /**
     * Taken once at construction, so every confirmation from this ViewModel reports this instant
     * as the payment date, not the moment the payment was submitted.
     */
    private val creationTime = ZonedDateTime.now()

    private val mutableState = MutableStateFlow(ManualPaymentFlowState())
    val state = mutableState

    private val mutableEvent = MutableLiveData<SingleEvent<ManualPaymentFlowEvent>>()
    val event: LiveData<SingleEvent<ManualPaymentFlowEvent>> = mutableEvent

    /**
     * Returns true only when both the secured account flag and the external bank flag are on. For
     * example, secured on and external bank off gives false. A failed settings load becomes null
     * through getOrNull and also gives false.
     */
    private suspend fun getAutoPayStatus(): Boolean {
        val getUserSettingsResponse = settingsRepo.getUserSettings().getOrNull()
        return getUserSettingsResponse?.let {
            val isAutoPayOn =
                it.userSettings.isAutoPayFromSecuredAccountEnabled && it.userSettings.isAutoPayFromLBAEnabled
            isAutoPayOn
        } ?: false
    }

    /**
     * Picks the outcome of a secured account payment. Any nonzero remaining amount gives a partial
     * confirmation, whatever the autopay state. A zero remainder with autopay on or the account
     * closed gives the full confirmation. Otherwise the card terms come from home state, and the
     * result is the autopay confirmation, or the error modal if those terms can't be found.
     */
    private suspend fun getSecuredAccountPaymentEvent(
        response: SecuredAccountPaymentResponse,
        isAutoPayOperational: Boolean,
    ): ManualPaymentFlowEvent {
        val remainingAmount = response.remainingAmountCents
        val paymentAmount = response.paymentAmountCents

        // For example, a remaining amount of 2500 returns the partial confirmation here, without
        // checking the account status.
        if (remainingAmount.value != ZERO_AMOUNT) {
            return ManualPaymentFlowEvent.GoToPartialPaymentConfirmation(
                paymentAmount = paymentAmount,
                remainingAmount = remainingAmount,
                isSecuredAccount = true,
                isAutoPayOn = isAutoPayOperational,
                paymentDate = creationTime,
                paymentDueDate = response.statementDueDate,
            )
        }

        // When true, the autopay confirmation step is skipped and no home state request is made.
        val shouldShowAutopayUpsell = isAutoPayOperational || isCardAccountClosed
        return if (shouldShowAutopayUpsell) {
            ManualPaymentFlowEvent.GoToFullPaymentConfirmation(
                paymentAmount,
                remainingAmount,
                true,
                true,
                creationTime,
            )
        } else {
            // Any result other than Result.Success is treated like missing data, and so is a
            // missing cardStatus. Both lead to ShowErrorModal.
            val home = (homeRepository.getHomeStateModel() as? Result.Success)?.data
            when (val home = home?.products?.cardStatus?.toCardTermsExperience()) {
                null -> ManualPaymentFlowEvent.ShowErrorModal
                else -> {
                    // Stored so that a later onAutopaySelected passes its null check on
                    // cardTermsExperience.
                    mutableState.update { it.copy(cardTermsExperience = home) }
                    ManualPaymentFlowEvent.GoToAutopayConfirmation(
                        paymentAmount = response.paymentAmountCents,
                        paymentDate = creationTime,
                    )
                }
            }
        }
    }

    /**
     * A null confirmationDetails does nothing. If the payment is autopay eligible, the full
     * confirmation is posted at once with a zero remaining amount. Otherwise the card terms are
     * loaded first, as in the secured account path.
     */
    fun handleOneTapPayment(
        confirmationDetails: IntentKey.ManualPayment.ManualPaymentConfirmationDetails?,
        isAutoPayEligible: Boolean,
    ) {
        if (confirmationDetails != null) {
            if (isAutoPayEligible) {
                setSingleEventValue(
                    liveData = mutableEvent,
                    value = ManualPaymentFlowEvent.GoToFullPaymentConfirmation(
                        confirmationDetails.paymentAmount,
                        Cents(ZERO_AMOUNT),
                        true,
                        false,
                        confirmationDetails.paymentDate,
                    ),
                )
            } else {
                // Only this branch suspends; the eligible branch posts its event synchronously.
                viewModelScope.launch {
                    val home = (homeRepository.getHomeStateModel() as? Result.Success)?.data
                    when (val home = home?.products?.cardStatus?.toCardTermsExperience()) {
                        null -> {
                            showErrorModal()
                        }

                        else -> {
                            mutableState.update { it.copy(cardTermsExperience = home) }
                            setSingleEventValue(
                                liveData = mutableEvent,
                                value = ManualPaymentFlowEvent.GoToAutopayConfirmation(
                                    paymentAmount = confirmationDetails.paymentAmount,
                                    paymentDate = confirmationDetails.paymentDate,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Pays from an external bank account. A 429 response becomes a daily limit failure, and every
     * other failure carries its exception to the screen.
     */
    fun postManualLBAPayment(paymentAmount: Cents, isCardReservedBalanceOptionShown: Boolean) {
        viewModelScope.launch {
            setSingleEventValue(
                liveData = mutableEvent,
                value = ManualPaymentFlowEvent.ShowLoading,
            )

            // The autopay flags are fetched after the payment call, whether or not it succeeded.
            val result = paymentsRepository.createManualLBAPayment(PaymentDetails(paymentId, paymentAmount))
            val autoPayStatus = getAutoPayStatus()

            val event = when (result) {
                is Try.Success -> {
                    // A fresh id after success keeps the next payment in this flow from reusing
                    // the one just accepted.
                    paymentId = UUID.randomUUID().toString()
                    val remainingAmount = result.value.remainingAmountCents
                    val paymentAmount = result.value.paymentAmountCents
                    // With remaining 0, the full confirmation gets the arrival date, bank details
                    // and reserved balance flag. With remaining 1500, the partial confirmation
                    // gets the due date instead.
                    if (remainingAmount.value == ZERO_AMOUNT) {
                        ManualPaymentFlowEvent.GoToFullPaymentConfirmation(
                            paymentAmount,
                            remainingAmount,
                            false,
                            autoPayStatus,
                            creationTime,
                            result.value.arriveByDate,
                            result.value.bankName,
                            result.value.bankLastFour,
                            isCardReservedBalanceOptionShown,
                        )
                    } else {
                        ManualPaymentFlowEvent.GoToPartialPaymentConfirmation(
                            paymentAmount = paymentAmount,
                            paymentDate = creationTime,
                            paymentDueDate = result.value.paymentDueDate,
                            bankName = result.value.bankName,
                            bankLastFour = result.value.bankLastFour,
                            remainingAmount = remainingAmount,
                            isAutoPayOn = autoPayStatus,
                            isSecuredAccount = false,
                        )
                    }
                }

                is Try.Failure -> {
                    val exception = result.exception
                    // A non-HTTP exception fails the safe cast, compares null against 429 and
                    // falls through to the generic failure.
                    if ((exception as? HttpException)?.statusCode == TOO_MANY_REQUESTS_STATUS_CODE) {
                        ManualPaymentFlowEvent.CreatePaymentFailureDailyLimitReached
                    } else {
                        ManualPaymentFlowEvent.CreatePaymentFailure(result.exception)
                    }
                }
            }
            // HideLoading is posted before the outcome, so the loading indicator is cleared before
            // the screen reacts to the result.
            setSingleEventValue(
                liveData = mutableEvent,
                value = ManualPaymentFlowEvent.HideLoading,
            )

            setSingleEventValue(
                liveData = mutableEvent,
                value = event,
            )
        }
    }

    /**
     * Pays from the secured account. Unlike the external bank path, there is no special handling
     * for 429.
     */
    fun postPaymentV2(paymentAmount: Cents) {
        viewModelScope.launch {
            setSingleEventValue(
                liveData = mutableEvent,
                value = ManualPaymentFlowEvent.ShowLoading,
            )

            val result = paymentsRepository.createPaymentV2(PaymentDetails(paymentId, paymentAmount))
            val autoPayStatus = getAutoPayStatus()

            val event = when (result) {
                is Try.Success -> {
                    paymentId = UUID.randomUUID().toString()
                    // This may make a second network call for home state while loading is still
                    // shown.
                    getSecuredAccountPaymentEvent(result.value, autoPayStatus)
                }

                is Try.Failure -> {
                    ManualPaymentFlowEvent.CreatePaymentFailure(result.exception)
                }
            }

            setSingleEventValue(
                liveData = mutableEvent,
                value = ManualPaymentFlowEvent.HideLoading,
            )

            setSingleEventValue(
                liveData = mutableEvent,
                value = event,
            )
        }
    }

    /**
     * Without stored card terms, the selection is dropped and the error modal appears. Otherwise
     * true maps to Autopay and false to ManualPay.Unchanged.
     */
    fun onAutopaySelected(isAutopaySelected: Boolean) {
        if (mutableState.value.cardTermsExperience == null) {
            showErrorModal()
        } else {
            val autopaySelection = when (isAutopaySelected) {
                true -> AutopaySelection.Autopay
                else -> AutopaySelection.ManualPay.Unchanged
            }
            val event = ManualPaymentFlowEvent.GoToAutopayWithFeesConfirmationScreen(
                autopaySelection = autopaySelection,
            )
            setSingleEventValue(mutableEvent, event)
        }
    }

    /**
     * The autopay upsell (V2) reports RESULT_OK once autopay was turned on; any other result
     * leaves the confirmation screen as it is.
     */
    fun handleActivityResult(result: ActivityResult) {
        // Any other result code posts nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            setSingleEventValue(mutableEvent, ManualPaymentFlowEvent.ShowAutoPaySuccess(isAutoPayEnabled = true))
        }
    }

    fun showErrorModal() {
        setSingleEventValue(mutableEvent, ManualPaymentFlowEvent.ShowErrorModal)
    }

    /**
     * The flags are derived: paid in full means the remaining amount is 0, and the upsell counts
     * as available exactly when autopay is off.
     */
    fun trackConfirmationScreen(
        remainingAmount: Cents,
        isAutoPayOn: Boolean,
        isSecuredAccount: Boolean,
    ) {
        // The remaining amount decides the paid-in-full flag, and isSecuredAccount picks between
        // the two payment source labels.
        tracker.trackingManager.trackScreenViewWithDefaults(
            screenName = "RalvoRio Card Manual Pay Flow Confirmation Screen",
            properties = mapOf(
                "isStatementBalancePaidInFull" to (remainingAmount.value == ZERO_AMOUNT),
                "isAutoPayUpsellOptionAvailable" to !isAutoPayOn,
                "paymentSourceSelection" to if (isSecuredAccount) "Reserved funds" else "External Bank",
            ),
        )
    }

    /**
     * ShowLoading is posted synchronously, before the coroutine starts. The request turns on both
     * autopay sources and accepts the UnifiedAutoPay terms in one call.
     */
    fun updateAutopaySettings() {
        setSingleEventValue(
            liveData = mutableEvent,
            value = ManualPaymentFlowEvent.ShowLoading,
        )

        viewModelScope.launch {
            val result = settingsRepo.updateSettingsV2(
                UpdateCardUserSettingsRequestV2(
                    termsOfService = listOf(CardTermsOfService.UnifiedAutoPay),
                    nullableUserSettings = NullableUserSettingsV2(
                        autoPayFromLba = true,
                        autoPayFromSecuredAccount = true,
                    ),
                ),
            )

            // HideLoading is posted before the branch below, so both a success and a failure leave
            // loading hidden.
            setSingleEventValue(
                liveData = mutableEvent,
                value = ManualPaymentFlowEvent.HideLoading,
            )

            // After a successful update, onAutopaySelected(true) can still show the error modal if
            // no card terms were stored in the state.
            when (result) {
                is Try.Success<*> -> onAutopaySelected(true)
                is Try.Failure -> showErrorModal()
            }
        }
    }

    /**
     * Buttons on the autopay confirmation screen. The primary button updates settings directly,
     * while the secondary button opens the bottom sheet with the stored card terms.
     */
    fun handleInteractionEvent(event: ManualPaymentFlowInteractionEvent) {
        when (event) {
            ManualPaymentFlowInteractionEvent.OnAutopayPrimaryButtonPressed -> updateAutopaySettings()
            // As on the autopay upsell: the secondary choice is confirmed in the bottom sheet.
            ManualPaymentFlowInteractionEvent.OnAutopaySecondaryButtonPressed ->
                updateAutopayBottomSheet(true, mutableState.value.cardTermsExperience)
            ManualPaymentFlowInteractionEvent.OnAutopayGoBackPressed ->
                setSingleEventValue(mutableEvent, ManualPaymentFlowEvent.GoBack)
            ManualPaymentFlowInteractionEvent.OnAutopayLearnMoreButtonPressed ->
                setSingleEventValue(mutableEvent, ManualPaymentFlowEvent.GoToAutopayUpsellV2)
            // The agreement link is read from the autopay config each time the button is pressed.
            ManualPaymentFlowInteractionEvent.OnAutopayTermsPressed ->
                setSingleEventValue(mutableEvent, ManualPaymentFlowEvent.GoToUrl(autopayConfig.autopayAgreementLink))
        }
    }

    /**
     * Every bottom sheet action hides the sheet first. Passing null keeps the card terms it
     * already holds. Then the primary button turns autopay on, and the secondary button continues
     * with manual pay unchanged.
     */
    fun handleInteractionEvent(event: AutopayBottomSheetInteractionEvent) {
        when (event) {
            AutopayBottomSheetInteractionEvent.OnBottomSheetPrimaryButtonPressed -> {
                updateAutopayBottomSheet(false, null)
                updateAutopaySettings()
            }
            AutopayBottomSheetInteractionEvent.OnBottomSheetSecondaryButtonPressed -> {
                updateAutopayBottomSheet(false, null)
                onAutopaySelected(false)
            }
            AutopayBottomSheetInteractionEvent.OnBottomSheetDismissed -> updateAutopayBottomSheet(false, null)
        }
    }

    /**
     * A null cardTermsExperience keeps the one already in the sheet state. For example, hiding the
     * sheet with null leaves the terms from the last show call in place.
     */
    fun updateAutopayBottomSheet(isShowing: Boolean, cardTermsExperience: CardTermsExperience?) {
        mutableState.update {
            it.copy(
                autopayBottomSheetState = it.autopayBottomSheetState.copy(
                    cardTermsExperience = cardTermsExperience
                        ?: it.autopayBottomSheetState.cardTermsExperience,
                    isShowing = isShowing,
                ),
            )
        }
    }

    /**
     * Each creation supplies only the saved state handle and the account-closed flag. The other
     * constructor dependencies are not part of this signature.
     */
    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
            isCardAccountClosed: Boolean,
        ): ManualPaymentFlowViewModel
    }
}
