/*
 * Drives the cash-out receipt bottom sheet. At construction it builds a full UI state from the
 * receipt DTO, the cached fee repository and several config sources, and initialize() then refines
 * that state in a coroutine with the confirmed transfer speed, fees and debit card status. The
 * speed comes from resolveLsFeeOption, or in FAST_TRACK mode from confirmSelectedSpeedOption,
 * which can force Standard depending on RTP availability and card status. Debit card status is
 * cached in cardStatus once a fetch yields a value, and the modal, add-card and CTA checks all
 * share it. One-shot events go out through eventLiveData, and rendered state through
 * uiStateLiveData.
 */
package com.ralvorio.cashout.receipt

import com.ralvorio.cashout.R
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.lsfee.LsFeeTipWheelConfirmationAnalyticsTracker
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.lsfee.data.FeeCents
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeInfo
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.lsfee.data.getFeeBpsForAmount
import com.ralvorio.cashout.lsfee.data.isInstant
import com.ralvorio.cashout.redesign.confirm.compose.ConfirmationPresentationMode
import com.ralvorio.cashout.redesign.shared.buildTransferOutState
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.model.PreselectedTransferSpeedModel
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.data.onboarding.FirstCashoutConfigVars
import com.ralvorio.data.onboarding.firstcashout.isPending
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.buildStyleableText
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/**
 * View Model that handles Bottom Sheet business logic.
 * Business logic state is loaded from LsFeeCachedDataRepository at initialization time
 */
class CashoutReceiptViewModel @AssistedInject constructor(
    @Assisted
    internal val receiptDto: CashOutReceiptDto,
    @Assisted
    private val presentationMode: ConfirmationPresentationMode? = null,
    @Assisted
    private val isFullScreenMode: Boolean,
    private val firstCashoutConfig: FirstCashoutConfigVars,
    internal val lsFeeRepository: LsFeeCachedDataRepository,
    private val receiptUtil: CashOutReceiptUtil,
    private val analyticsTrackerFactory: CashOutReceiptAnalyticsTracker.Factory,
    internal val tipWheelTracker: LsFeeTipWheelConfirmationAnalyticsTracker,
    private val lightningSpeedRepository: LightningSpeedRepository,
    internal val logger: LoggerManager,
    private val cashOutLinkConfig: CashOutLinkConfigVars,
    private val payrollConfig: CashOutPayrollConfig,
    private val dynamicPricingConfig: DynamicPricingConfigVars,
    private val lightningSpeedLabelUseCase: GetDynamicPricingLightningSpeedLabelUseCase
) : ViewModel() {
    /**
     * Assisted factory: callers supply the DTO, presentation mode and full-screen flag, and Dagger
     * injects every other constructor dependency.
     */
    @AssistedFactory
    interface Factory {
        /**
         * A null mode matches neither STANDARD nor FAST_TRACK, so resolveLsFeeOption then relies
         * only on the Instant preselection or the stored option.
         */
        fun create(
            dto: CashOutReceiptDto,
            mode: ConfirmationPresentationMode?,
            isFullScreenMode: Boolean
        ): CashoutReceiptViewModel
    }

    /**
     * Tracker context carries cash-out-link enrollment and the standard service fee, which is null
     * when the flow has no service fee info.
     */
    internal val analyticsTracker =
        analyticsTrackerFactory.create(
            CashOutLinkAnalyticsContext(
                receiptDto.cashoutFlow.isCashOutLinkEnrolled,
                receiptDto.cashoutFlow.cashoutServiceFeeInfo?.standardFeeInCents
            )
        )

    /**
     * Exposed as a plain field for Java callers; external observers read it through the read-only
     * eventSource below.
     */
    @JvmField
    internal val eventLiveData = MutableLiveData<SingleEvent<CashoutReceiptBottomSheetEvent>>()
    val eventSource: LiveData<SingleEvent<CashoutReceiptBottomSheetEvent>> = eventLiveData

    /**
     * Seeded synchronously by buildUiState during construction, so buildUiState may only use
     * constructor values and members declared above; cardStatus and initStarted are not yet
     * initialized at this point.
     */
    internal val uiStateLiveData = MutableLiveData<CashoutReceiptBottomSheetUiState?>(buildUiState())
    val uiStateSource: LiveData<CashoutReceiptBottomSheetUiState?> = uiStateLiveData

    private var cardStatus: DebitCardResponseModel.CardStatusModel? = null

    /**
     * Guards initialize so its coroutine starts at most once per view model instance.
     */
    private val initStarted = AtomicBoolean()

    /**
     * Initializes view model
     */
    fun initialize() {
        // getAndSet flips the flag atomically, so any repeat call returns here without relaunching
        // the work.
        if (initStarted.getAndSet(true)) {
            return
        }
        // Order matters: resolve the speed, fill in missing fees, decide on the modal, update
        // state, then emit the event and persist the shown flag. The flag is written last, so the
        // modal check in this run still sees the old value.
        viewModelScope.launch {
            // Clearing the cache makes this run fetch a fresh card status.
            cardStatus = null
            val chosenOption =
                if (presentationMode == ConfirmationPresentationMode.FAST_TRACK) {
                    confirmSelectedSpeedOption()
                } else {
                    resolveLsFeeOption()
                }

            // Fees are recomputed only when the speed is Instant and the stored standard fee is
            // zero or negative, for example after confirmSelectedSpeedOption saved zero fees or
            // when nothing was stored yet.
            if (chosenOption == LsFeeOption.Instant && lsFeeRepository.getFees().standardFee.value <= 0) {
                val cashOutAmount = receiptDto.cashOut
                val lightningSpeedFeeInfo = getLightningSpeedFeeInfo()
                // calculateFees returns the standard fee and the instant fee, in that order.
                val (standardFee, instantFee) = receiptUtil.calculateFees(
                    lightningSpeedFeeInfo,
                    cashOutAmount
                )
                // Persisting the fees lets later reads of getFees in updateStateWithConfirmedSpeed
                // and handleCtaClicked use these values.
                lsFeeRepository.saveFees(FeeCents(standardFee, instantFee))
            }

            // May trigger the card status fetch, which the later shouldAddDebitCard call then
            // reuses from the cache.
            val shouldShowDebitCardPendingForVerification =
                shouldShowDebitCardVerificationModal()
            updateStateWithConfirmedSpeed(
                chosenOption,
                shouldShowDebitCardPendingForVerification
            )
            if (shouldShowDebitCardPendingForVerification) {
                eventLiveData.setSingleEventValue(CashoutReceiptBottomSheetEvent.ShowDebitCardPendingForVerification)
            }
            if (shouldShowDebitCardPendingForVerification) {
                lsFeeRepository.prefs.pendingForVerificationDialogShownSnwbE28 = true
            }
        }
    }

    /**
     * Handles "cta" button click
     */
    fun handleCtaClicked() {
        // Branch priority: an E28 user with no card is sent to add one first, a non-LsFee sheet is
        // tracked and dismissed, and otherwise the cashout continues with the selected speed.
        viewModelScope.launch {
            if (shouldAddDebitCard()) {
                eventLiveData.setSingleEventValue(CashoutReceiptBottomSheetEvent.AddDebitCard)
            } else if (!receiptDto.isLsFeeConfirmationSheet) {
                analyticsTracker.trackCashOutConfirmPressed()
                eventLiveData.setSingleEventValue(CashoutReceiptBottomSheetEvent.Dismiss)
            } else {
                // The tip wheel confirm event is tracked only in the bottom-sheet presentation,
                // not in full-screen mode.
                if (!isFullScreenMode) {
                    tipWheelTracker.trackConfirmButtonPressed()
                }

                eventLiveData.setSingleEventValue(
                    CashoutReceiptBottomSheetEvent.ContinueCashout(
                        lsFeeAmount = if (!lsFeeRepository.isOptionSet() &&
                            lsFeeRepository.getSelectedOption() == LsFeeOption.Instant
                        ) lsFeeRepository.getFees().actualFee else Cents(
                            0
                        ),
                        lsFeeOption = lsFeeRepository.getSelectedOption(),
                        dto = receiptDto,
                        transferOutState = uiStateSource.value?.let {
                            // If the current UI state is null, no transfer-out state is attached.
                            buildTransferOutState(it, receiptDto, isCtaSuppressed = false, repaymentDateFallback = "")
                        }
                    )
                )
            }
        }
    }

    /**
     * The modal is shown only in the E28 experience, only if it has not been shown before, and
     * only for Pending, Error or Rejected cards.
     */
    private suspend fun shouldShowDebitCardVerificationModal(): Boolean {
        if (!receiptDto.isE28Experience) return false

        val hasBeenShownBefore =
            lsFeeRepository.prefs.pendingForVerificationDialogShownSnwbE28
        if (hasBeenShownBefore) return false

        return listOf(
            DebitCardResponseModel.CardStatusModel.Pending,
            DebitCardResponseModel.CardStatusModel.Error,
            DebitCardResponseModel.CardStatusModel.Rejected,
        ).contains(getDebitCardStatus())
    }

    /**
     * A failed or empty status fetch also resolves to NoCard through getDebitCardStatus, so it too
     * leads to the add-card path.
     */
    private suspend fun shouldAddDebitCard(): Boolean {
        if (!receiptDto.isE28Experience) return false

        return getDebitCardStatus() == DebitCardResponseModel.CardStatusModel.NoCard
    }

    /**
     * Without lightning speed status info, a zero-fee Standard description with no tiers is used,
     * so fee calculations still receive a value.
     */
    private fun getLightningSpeedFeeInfo(): LightningSpeedFeeInfo {
        return with(receiptDto) {
            if (cashoutFlow.lightningSpeedStatusInfo == null) {
                LightningSpeedFeeInfo(
                    type = "Standard",
                    discountedLsReason = null,
                    standardFeeInCents = Cents.ZERO,
                    actualFeeInCents = Cents.ZERO,
                    tiers = emptyList()
                )
            } else {
                cashoutFlow.lightningSpeedStatusInfo
            }
        }
    }

    /**
     * Merges the confirmed speed into the current state. When the option is unchanged, the
     * existing fees are kept, falling back to the repository's fees if they are null.
     */
    private suspend fun updateStateWithConfirmedSpeed(
        chosenOption: LsFeeOption,
        shouldShowDebitCardPendingForVerification: Boolean
    ) {
        // Because copy is called on a nullable value, a null state stays null.
        uiStateLiveData.run {
            val chosenLsFeeOption = value?.chosenLsFeeOption
            val isNewOption = chosenLsFeeOption != chosenOption
            value = value?.copy(
                ctaText = buildCtaText(),
                chosenLsFeeOption = if (isNewOption) chosenOption else chosenLsFeeOption,
                lsFeeCents = if (isNewOption) lsFeeRepository.getFees() else value?.lsFeeCents
                    ?: lsFeeRepository.getFees(),
                isAddDebitCardVisible = !receiptDto.isE28Experience &&
                        value?.isAddDebitCardVisible == true,
                showDebitCardPendingVerificationModal = shouldShowDebitCardPendingForVerification,
                isEligibleForE28NoCardFlow = shouldAddDebitCard(),
                lightningSpeedRowLabelSuffix = getDynamicPricingLabel(
                    if (isNewOption) chosenOption else chosenLsFeeOption
                )
            )
        }
    }

    /**
     * Confirms selected speed option, falling back to standard speed when the transfer
     * can't go out instantly
     */
    private suspend fun confirmSelectedSpeedOption(): LsFeeOption {
        val debitCardStatus = getDebitCardStatus()
        // Normal resolution applies when RTP is available or the card is Approved or NoCard.
        // Otherwise a stored Standard is kept, and any other stored value, Instant included, is
        // overwritten with Standard and zero fees.
        return if (receiptDto.cashoutFlow.isRtpAvailable ||
            debitCardStatus.let {
                it == DebitCardResponseModel.CardStatusModel.Approved ||
                        it == DebitCardResponseModel.CardStatusModel.NoCard
            }
        ) {
            resolveLsFeeOption()
        } else {
            val chosenOption = lsFeeRepository.getSelectedOption()
            if (chosenOption == LsFeeOption.Standard) {
                chosenOption
            } else {
                // The stored option and zeroed fees are persisted so that later repository reads,
                // including the CTA fee amount, agree with the forced Standard speed.
                lsFeeRepository.saveOption("Standard")
                lsFeeRepository.saveFees(FeeCents(Cents.ZERO, Cents.ZERO))
                LsFeeOption.Standard
            }
        }
    }

    /**
     * Evaluates chosen option for current confirmation state. Returns chosen option
     */
    private fun resolveLsFeeOption(): LsFeeOption {
        // Branches are checked in order. In STANDARD mode a stored option other than None wins;
        // next an Instant preselection from the flow; otherwise the stored option, which may be
        // None.
        return when {
            presentationMode == ConfirmationPresentationMode.STANDARD &&
                    lsFeeRepository.getSelectedOption() != LsFeeOption.None -> {
                lsFeeRepository.getSelectedOption()
            }

            receiptDto.cashoutFlow.preselectedTransferSpeed == PreselectedTransferSpeedModel.Instant -> LsFeeOption.Instant
            // In FAST_TRACK mode without an Instant preselection, this resolves to Standard
            // regardless of the stored option.
            presentationMode == ConfirmationPresentationMode.FAST_TRACK -> {
                if (receiptDto.cashoutFlow.preselectedTransferSpeed == PreselectedTransferSpeedModel.Instant) {
                    LsFeeOption.Instant
                } else {
                    LsFeeOption.Standard
                }
            }

            else -> lsFeeRepository.getSelectedOption()
        }
    }

    /**
     * Returns the cached status when present; otherwise it fetches settings and caches the result.
     * A null result is cached as null, so the next call fetches again, and this call returns
     * NoCard.
     */
    private suspend fun getDebitCardStatus(): DebitCardResponseModel.CardStatusModel {
        return cardStatus ?: lightningSpeedRepository.fetchSettings()
            .getOrNull()?.cardStatus
            .also { cardStatus = it }
            ?: DebitCardResponseModel.CardStatusModel.NoCard
    }

    /**
     * The no-card CTA appears only in the E28 experience when hasSubmittedDebitCard is exactly
     * false; any other value uses the submit text with the DTO's CTA argument.
     */
    private fun buildCtaText(): StyleableText {
        return if (receiptDto.isE28Experience && lsFeeRepository.prefs.hasSubmittedDebitCard == false) {
            StyleableText.Builder(R.string.feature_lsfee_glovo_no_card_cta_text)
        } else {
            StyleableText.Builder(R.string.feature_receipt_bottom_sheet_submit_button).addArgs(
                receiptDto.ctaText
            )
        }.build()
    }

    private fun buildUiState(): CashoutReceiptBottomSheetUiState {
        val cashOutAmount = receiptDto.cashOut
        val lightningSpeedFeeInfo = getLightningSpeedFeeInfo()
        // Fees are computed directly from the DTO here, independent of what the repository has
        // stored.
        val (standardFee, instantFee) = receiptUtil.calculateFees(
            lightningSpeedFeeInfo,
            cashOutAmount
        )
        val enrolledWithCashOutLink = receiptDto.cashoutFlow.isCashOutLinkEnrolled
        val cashoutServiceFeeInfo = receiptDto.cashoutFlow.cashoutServiceFeeInfo

        val standardServiceFee =
            if (enrolledWithCashOutLink && cashoutServiceFeeInfo != null) {
                cashoutServiceFeeInfo.standardFeeInCents
            } else {
                null
            }

        val plusTotal = instantFee
        return CashoutReceiptBottomSheetUiState(
            title = receiptDto.title,
            cashoutAmountText = receiptDto.cashOut.formatMoney(),
            cashoutDescriptionText = receiptDto.cashOutLabelText,
            tipAmountText = receiptDto.tip.formatMoney(),
            isFirstCashoutStatePending = receiptDto.cashoutFlow.firstCashoutState.isPending(),
            totalAmountText = if (enrolledWithCashOutLink && standardServiceFee != null) {
                receiptDto.cashOut
                    .plus(receiptDto.tip)
                    .plus(
                        if (resolveLsFeeOption().isInstant()) plusTotal else Cents(0)
                    )
                    .plus(standardServiceFee)
                    .formatMoney()
            } else {
                receiptDto.totalAmountText
            },
            dueTextDescription = if (receiptDto.cashoutFlow.firstCashoutState.isPending()) {
                "Total"
            } else {
                receiptDto.dueLabelText
            },
            estimatedDueTextTitle = if (receiptDto.cashoutFlow.firstCashoutState.isPending()) {
                // The pending title is followed by the bank name (empty when null) and the
                // account's last four digits.
                val title = if (enrolledWithCashOutLink) {
                    cashOutLinkConfig.copyText73
                } else {
                    firstCashoutConfig.sheetRepaymentDateTitle
                }

                "$title" +
                        " from ${receiptDto.cashoutFlow.bankName.orEmpty()} *${receiptDto.cashoutFlow.accountLastFour}"
            } else "",
            estimatedDueDate = receiptUtil.formatMonthDay(
                receiptDto.cashoutFlow.upcomingRestoreDate ?: 0
            ),
            ctaText = if (enrolledWithCashOutLink) {
                cashOutLinkConfig.copyText51.buildStyleableText()
            } else {
                buildCtaText()
            },
            isAnyTransferOptionChosen = try {
                LsFeeOption.valueOf(
                    lsFeeRepository.prefs.lsFeeFlowOption
                )
            } catch (e: IllegalArgumentException) {
                null
            } != LsFeeOption.None,
            chosenLsFeeOption = resolveLsFeeOption(),
            lsFeeCents = FeeCents(standardFee, instantFee),
            isFreeCashout = lsFeeRepository.isOptionSet(),
            firstCashoutBannerTitle = if (enrolledWithCashOutLink) cashOutLinkConfig.copyText88 else firstCashoutConfig.pendingBannerTitle,
            firstCashoutBannerMessage = if (enrolledWithCashOutLink) "" else firstCashoutConfig.transferOutPendingBannerBody,
            confirmationFooter = run {
                // The disclosure text gets two clickable regions, one for the terms text and one
                // for the ACH text, each emitting its own event when tapped.
                val tosLinkText = firstCashoutConfig.cashOutSuccessDisclosureTosText
                val achLinkText = firstCashoutConfig.cashOutSuccessDisclosureACHText
                SpannableString(firstCashoutConfig.cashOutSuccessACHDisclosure).apply {
                    makeClickableLink(tosLinkText, this) {
                        eventLiveData.setSingleEventValue(CashoutReceiptBottomSheetEvent.ShowRalvorioTerms)
                    }
                    makeClickableLink(achLinkText, this) {
                        eventLiveData.setSingleEventValue(CashoutReceiptBottomSheetEvent.ShowACHTerms)
                    }
                }
            },
            isLsFeeConfirmationSheet = receiptDto.isLsFeeConfirmationSheet,
            isEnrolledInGoPass = receiptDto.isEnrolledInGoPass,
            isInFreeVariantGoPass = receiptDto.isInFreeVariantGoPass,
            isCtaEnabled = true,
            isAddDebitCardVisible = false,
            isCashOutLinkEnabled = enrolledWithCashOutLink,
            isPayrollUser = receiptDto.isPayrollUser,
            serviceFeeCents = standardServiceFee,
            headerTextOverride = if (enrolledWithCashOutLink) cashOutLinkConfig.copyText2 else null,
            totalLabelOverride = if (enrolledWithCashOutLink) cashOutLinkConfig.copyText70 else null,
            transferLabelOverride = if (enrolledWithCashOutLink) cashOutLinkConfig.copyText41 else null,
            repaymentDateLabelOverride = if (enrolledWithCashOutLink) {
                if (receiptDto.cashoutFlow.firstCashoutState.isPending()) {
                    cashOutLinkConfig.copyText73
                } else {
                    cashOutLinkConfig.copyText69
                }
            } else {
                null
            },
            legalTextOverride = when {
                // Legal text priority: payroll users enrolled in early pay, then other payroll
                // users, then cash-out-link users; everyone else gets no override.
                receiptDto.isPayrollUser && receiptDto.cashoutFlow.isEarlyPayEnrolled -> {
                    payrollConfig.feesLegalText.baseText
                }
                receiptDto.isPayrollUser -> {
                    payrollConfig.privacyLegalText.baseText
                }
                enrolledWithCashOutLink -> {
                    cashOutLinkConfig.confirmScreenLegalText2.baseText
                }
                else -> {
                    null
                }
            },
            legalLinksOverride = when {
                receiptDto.isPayrollUser && receiptDto.cashoutFlow.isEarlyPayEnrolled -> {
                    payrollConfig.feesLegalText.links
                }
                receiptDto.isPayrollUser -> {
                    payrollConfig.privacyLegalText.links
                }
                enrolledWithCashOutLink -> {
                    // An empty link list becomes null, so an override with no links is not passed
                    // on.
                    cashOutLinkConfig.confirmScreenLegalText2.links.ifEmpty {
                        null
                    }
                }
                else -> {
                    null
                }
            },
            ctaTextOverride = when {
                // Both payroll branches use the same button text, and cash-out-link users get
                // their own.
                receiptDto.isPayrollUser && receiptDto.cashoutFlow.isEarlyPayEnrolled -> {
                    payrollConfig.buttonText
                }
                receiptDto.isPayrollUser -> {
                    payrollConfig.buttonText
                }
                enrolledWithCashOutLink -> {
                    cashOutLinkConfig.copyText51
                }
                else -> {
                    null
                }
            },
            headerTitleOverride = if (enrolledWithCashOutLink &&
                getLightningSpeedFeeInfo().discountedLsReason == LightningSpeedFeeInfo.DiscountedLsReason.FirstLsTransferOut
            ) {
                cashOutLinkConfig.copyText40
            } else {
                null
            },
            freeTextOverride = if (enrolledWithCashOutLink) {
                cashOutLinkConfig.copyText32
            } else {
                null
            },
            lightningSpeedRowLabelSuffix = getDynamicPricingLabel(resolveLsFeeOption())
        )
    }

    /**
     * Returns a label only when the killswitch is off, the screen is full-screen, the option is
     * Instant, the amount meets the threshold and the computed instant fee is nonzero; otherwise
     * null. For example, with a threshold of 5000, a cash out of 10000 and an instant fee of 399,
     * the label is formatted from the fee bps for 10000.
     */
    internal fun getDynamicPricingLabel(chosenLsFeeOption: LsFeeOption?): String? =
        takeIf {
            !dynamicPricingConfig.isKillswitch() &&
                isFullScreenMode &&
                chosenLsFeeOption == LsFeeOption.Instant &&
                receiptDto.cashOut.value >= dynamicPricingConfig.thresholdCents &&
                receiptUtil
                    .calculateFees(getLightningSpeedFeeInfo(), receiptDto.cashOut)
                    .second
                    .value != 0
        }?.run {
            // The bps come from the same fee info used in the condition, looked up for the
            // cash-out amount.
            GetDynamicPricingLightningSpeedLabelUseCase.formatFeeLabel(getLightningSpeedFeeInfo().getFeeBpsForAmount(receiptDto.cashOut))
        }

    /**
     * linkText must occur in the span's text, and only its first occurrence becomes clickable.
     */
    private fun makeClickableLink(linkText: String, span: SpannableString, onClick: () -> Unit){
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                onClick()

            }
        }
        // Start and end come from indexOf, so the span covers exactly the linkText characters.
        span.setSpan(clickableSpan,span.indexOf(linkText), span.indexOf(linkText)+linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
