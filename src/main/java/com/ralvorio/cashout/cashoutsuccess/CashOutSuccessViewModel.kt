/*
 * Backs the cash-out success screen. At construction it turns the passed-in DTO, the cached
 * lightning-speed fee choice and fees, and the config copy into one CashOutSuccessState, held in
 * uiState. buildTransferOutState derives a TransferOutState again on each call from the same
 * inputs, reading the link-enrollment and payroll flags back from uiState.value. A separate
 * boolean flow controls the notification prompt: it is set at construction and recomputed only
 * when updateNotificationPrompt is called. Closing the screen decrements the Espresso counter,
 * publishes CashOutCompleted, and then emits a completion event through the LiveData.
 */
package com.ralvorio.cashout.cashoutsuccess

import android.app.Application
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralvorio.cashout.R
import com.ralvorio.cashout.cashouttip.text.CashOutConfirmationTextUseCase
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.lsfee.data.FeeCents
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeInfo
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.lsfee.data.getFeeBpsForAmount
import com.ralvorio.cashout.lsfee.data.hasZeroStandardFee
import com.ralvorio.cashout.redesign.shared.TransferOutRepayment
import com.ralvorio.cashout.redesign.shared.TransferOutState
import com.ralvorio.cashout.redesign.shared.resolveRepaymentDate
import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.cashout.CashOutSuccessConfigVars
import com.ralvorio.configvars.cashout.CashoutFailuresConfigVars
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.AHDateISO8601
import com.ralvorio.core.utils.EspressoController
import com.ralvorio.core.utils.parseCents
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.onboarding.FirstCashoutConfigVars
import com.ralvorio.data.onboarding.firstcashout.isPending
import com.ralvorio.datacashout.cashoutfailure.CashoutFailureDebugConfig
import com.ralvorio.datacashout.data.CashOutResponseData
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import java.math.BigDecimal
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ui.util.style.buildStyleableText
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The Context is used only to reach its application context for AndroidViewModel. The tracker,
 * context and DTO vary per screen and come through the factory; the other dependencies are
 * injected.
 */
class CashOutSuccessViewModel @AssistedInject constructor(
    @Assisted internal val analyticsTracker: CashOutSuccessAnalyticsTracker,
    @Assisted context: Context,
    @Assisted private val cashOutSuccessDto: CashOutSuccessDto,
    private val lsFeeCachedDataRepository: LsFeeCachedDataRepository,
    cashoutSuccessConfigVars: CashOutSuccessConfigVars,
    cashOutConfirmationTextUseCase: CashOutConfirmationTextUseCase,
    private val firstCashoutConfigvars: FirstCashoutConfigVars,
    private val cashoutFailuresConfigVars: CashoutFailuresConfigVars,
    internal val appEventRepository: AppEventRepository,
    private val espressoController: EspressoController,
    private val cashOutLinkConfigVars: CashOutLinkConfigVars,
    private val cashOutReceiptUtil: CashOutReceiptUtil,
    private val dynamicPricingConfigVars: DynamicPricingConfigVars,
    private val getDynamicPricingLightningSpeedLabelUseCase: GetDynamicPricingLightningSpeedLabelUseCase,
) : AndroidViewModel(context.applicationContext as Application) {

    /**
     * Dagger assisted factory that supplies the three per-screen values; every other constructor
     * argument comes from the graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            context: Context,
            analyticsTracker: CashOutSuccessAnalyticsTracker,
            cashOutSuccessDto: CashOutSuccessDto
        ): CashOutSuccessViewModel
    }

    /**
     * The mutable LiveData is internal so the screen's own code can post to it, while events
     * exposes it read-only; onCloseButtonClicked sets it with setValue, which LiveData requires on
     * the main thread.
     */
    internal val eventLiveData = MutableLiveData<CashOutSuccessEvent>()
    val events: LiveData<CashOutSuccessEvent> = eventLiveData

    /**
     * These fields are assigned exactly once in the init block below, which runs after the
     * property initializers written above it, including the notification prompt flow.
     */
    private val cashOutResponseData: CashOutResponseData
    private val cashOutFlowData: CashOutFlowData
    private val lsFeeOption: LsFeeOption
    private val feeCents: FeeCents
    private val cashOutAmountText: String
    private val tipText: String
    private val pifHeadCount: Int
    /**
     * The flow is public and mutable, so whatever is written to it later is also what
     * buildTransferOutState reads for isCashOutLinkEnabled and isPayrollUser.
     */
    val uiState: MutableStateFlow<CashOutSuccessState>

    /** The tip as a percentage of the cash-out amount, as the success screen view reports it (0 for no amount). */
    internal val tipPercentage: Double
        get() = if (cashOutResponseData.cashOutAmountInCents == 0) {
            // A zero amount returns 0.0 here instead of dividing by zero.
            0.0
        } else {
            // The divisor is converted to Double so integer division cannot truncate; a tip of 150
            // on 1000 cents gives 150 / 1000.0 * 100 = 15.0.
            cashOutResponseData.tipInCents / cashOutResponseData.cashOutAmountInCents.toDouble() * 100
        }

    /** Approved when the flow data reports the lightning-speed fee as discounted, for any reason. */
    internal val carathonStatus: CarathonStatus
        get() = if (cashOutFlowData.lightningSpeedStatusInfo?.discountedLsReason != null) {
            CarathonStatus.Approved
        } else {
            CarathonStatus.NotApproved
        }

    // region Notification Prompt (kept outside CashOutSuccessState)
    private val notificationsEnabled: Boolean
        get() = NotificationManagerCompat.from(getApplication<Application>()).areNotificationsEnabled()
    /**
     * The initial value uses the notification setting at construction.
     */
    private val _notificationPromptState = MutableStateFlow(
        isCashoutFailureVariant() && !notificationsEnabled
    )
    /**
     * notificationsEnabled queries NotificationManagerCompat on every read, so the value only
     * changes when updateNotificationPrompt reads it again.
     */
    val notificationPromptState: StateFlow<Boolean> = _notificationPromptState
    // endregion

    init {
        pifHeadCount = cashOutSuccessDto.pifHeadCount
        cashOutResponseData = cashOutSuccessDto.cashOutResponseData
        cashOutFlowData = cashOutSuccessDto.cashOutFlowData
        // Both amounts use rounding, so whole-dollar values show without cents; 2500 cents becomes
        // "$25".
        cashOutAmountText = centsToText(
            cashOutAmountInCents = cashOutResponseData.cashOutAmountInCents,
            shouldRoundWhenWholeNumber = true
        )
        tipText = centsToText(
            cashOutAmountInCents = cashOutResponseData.tipInCents,
            shouldRoundWhenWholeNumber = true
        )
        // The selected option and fees are read from the repository once here, but getTotalAmount
        // and lsFeeUiState read getFees() again when they run.
        lsFeeOption = lsFeeCachedDataRepository.getSelectedOption()
        feeCents = lsFeeCachedDataRepository.getFees()
        val cashOutLinkEnrolled = cashOutSuccessDto.cashOutFlowData.isCashOutLinkEnrolled

        // First-cashout copy takes precedence even when the money has already been sent to
        // Tabapay.
        val headerText = when {
            isFirstCashout() -> firstCashoutConfigvars.cashOutSuccessHeader
            cashOutResponseData.wasMoneySentFromRalvorioToTabapay -> cashoutSuccessConfigVars.headerCopyTransferConfirmed
            else -> cashoutSuccessConfigVars.headerCopy
        }
        val templateText = when {
            // For a first cashout, the config's confirmationBodyValue placeholder in the subheader
            // is replaced with the formatted amount before styling.
            isFirstCashout() -> (firstCashoutConfigvars.cashOutSuccessSubHeader.replace(
                    firstCashoutConfigvars.confirmationBodyValue,
                    centsToText(cashOutResponseData.cashOutAmountInCents, true)
                )).buildStyleableText()

            // The lightning-speed subheader applies when Instant was chosen or the standard fee is
            // zero. It queries the repository again rather than using lsFeeOption, and a null
            // status info counts as a nonzero standard fee.
            lsFeeCachedDataRepository.getSelectedOption() == LsFeeOption.Instant ||
                    cashOutFlowData.lightningSpeedStatusInfo?.hasZeroStandardFee() == true -> {
                val subheadText = if (cashOutResponseData.wasMoneySentFromRalvorioToTabapay) {
                    cashoutSuccessConfigVars.subheaderLSConfirmedCopy
                } else {
                    cashoutSuccessConfigVars.subheaderLSCopy
                }
                subheadText.replace("{cashout_amount}", cashOutAmountText).buildStyleableText()
            }

            else -> CashOutSuccessStringsDataModel.getFormattedSuccessSubhead(
                activationDate = cashOutResponseData.activationDate,
                cashoutAmount = Cents(cashOutResponseData.cashOutAmountInCents),
                addPlus = false,
            ).buildStyleableText()
        }
        // Only a first cashout gets a repayment date title, with a separate copy for cash-out link
        // enrollment; every other case leaves it null.
        val firstCashoutConfirmationBodyOtText = when {
            isFirstCashout() -> {
                if (cashOutLinkEnrolled) {
                    firstCashoutConfigvars.cashOutLinkRepaymentDateTitle
                } else {
                    firstCashoutConfigvars.repaymentDateTitle
                }
            }

            else -> null
        }
        val tipMessageText = cashoutSuccessConfigVars.tipTYMessageCopy
        // The gratitude message shows only for a positive tip.
        val isTipSet = cashOutResponseData.tipInCents > 0
        // Fills the repayment copy placeholders. The total includes any fee from getTotalAmount.
        // The bank becomes "direct deposit" or the bank name plus " *" and the last four, and a
        // null bank name leaves just " *1234". The restore date is formatted as month/day in the
        // default locale and device time zone, so a restore on March 5 shows "3/5".
        val repaymentText = cashoutSuccessConfigVars.repaymentCopy
            .replace("{cashout_amount}", getTotalAmount())
            .replace(
                "{bank_name}",
                if (cashOutSuccessDto.hasActiveDirectDeposit) {
                    DIRECT_DEPOSIT
                } else {
                    cashOutFlowData.bankName.orEmpty() + " *${cashOutFlowData.accountLastFour}"
                }
            )
            .replace(
                "{arrival_date}",
                SimpleDateFormat("M/d", Locale.getDefault()).format(
                    AHDateISO8601.toEpochMillis(cashOutResponseData.restoreDate)
                )
            )
        // The fee row is disabled when a real fee was charged or an option has already been set in
        // the repository.
        val lsFeeDisabled = feeCents.actualFee.value > 0 || lsFeeCachedDataRepository.isOptionSet()
        val lsFeeUiState = LsFeeUiState(lsFeeOption, lsFeeCachedDataRepository.getFees(), lsFeeDisabled)
        val isPayrollUser = cashOutSuccessDto.isPayrollUser
        // cashOutLabelText is a fixed literal rather than config copy.
        uiState = MutableStateFlow(
            CashOutSuccessState(
                header = headerText,
                subheader = templateText,
                tipTYMessage = tipMessageText,
                shouldShowTipGratitudeMessage = isTipSet,
                repaymentDateTitle = firstCashoutConfirmationBodyOtText,
                repaymentHeadline = repaymentText,
                cashOutLabelText = "Transfer out",
                cashoutAmount = cashOutAmountText,
                tipAmount = tipText,
                totalAmount = getTotalAmount(),
                lsFeeUiState = lsFeeUiState,
                isCashOutLinkEnabled = cashOutLinkEnrolled,
                isPayrollUser = isPayrollUser,
            )
        )
    }

    /**
     * When an option is set, the fee counts as zero. Example: 1000 cents plus a 150 tip plus a 299
     * actual fee gives 1449, or "$14.49", with no option set; with an option set it gives 1150, or
     * "$11.50".
     */
    private fun getTotalAmount(): String {
        val feeToUse = if (lsFeeCachedDataRepository.isOptionSet()) {
            Cents(0)
        } else {
            lsFeeCachedDataRepository.getFees().actualFee
        }
        return centsToText(
            cashOutAmountInCents = cashOutResponseData.cashOutAmountInCents +
                    cashOutResponseData.tipInCents +
                    feeToUse.value,
            shouldRoundWhenWholeNumber = true
        )
    }

    /**
     * Builds a new state on every call with no caching. The link and payroll flags come from the
     * current uiState value, so writes to uiState affect the result.
     */
    fun buildTransferOutState(): TransferOutState {
        val serviceFeeInfo = cashOutSuccessDto.cashOutFlowData.cashoutServiceFeeInfo
        val isCashOutLinkEnabled = uiState.value.isCashOutLinkEnabled
        // Direct deposit shows as the label with an empty last four. Otherwise the last four
        // carries a leading " *" so the two can be concatenated; the summary text later trims the
        // joined string.
        val (bankNameLabel, lastFourLabel) = if (cashOutSuccessDto.hasActiveDirectDeposit) {
            DIRECT_DEPOSIT to ""
        } else {
            (cashOutFlowData.bankName ?: "") to " *${cashOutFlowData.accountLastFour}"
        }

        val upcomingRestoreDate = cashOutFlowData.upcomingRestoreDate
        val isFirstCashoutOtCashOut = cashOutFlowData.isFirstCashout
        val repayment = TransferOutRepayment(
            bankName = bankNameLabel,
            secureLastFour = lastFourLabel,
            repaymentDate = resolveRepaymentDate(
                upcomingRestoreDate,
                getApplication<Application>().getString(R.string.transfer_out_total_repayment)
            ),
            isAccountPendingVerification = isFirstCashout(),
            isCashOutLinkEnabled = isCashOutLinkEnabled,
            isPayrollUser = uiState.value.isPayrollUser,
            repaymentDateLabelOverride = if (isCashOutLinkEnabled) {
                // Both first-cashout signals must hold: the pending firstCashoutState and the flow
                // data's isFirstCashout flag.
                if (isFirstCashout() && isFirstCashoutOtCashOut) {
                    cashOutLinkConfigVars.copyText73
                } else {
                    cashOutLinkConfigVars.copyText69
                }
            } else null
        )

        val activationDateString = cashOutResponseData.activationDate
        // No activation date gives an empty text.
        val formattedDate = activationDateString?.let {
            // The ISO date goes to epoch milliseconds, then whole seconds, then a
            // weekday-month-day string.
            cashOutReceiptUtil.formatEpochSeconds(
                epochSeconds = TimeUnit.MILLISECONDS.toSeconds(AHDateISO8601.toEpochMillis(it)),
                format = "EEEE, MMM d"
            )
        }.orEmpty()

        // Shows the hang-tight state only when the failure variant is on and the money did not
        // reach Tabapay.
        val isCashoutFailureTabapayFailureVariant =
            isCashoutFailureVariant() && !cashOutResponseData.wasMoneySentFromRalvorioToTabapay

        // Copy text overrides — null unless cash-out link enrollment path.
        val transferLabelOverride = if (isCashOutLinkEnabled) cashOutLinkConfigVars.copyText70 else null
        val totalLabelOverride = if (isCashOutLinkEnabled) cashOutLinkConfigVars.copyText35 else null
        val freeTextOverride = if (isCashOutLinkEnabled) {
            // Free-text copy applies only for the FirstLsTransferOut discount reason, and only
            // under cash-out link enrollment.
            if (cashOutFlowData.lightningSpeedStatusInfo?.discountedLsReason == LightningSpeedFeeInfo.DiscountedLsReason.FirstLsTransferOut) {
                cashOutLinkConfigVars.copyText40
            } else null
        } else null
        // A null isPullForwardCashout counts as not pull-forward, so only an explicit true
        // suppresses the summary description.
        val summaryDescriptionTextOverride = if (isCashOutLinkEnabled && cashOutFlowData.isPullForwardCashout != true) {
            val bankString = "${repayment.bankName} ${repayment.secureLastFour}".trim()
            // The first matching branch wins. A double first cashout beats Instant, Instant on a
            // pending first cashout beats plain Instant, and the date-based copy needs a non-empty
            // formatted activation date.
            val descriptionTemplate = when {
                isFirstCashout() && isFirstCashoutOtCashOut -> cashOutLinkConfigVars.copyText89
                lsFeeOption == LsFeeOption.Instant && isFirstCashout() -> cashOutLinkConfigVars.copyText42
                lsFeeOption == LsFeeOption.Instant -> cashOutLinkConfigVars.instantFeeCopyText
                formattedDate.isNotEmpty() -> cashOutLinkConfigVars.copyText54
                else -> cashOutLinkConfigVars.copyText4
            }
            // Each placeholder is replaced wherever it appears; a template without one is left as
            // is.
            descriptionTemplate
                .replace("{cashout_amount}", cashOutAmountText)
                .replace("{account_info}", bankString)
                .replace("{receive_date}", formattedDate)
        } else null

        val summaryLegalTextOverride = if (isCashOutLinkEnabled) {
            // No legal text for a double first cashout, for a Standard selection, or in the
            // hang-tight state.
            if (
                (isFirstCashout() && isFirstCashoutOtCashOut) ||
                lsFeeOption == LsFeeOption.Standard ||
                isCashoutFailureTabapayFailureVariant
            ) null else cashOutLinkConfigVars.copyText1
        } else null

        val dpConfig = dynamicPricingConfigVars
        // The suffix needs all four: killswitch off, Instant chosen, a nonzero actual fee, and an
        // amount at least thresholdCents. With a threshold of 5000, a 4999-cent cash-out gets
        // null.
        val lightningSpeedRowLabelSuffix = if (
            dpConfig.isKillswitch() ||
            lsFeeOption != LsFeeOption.Instant ||
            feeCents.actualFee.value == 0 ||
            cashOutResponseData.cashOutAmountInCents < dpConfig.thresholdCents
        ) null else {
            // feeBps is null when the flow data has no lightning-speed status info, and that null
            // is passed to formatFeeLabel unchanged.
            val feeBps = cashOutFlowData.lightningSpeedStatusInfo?.getFeeBpsForAmount(
                Cents(cashOutResponseData.cashOutAmountInCents)
            )
            GetDynamicPricingLightningSpeedLabelUseCase.formatFeeLabel(feeBps)
        }

        // Amount and tip are parsed back from their formatted texts rather than taken from the raw
        // cents. The CTA, debit-card and E28 flags are fixed values, and the service standard fee
        // is passed only under cash-out link enrollment.
        return TransferOutState(
            amount = cashOutAmountText.parseCents(),
            tip = tipText.parseCents(),
            lsStandardFee = feeCents.standardFee,
            lsActualFee = feeCents.actualFee,
            transferSpeedSelection = lsFeeOption,
            isPending = isFirstCashout(),
            transferDate = formattedDate,
            repayment = repayment,
            isHangTightState = isCashoutFailureTabapayFailureVariant,
            isFirstCashOut = cashOutFlowData.isFirstCashout,
            pendingVerificationBannerText = firstCashoutConfigvars.transferOutPendingBannerBody,
            isCtaEnabled = true,
            isAddDebitCardVisible = false,
            isEligibleForE28NoCardFlow = false,
            wasPullForwardCashout = cashOutFlowData.isPullForwardCashout,
            pullForwardType = cashOutFlowData.pullForwardType,
            serviceStandardFee = if (isCashOutLinkEnabled) serviceFeeInfo?.standardFeeInCents else null,
            isCashOutLinkEnabled = isCashOutLinkEnabled,
            isPayrollUser = uiState.value.isPayrollUser,
            transferLabelOverride = transferLabelOverride,
            totalLabelOverride = totalLabelOverride,
            freeTextOverride = freeTextOverride,
            summaryDescriptionTextOverride = summaryDescriptionTextOverride,
            summaryLegalTextOverride = summaryLegalTextOverride,
            lightningSpeedRowLabelSuffix = lightningSpeedRowLabelSuffix,
        )
    }

    /**
     * True when the remote config enables the failure variant, or when the debug override is on
     * and selects VARIANT.
     */
    private fun isCashoutFailureVariant(): Boolean {
        return cashoutFailuresConfigVars.enabled ||
                (
                        CashoutFailureDebugConfig.overrideEnabled && CashoutFailureDebugConfig.cashoutFailureVariant == CashoutFailureDebugConfig.CashoutFailureVariants.VARIANT
                        )
    }

    /**
     * Pending firstCashoutState is a different signal from cashOutFlowData.isFirstCashout; several
     * branches above need both.
     */
    private fun isFirstCashout() =
        cashOutFlowData.firstCashoutState.isPending()

    /**
     * Order: release the Espresso idling count, broadcast completion app-wide, and then tell the
     * screen through the LiveData.
     */
    fun onCloseButtonClicked() {
        espressoController.decrement()
        appEventRepository.publishEvent(AppEvent.CashOutCompleted)
        eventLiveData.value = CashOutSuccessEvent.OnCashOutSuccessCompleted
    }

    /**
     * Logs the success screen as viewed with the amounts of this cash-out; the details' expand
     * button calls it each time the details open.
     */
    fun trackUserViewedCashoutExperienceScreen() {
        // Cents go to dollars as a Double, then through its string into BigDecimal, so 1050 cents
        // is sent as 10.5. The default-tip flag is an exact match with the tracker's default
        // cents.
        TrackingManagers.getTrackingManager().trackWithLoggingParams(
            AnalyticsEvent.UserViewedCashoutExperienceScreen,
            UserViewedCashoutExperienceScreenParameters(
                screenName = UserViewedCashoutExperienceScreenParameters.ScreenName.CashoutSuccess,
                cashoutAmount = BigDecimal((cashOutResponseData.cashOutAmountInCents / 100.0).toString()),
                tipAmount = BigDecimal((cashOutResponseData.tipInCents / 100.0).toString()),
                isDefaultTip = cashOutResponseData.tipInCents == analyticsTracker.defaultTipCents,
                pifHeadCount = pifHeadCount,
                isOneClickCashout = analyticsTracker.isOneClickCashout,
            )
        )
    }

    /** Recomputes whether the notification prompt should be shown. */
    fun updateNotificationPrompt() {
        // This re-evaluates the variant flags against the current notification setting.
        _notificationPromptState.value =
            isCashoutFailureVariant() && !notificationsEnabled
    }

    // Whole amounts drop the cents when rounding is asked for: 1000 gives "$10", 1050 "$10.50".
    private fun centsToText(cashOutAmountInCents: Int, shouldRoundWhenWholeNumber: Boolean): String =
        Cents(cashOutAmountInCents).formatMoney(forceShowCents = !shouldRoundWhenWholeNumber)

    companion object {
        // Used both as the bank name in the repayment copy and as the bank label in the
        // transfer-out repayment.
        private const val DIRECT_DEPOSIT = "direct deposit"
    }
}
