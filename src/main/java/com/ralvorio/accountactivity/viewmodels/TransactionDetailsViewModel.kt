/*
 * Builds the state of a transaction details screen by merging account, card, home, finance and
 * cash-out data with the local state of the repayment info sheet and the alert sheet. It also
 * answers the screen's user interactions with one-shot events. Every time any input flow emits,
 * the combine block in uiState derives card-lock, auto-pay, tip and transfer-out flags. It passes
 * them to TransactionDetailsStateMapper and then fills the repayment info sheet content as a side
 * effect. Each computed state also ends a RUM trace with a success or error result, and a missing
 * details section makes the screen show an error. Interactions either emit navigation events
 * through the LiveData channel or flip the sheet flows, which feeds back into uiState.
 */
package com.ralvorio.accountactivity.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.accountactivity.events.TransactionDetailsEvent
import com.ralvorio.accountactivity.events.TransactionDetailsInteractionEvent
import com.ralvorio.accountactivity.screens.tracker.ActivityDetailsTracker
import com.ralvorio.accountactivity.states.ActivityDetails
import com.ralvorio.accountactivity.states.AlertInfoSheetState
import com.ralvorio.accountactivity.states.CardLockSettingsState
import com.ralvorio.accountactivity.states.RepaymentInfoSheetState
import com.ralvorio.accountactivity.states.TransactionDetailsState
import com.ralvorio.accountactivity.states.activitydetails.CardLockInfo
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferInDetailsState
import com.ralvorio.accountactivity.states.activitydetails.ManageAutoPayInfo
import com.ralvorio.accountactivity.states.activitydetails.PayCycleInfo
import com.ralvorio.accountactivity.states.activitydetails.RepaymentBulletPointsOverride
import com.ralvorio.accountactivity.states.activitydetails.TransferOutDetailsHelper
import com.ralvorio.accountactivity.usecase.IsLsUpgradeEligibleUseCase
import com.ralvorio.accountactivity.utils.DomainMappers
import com.ralvorio.accountactivity.utils.RepaymentInfoBulletPointsFactory
import com.ralvorio.accountactivity.utils.TransactionDetailsStateMapper
import com.ralvorio.accountactivitylistitem.models.TransactionDetailsDto
import com.ralvorio.accountactivitylistitem.utils.TransactionFinanceUtils
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.pendingtransferout.TransferOutLifecycleConfigVars
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.accountactivity.models.DomainCardTransactionStatus
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountCardTransactionDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountStreamingEarnings
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.models.CardStatus
import com.ralvorio.data.card.models.HomeScreenDetails
import com.ralvorio.data.card.models.findActiveCard
import com.ralvorio.data.card.models.findLockedCard
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.CardTermsExperience
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.findFunnelSummaryByProductName
import com.ralvorio.data.home.model.isBankedEwaDomicileAllowed
import com.ralvorio.data.home.model.isCardAccountActive
import com.ralvorio.data.home.model.isCardEnrolled
import com.ralvorio.data.home.model.isCashOutLinkCompleted
import com.ralvorio.data.home.model.isCompleted
import com.ralvorio.data.home.model.toCardTermsExperience
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.datacashout.data.CashoutPayrollState
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

import java.time.ZoneId

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The activity shown is fixed at construction through transactionDetailsDto, so one instance
 * serves one transaction, and Factory is the entry point that supplies that DTO.
 */
class TransactionDetailsViewModel(
    internal val ralvorioAccountDataSource: RalvorioAccountDataSource,
    private val accountActivityRepository: AccountActivityRepository,
    private val transferOutLifecycleConfigVars: TransferOutLifecycleConfigVars,
    private val cashOutLinkConfigVars: CashOutLinkConfigVars,
    private val homeRepository: HomeRepository,
    internal val settingsRepository: SettingsRepository,
    internal val cardDataSource: CardCardDataSource,
    private val isLsUpgradeEligibleUseCase: IsLsUpgradeEligibleUseCase,
    internal val activityDetailsTracker: ActivityDetailsTracker,
    private val isUserEligibleForTiplessCashOutUseCase: IsUserEligibleForTiplessCashOutUseCase,
    private val getCashoutPayrollStateUseCase: GetCashoutPayrollStateUseCase,
    private val rumTracker: ContextRumTraceManager,
    private val repaymentInfoBulletPointsFactory: RepaymentInfoBulletPointsFactory,
    internal val transactionDetailsDto: TransactionDetailsDto,
) : ViewModel() {

    /**
     * Navigation and error events are wrapped in SingleEvent, so each one is meant to be consumed
     * once rather than replayed to a new observer after a configuration change.
     */
    private val eventChannel = MutableLiveData<SingleEvent<TransactionDetailsEvent>>()
    val events: LiveData<SingleEvent<TransactionDetailsEvent>> = eventChannel

    /**
     * Two places write this state. updateUiState fills its content (pay cycle info, bullet points
     * and footnote), and handleInteraction toggles showing. It is also an input of uiState, so
     * each write reruns the whole combine.
     */
    private val repaymentInfoSheetFlow = MutableStateFlow(RepaymentInfoSheetState())
    internal val repaymentInfoSheetState: StateFlow<RepaymentInfoSheetState> = repaymentInfoSheetFlow

    /**
     * Internal and mutable, so other code in the module can write the card lock settings; the
     * screen reads them through the read-only cardLockSettingsState.
     */
    internal val cardLockSettingsFlow = MutableStateFlow(CardLockSettingsState())
    internal val cardLockSettingsState: StateFlow<CardLockSettingsState> = cardLockSettingsFlow

    /**
     * Captures the lock status of the card the first time card-lock info is built and is never
     * reset. As a result, showIcon keeps reflecting the original status after the user toggles the
     * lock. For example, if the card was locked on first load, showIcon stays true after it is
     * unlocked.
     */
    private var wasCardLocked: Boolean? = null

    /**
     * Here it is only ever set to not showing, through AlertCloseClicked; its showing flag feeds
     * showAlertInfo in the transfer-out helper.
     */
    private val alertInfoSheetFlow = MutableStateFlow(AlertInfoSheetState())

    internal var homeScreenDetails: HomeScreenDetails? = null

    /**
     * The activity whose details are shown; the card-lock check, the mapper and the analytics
     * parameters all read it.
     */
    val activity = transactionDetailsDto.activity

    /**
     * Combine takes five typed flows here, so the three overlay sources are first packed into a
     * Triple by the inner combine. The block returns null until the account, debit card, home and
     * cash-out flows all hold their Data variants. filterNotNull drops those nulls, so uiState
     * keeps its default TransactionDetailsState or the last good value meanwhile.
     * SharingStarted.Eagerly begins collection as soon as the view model is created, not when the
     * UI subscribes.
     */
    val uiState: StateFlow<TransactionDetailsState> =
        combine(
            ralvorioAccountDataSource.accountStateFlow.map { it as? RalvorioAccountState.Data },
            homeRepository.debitCardStatus.map { (it as? UserState.Data)?.data },
            homeRepository.homeState.map { (it as? UserFinanceState.Data)?.data },
            homeRepository.userProfile.map { (it as? UserCashOutState.Data)?.data },
            combine(
                repaymentInfoSheetState,
                alertInfoSheetFlow,
                HomeScreenDetailsFlow(cardDataSource.observeUserStatus(), this),
            ) { repaymentInfoSheetState, alertInfoSheetState, homeScreenDetails ->
                Triple(repaymentInfoSheetState, alertInfoSheetState, homeScreenDetails)
            },
        ) { ralvorioAccountState, homeStateModel, userFinanceModel, userCashoutModel, overlayState ->
            if (ralvorioAccountState == null || homeStateModel == null || userFinanceModel == null || userCashoutModel == null) return@combine null

            // Unpacks the Triple in the order the inner combine built it: repayment sheet, alert
            // sheet, then home screen details.
            val repaymentInfoSheetState = overlayState.first
            val alertInfoSheetState = overlayState.second
            val homeScreenDetails = overlayState.third

            // Card-lock info exists only for a card transaction that was declined because the card
            // was locked; for every other activity it stays null and the mapper receives no lock
            // data.
            var cardLockInfo: CardLockInfo? = null
            if (transactionDetailsDto.activity.activityType == DomainRalvorioAccountActivityType.CARDTRANSACTION
                && transactionDetailsDto.activity.cardTransactionDetails != null
                && transactionDetailsDto.activity.cardTransactionDetails?.status == DomainCardTransactionStatus.DECLINED
                && transactionDetailsDto.activity.cardTransactionDetails?.declineReason == DomainRalvorioAccountCardTransactionDetails.DeclineReason.CARD_LOCKED
            ) {
                // A locked card is preferred, because it is the one the lock toggle should act on;
                // the active card is used only when no locked card is found.
                var currentCard = homeScreenDetails?.cards?.findLockedCard()
                if (currentCard == null) {
                    currentCard = homeScreenDetails?.cards?.findActiveCard()
                }

                // The toggle is offered only for an enrolled, active card account whose card needs
                // no activation, and only when the chosen card is Active or Locked. A null
                // requiresActivation fails the == false test, so in that case no info is built.
                if (currentCard != null && homeStateModel.products.isCardEnrolled() && homeStateModel.products.isCardAccountActive()
                    && homeStateModel.products?.cardStatus?.requiresActivation == false && (currentCard.status == CardStatus.Active || currentCard.status == CardStatus.Locked)
                ) {
                    // The latch is set only on the first pass that reaches here. Later
                    // recomputations reuse it, while isCardLocked follows the live status.
                    if (wasCardLocked == null) wasCardLocked = currentCard.status == CardStatus.Locked
                    cardLockInfo = CardLockInfo(
                        isCardLocked = currentCard.status == CardStatus.Locked,
                        cardToken = currentCard.token,
                        showIcon = wasCardLocked,
                    )
                }
            }

            // If the products carry no card terms or fee details, the default fee string from
            // CardTermsExperience.Fees is shown instead of an empty value.
            val manageAutoPayInfo = ManageAutoPayInfo(
                isAutoPayOn = userCashoutModel.isPayrollActiveFromRalvorioExpress,
                monthlySavingAmountFee =
                    homeStateModel.products
                        ?.cardStatus
                        ?.toCardTermsExperience()
                        ?.cardFeesDetails
                        ?.monthlySavingAmountFeeString
                        ?: CardTermsExperience.Fees.cardFeesDetails.monthlySavingAmountFeeString
            )

            // Looks up the funnel summary named "cashout"; it is null when there is no product
            // enrollment, no summaries or no match.
            val cashOutFunnelSummary = homeStateModel.productEnrollment
                ?.funnelSummaries
                ?.let { findFunnelSummaryByProductName("cashout", it) }
            // A missing enrollment or missing summaries count as not completed.
            val cashOutLinkCompleted = homeStateModel.productEnrollment
                ?.funnelSummaries
                ?.isCashOutLinkCompleted() ?: false

            // The user counts as tipless when either the use case approves the cash-out funnel's
            // completion and its timestamp in seconds, or the cash-out link is completed. For
            // example, if the use case says false but cashOutLinkCompleted is true, the result is
            // true, and showTip below becomes false.
            val isTiplessCashOutEligible =
                isUserEligibleForTiplessCashOutUseCase.isEligible(
                    cashOutCompleted = cashOutFunnelSummary?.isCompleted(),
                    cashOutCompletionTimestampInSeconds = cashOutFunnelSummary?.updatedAt?.toEpochSecond(),
                    preEnrolled = false,
                ) || cashOutLinkCompleted

            val isLsUpgradeEligible = isLsUpgradeEligibleUseCase.checkEligibility(
                cashOutState = userCashoutModel,
                financeState = userFinanceModel
            )
            // The config flag for the new transfer flow, passed to the helper as
            // isNewTransferFlowEnabled.
            val lightningSpeedFeatureFlag = transferOutLifecycleConfigVars.isEnabled
            val isBuiskUserEligibleForLightningSpeed =
                homeStateModel.products.isBankedEwaDomicileAllowed()

            // Converts the account state's error model into the restore state that the
            // transfer-out helper expects.
            val mappedRestoreState =
                with(TransactionFinanceUtils) { ralvorioAccountState.errorModel.toRestoreState() }

            val modifiedFinanceModel = userFinanceModel

            // The repayment transfer section shows when the deposit account was never enrolled or
            // was unenrolled, or when the cash-out link is completed. A null status is neither of
            // the two enum values, so it then depends only on the link. The same value is passed
            // twice to the helper.
            val showRepaymentTransferSection =
                homeStateModel.productStatus?.depositAccountProductStatus?.enrollmentStatus == ProductEnrollmentStatus.NeverEnrolled ||
                        homeStateModel.productStatus?.depositAccountProductStatus?.enrollmentStatus == ProductEnrollmentStatus.UnEnrolled
                        || cashOutLinkCompleted
            // Gathers every flag the mapper needs to render transfer-out details. The sheet
            // showing flags are included, so opening or closing a sheet changes this helper and
            // triggers a new mapped state.
            val transferOutDetailsHelper = TransferOutDetailsHelper(
                isEligibleToUpgradeToLightningSpeed = isLsUpgradeEligible,
                isNewTransferFlowEnabled = lightningSpeedFeatureFlag,
                isConsideredForBankedEwa = isBuiskUserEligibleForLightningSpeed,
                restoreState = mappedRestoreState,
                financeModel = modifiedFinanceModel,
                showInfoSheet = repaymentInfoSheetState.showing,
                showAlertInfo = alertInfoSheetState.showing,
                lightningSpeedRetryMessage = transferOutLifecycleConfigVars.lightningSpeedRetryMessage,
                shouldShowRepaymentDetails = showRepaymentTransferSection,
                cardLockInfo = cardLockInfo,
                // Users eligible for tipless cash out are shown no tip.
                showTip = !isTiplessCashOutEligible,
                showRepaymentTransferSection = showRepaymentTransferSection,
            )

            // Runs inside the combine transform, which may suspend, so the suspend mapper and the
            // payroll use case can be called here.
            updateUiState(
                DomainMappers.toDomainStreamingEarnings(ralvorioAccountState.heroModel.streamingEarningsInfo),
                transferOutDetailsHelper,
                cardLockInfo,
                manageAutoPayInfo,
                handleCashOutLink = cashOutLinkCompleted,
            )
        }.filterNotNull().stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            TransactionDetailsState(),
        )

    /**
     * First maps the activity to a screen state through TransactionDetailsStateMapper, then fills
     * the repayment sheet when needed, and finally reports the outcome to RUM. The sheet update
     * goes to a flow that is also an input of uiState, so it can start another pass. StateFlow
     * skips an update equal to its current value, so the passes stop once the computed sheet
     * content repeats.
     */
    private suspend fun updateUiState(
        streamingEarningsInfo: DomainRalvorioAccountStreamingEarnings,
        transferOutDetailsHelper: TransferOutDetailsHelper,
        cardLockInfo: CardLockInfo? = null,
        manageAutoPayInfo: ManageAutoPayInfo,
        handleCashOutLink: Boolean,
    ): TransactionDetailsState = TransactionDetailsStateMapper.getTransactionDetailsState(
        activity = activity,
        repository = accountActivityRepository,
        streamingEarnings = streamingEarningsInfo,
        transferOutDetailsHelper = transferOutDetailsHelper,
        cardLockInfo = cardLockInfo,
        manageAutoPayInfo = manageAutoPayInfo,
    ).also {
        // The sheet is filled only for completed transfer-ins, for any transfer-out, and for
        // repayments that carry cash-out repayment details; for other activity types its content
        // is left as it was.
        val activityDetails = it.activityDetails
        // Only transfer-in, transfer-out and repayment details show the repayment info sheet
        if ((
                    activityDetails is ActivityDetails.DepositAccountTransferInDetails
                            && activityDetails.transferState is DepositAccountTransferInDetailsState.Completed
                    )
                    || activityDetails is ActivityDetails.TransferOutDetails
                    || (
                    activityDetails is ActivityDetails.RepaymentDetails
                            && activityDetails.cashoutRepaymentDetails != null
                    )
        ) {

            // Missing dates stay null and a missing frequency becomes "--". For example, a
            // payCycleFrequency of "BIWEEKLY" becomes "biweekly". The pay period start is
            // formatted in the device's default zone, and "--" is used when it is absent or fails
            // to format.
            val lastPayDate = transferOutDetailsHelper.financeModel.lastPayDate
            val transferOutFinanceInfo = PayCycleInfo(
                lastPayDate = lastPayDate?.let { DateUtils.toZonedDateTime(it) },
                previousEndDate =
                    transferOutDetailsHelper.financeModel.previousPayCycleEndDate?.let {
                        DateUtils.toZonedDateTime(it)
                    },
                frequency =
                    transferOutDetailsHelper.financeModel.payCycleFrequency?.lowercase() ?:
                    "--",
                payPeriodStartDate =
                    DateUtils.formatInstant(
                        DateUtils.dateFormat,
                        transferOutDetailsHelper.financeModel.payPeriodStartDate?.let { DateUtils.toZonedDateTime(it).toInstant() },
                        ZoneId.systemDefault()
                    )
                        ?: "--",
                nextPayDate =
                    transferOutDetailsHelper.financeModel.nextPayDate?.let { DateUtils.toZonedDateTime(it) },
            )

            // Payroll enrollment picks which bullet point set the factory produces.
            val isBorrowerEnrolledInPayroll =
                getCashoutPayrollStateUseCase.invoke() == CashoutPayrollState.ENROLLED

            // An override is built only when the cash-out link is completed; otherwise the factory
            // uses its default bullet points.
            val bulletPointsOverride = if (!handleCashOutLink) {
                null
            } else {
                // A missing date is substituted as an empty string, so the "{date}" placeholder is
                // removed rather than left in the text.
                val formattedPayDate =
                    DateUtils.formatDate(transferOutFinanceInfo.lastPayDate) ?: ""
                val formattedNextPayDate =
                    DateUtils.formatDate(transferOutFinanceInfo.nextPayDate) ?: ""
                // Each config template has its placeholder replaced. For example, a
                // payCycleBulletPoint containing "{pay_cycle}" with frequency "weekly" yields the
                // text with "weekly" in place, and "--" when the frequency was unknown.
                RepaymentBulletPointsOverride(
                    cashOutLinkConfigVars.lastPayDateBulletPoint.replace("{date}", formattedPayDate),
                    cashOutLinkConfigVars.payCycleBulletPoint.replace("{pay_cycle}", transferOutFinanceInfo.frequency),
                    cashOutLinkConfigVars.repaymentDateBulletPoint.replace("{date}", formattedNextPayDate),
                )
            }

            val bulletPointsContent = repaymentInfoBulletPointsFactory.getBulletPoints(
                transferOutFinanceInfo,
                isBorrowerEnrolledInPayroll,
                bulletPointsOverride,
            )

            // The footnote is set only for cash-out link users; otherwise it becomes null, which
            // clears any earlier footnote on the next update.
            val footnote = cashOutLinkConfigVars.copyText78.takeIf {
                handleCashOutLink
            }

            // Only the content fields are copied, so the showing flag that the user controls is
            // preserved.
            repaymentInfoSheetFlow.update { state ->
                state.copy(
                    payCycleInfo = transferOutFinanceInfo,
                    bulletPoints = bulletPointsContent,
                    holidayNoteText = footnote,
                )
            }
        }
    }.also { reportRum(it.activityDetails) }

    /**
     * Runs on every computed state, not only the first, so the loading trace is stopped again on
     * each recomputation. A null details section is treated as a failure: it emits DisplayError
     * and records the error result.
     */
    private fun reportRum(activityDetails: ActivityDetails?) {
        if (activityDetails == null) {
            eventChannel.setSingleEventValue(TransactionDetailsEvent.DisplayError)
            rumTracker.stopTraceWithAttributes(
                REQUEST_INSTRUMENTATION,
                mapOf(ATTRIBUTE_RESULT to RESULT_ERROR),
            )
        } else {
            rumTracker.stopTraceWithAttributes(
                REQUEST_INSTRUMENTATION,
                mapOf(ATTRIBUTE_RESULT to RESULT_SUCCESS),
            )
        }
    }

    /**
     * Each interaction is answered either with a one-shot event for the screen or with an update
     * to a sheet flow, which then recomputes uiState. Analytics are tracked before the event is
     * emitted.
     */
    fun handleInteraction(event: TransactionDetailsInteractionEvent) {
        when (event) {
            is TransactionDetailsInteractionEvent.BackPressed -> {
                eventChannel.setSingleEventValue(TransactionDetailsEvent.GoBack)
            }
            is TransactionDetailsInteractionEvent.ContactUsClicked -> {
                // Tagged with the repayment date section, because that is where this contact link
                // appears.
                activityDetailsTracker.tracker.trackElementInteraction(
                    elementName = "Contact us",
                    parameters = mapOf(
                        "section" to "Your repayment date",
                        "screenContext" to ScreenContext.TransactionsDetailsPage,
                    ),
                )
                eventChannel.setSingleEventValue(TransactionDetailsEvent.NavigateToSuncoChat)
            }

            is TransactionDetailsInteractionEvent.RepaymentInfoButtonClicked -> {
                activityDetailsTracker.tracker.trackElementInteraction(
                    elementName = "How we determine repayment date",
                    parameters = mapOf(
                        "screenContext" to ScreenContext.TransactionsDetailsPage,
                    ),
                )
                // Opening the sheet changes an input of uiState, so the state is recomputed with
                // showInfoSheet set to true.
                repaymentInfoSheetFlow.update {
                    it.copy(showing = true)
                }
            }

            is TransactionDetailsInteractionEvent.RepaymentInfoDismissed -> {
                repaymentInfoSheetFlow.update {
                    it.copy(showing = false)
                }
            }

            is TransactionDetailsInteractionEvent.UpdateDebitClicked -> {
                eventChannel.setSingleEventValue(TransactionDetailsEvent.NavigateToLightningSpeedSignUp)
            }

            is TransactionDetailsInteractionEvent.GetItSoonerClicked -> {
                // The transfer amount is sent as it is stored in the activity, under a key that
                // names it in cents.
                activityDetailsTracker.tracker.trackElementInteraction(
                    elementName = "ACH Transfer Upgrade to LS Button",
                    parameters = mapOf(
                        "screenContext" to ScreenContext.TransactionsDetailsPage,
                        "transferAmountInCents" to transactionDetailsDto.activity.amount,
                    ),
                )
                // The guid from the event identifies the transfer to upgrade and is passed through
                // to the bottom sheet event unchanged.
                eventChannel.setSingleEventValue(TransactionDetailsEvent.ShowLightningSpeedUpgradeBottomSheet(event.guid))
            }

            is TransactionDetailsInteractionEvent.AlertActionClicked -> {
                // The alert's action and extra are tracked, then forwarded unchanged in
                // UpdateDetailsAndFinish.
                activityDetailsTracker.tracker.trackElementInteraction(
                    elementName = "Alert Action",
                    parameters = mapOf(
                        "screenContext" to ScreenContext.TransactionsDetailsPage,
                        "action" to event.buttonAction,
                        "extra" to event.buttonExtra,
                    ),
                )
                eventChannel.setSingleEventValue(
                    TransactionDetailsEvent.UpdateDetailsAndFinish(
                        event.buttonAction,
                        event.buttonExtra
                    )
                )
            }

            is TransactionDetailsInteractionEvent.AlertCloseClicked -> {
                // Closing the alert sets showAlertInfo to false on the next uiState pass.
                alertInfoSheetFlow.update {
                    it.copy(showing = false)
                }
            }

            is TransactionDetailsInteractionEvent.LockIconClicked -> {
                // The lock update runs in its own coroutine, while the feedback event below is
                // emitted right away without waiting for that update to finish.
                viewModelScope.launch {
                    updateCardLockSettings(
                        isLocked = event.isCardLocked,
                        serialNumber = event.cardToken,
                    )
                }
                // Carries the isCardLocked value from the event as it was when the icon was
                // tapped.
                eventChannel.setSingleEventValue(
                    TransactionDetailsEvent.VibrateAndPlayCardSound(event.isCardLocked),
                )
            }

            is TransactionDetailsInteractionEvent.OnManageAutoPayClicked -> {
                eventChannel.setSingleEventValue(TransactionDetailsEvent.GoToManageAutoPay)
            }

            is TransactionDetailsInteractionEvent.UpdateBalanceShieldSettingsClicked -> {
                // The origin is null when the activity has no cash-out details or no transfer-out
                // origin.
                activityDetailsTracker.tracker.trackElementInteraction(
                    elementName = "Update BaSh Settings",
                    parameters = mapOf(
                        "screenContext" to ScreenContext.TransactionsDetailsPage,
                        "origin" to transactionDetailsDto.activity.cashoutDetails?.transferOutOrigin?.value,
                    ),
                )
                eventChannel.setSingleEventValue(
                    TransactionDetailsEvent.GoToBalanceShieldSettings,
                )
            }
        }
    }

    /**
     * Lets the view model be created with the DTO of the transaction to display.
     */
    interface Factory {
        fun create(transactionDetailsDto: TransactionDetailsDto): TransactionDetailsViewModel
    }

    /**
     * The refresh runs in viewModelScope, so it is cancelled when the view model is cleared; the
     * work itself is done by TransactionDetailsRefreshAction, which receives this view model.
     */
    fun refreshViewModel() {
        viewModelScope.launch {
            with(TransactionDetailsRefreshAction(this@TransactionDetailsViewModel)) { refreshViewModel() }
        }
    }

    /**
     * The trace name and result attribute values that reportRum sends to the RUM tracker.
     */
    companion object {
        private const val REQUEST_INSTRUMENTATION = "acc_activity_transaction_detail_loading"
        private const val ATTRIBUTE_RESULT = "result"
        private const val RESULT_ERROR = "error"
        private const val RESULT_SUCCESS = "success"
    }
}
