/*
 * Runs a direct-deposit upgrade flow: it loads the user's finance, bank and account data into a
 * saved UpgradeFlowState, then reports each step to the screen as one-off SingleEvent values on
 * flowEvents. initiate fills the state, including success-screen texts and an optional incentive
 * amount. navigateAfterTerms then routes using the kycPassed and accountCreated flags that
 * initiate derives from the funnel status. Account creation branches on productType: Default runs
 * a domicile check before createDepositAccountV2, while EarlyPay calls initiateTransfer directly.
 * Most async handlers post ShowLoading before launching and HideLoading when they finish, with
 * success or failure events in between.
 */
package com.ralvorio.ddupgrade.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.di.MainDispatcher
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.accountactivity.models.DomainEarlyPayEnrollmentStatus
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.ddupgrade.models.DomainDirectDepositAccountTermsAndConditions
import com.ralvorio.data.ddupgrade.models.DomainRalvorioAccountAcceptedTermsType
import com.ralvorio.data.ddupgrade.repos.RalvorioAccountRepository
import com.ralvorio.data.ddupgrade.repos.UserExternalRepository
import com.ralvorio.data.earlypay.models.EarlyPayState
import com.ralvorio.data.earlypay.models.IncentiveStatus
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.home.ext.getRalvorioAccountModel
import com.ralvorio.data.home.ext.getUserBankModel
import com.ralvorio.data.home.ext.getUserFinanceModel
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.DepositAccountFunnelStatus
import com.ralvorio.data.home.model.EarlyPayTransferType
import com.ralvorio.data.home.model.ExperimentType
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.model.DomainEarlyPayEnrollmentStatus as HomeDomainEarlyPayEnrollmentStatus
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.directdeposit.compose.states.UpgradeFlowState
import com.ralvorio.ddupgrade.directdeposit.models.ProductType
import com.ralvorio.ddupgrade.directdeposit.models.SuccessOnboardingScenario
import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent
import com.ralvorio.ddupgrade.tracker.UpgradeFlowTracker
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.time.ZonedDateTime

/**
 * Takes the context only to reach the Application for AndroidViewModel and string lookups.
 * productType sets the fee flag and the CTA text, and picks which account-creation path
 * createV2Account takes.
 */
class UpgradeFlowViewModel(
    context: Context,
    private val skipValueProps: Boolean,
    savedStateHandle: SavedStateHandle,
    private val productType: ProductType,
    private val didEnterFromMultiProductRalvoRioCardOnboarding: Boolean,
    private val homeRepository: HomeRepository,
    private val ralvorioAccountRepository: RalvorioAccountRepository,
    internal val ddUpgradeConfig: DDUpgradeConfigVars,
    internal val tracker: UpgradeFlowTracker,
    homeStateSharedPrefs: HomeStateSharedPrefs,
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    private val appEventRepository: AppEventRepository,
    private val paycheckRouterRepository: PaycheckRouterRepository,
    private val userExternalRepo: UserExternalRepository,
    private val directDepositRepository: DirectDepositApiRepository,
    @MainDispatcher private val dispatcher: CoroutineDispatcher
) : AndroidViewModel(context.applicationContext as Application) {

    /**
     * Written only through setSingleEventValue. Its internal visibility lets other code in the
     * module post events too.
     */
    internal val _flowEvents = MutableLiveData<SingleEvent<UpgradeFlowEvent>>()

    /**
     * One-off events of the upgrade flow.
     */
    val flowEvents: LiveData<SingleEvent<UpgradeFlowEvent>> = _flowEvents

    /**
     * Stored through the SavedStateHandle under the key "state". The starting value reads the
     * early-pay fee from shared preferences and sets isDDFeeEnabled true only for the EarlyPay
     * product; the empty strings are replaced when initiate runs.
     */
    val state =
        CachedState(
            savedStateHandle,
            "state",
            UpgradeFlowState(
                setupDepositAmount = Cents(0),
                bankAccount = "",
                earlyPayFee = Cents(homeStateSharedPrefs.getEarlyPayEnrollmentFee()),
                isDDFeeEnabled = productType == ProductType.EarlyPay,
                ctaLabelSuccessScreen = "",
                titleSuccessScreen = "",
                subtitleSuccessScreen = ""
            )
        )

    /**
     * Sent as the funnel type on click and view events whenever includeSource is true.
     */
    private val trackingSource = "DepositAccount"

    /**
     * Result of the domicile-location check. Undetermined means the call failed; Blocked and
     * NotBlocked follow the earlyPayEligible flag of a successful response.
     */
    enum class CawfeDomicileLocationBlockScenario {
        Undetermined,
        Blocked,
        NotBlocked
    }

    enum class DDUpgradeInitialScreens {
        ValueProp,
        TermsAndConditions,
        Success,
        DebitCardUpsell
    }

    /**
     * Builds the view model from per-launch arguments. The entry flag defaults to false and the
     * product defaults to ProductType.Default.
     */
    interface Factory {
        fun create(
            application: Application,
            skipValueProps: Boolean,
            didEnterFromMultiProductRalvoRioCardOnboarding: Boolean = false,
            savedStateHandle: SavedStateHandle,
            productType: ProductType = ProductType.Default
        ): UpgradeFlowViewModel
    }

    /**
     * Posts HideLoading as soon as the call returns, before mapping the result, so loading is
     * hidden even for callers that stop on Blocked or Undetermined. A failure also posts
     * TermsAndConditionsContinueFailure with its exception. Example: a success with
     * earlyPayEligible false gives Blocked.
     */
    suspend fun checkIfCAWFEBlocked(): CawfeDomicileLocationBlockScenario {
        val response = userExternalRepo.isDomicileLocationBlocked()
        setSingleEventValue(_flowEvents, UpgradeFlowEvent.HideLoading)
        return when (response) {
            is Try.Success ->
                if (response.value.earlyPayEligible) {
                    CawfeDomicileLocationBlockScenario.NotBlocked
                } else {
                    CawfeDomicileLocationBlockScenario.Blocked
                }

            is Try.Failure -> {
                setSingleEventValue(
                    _flowEvents,
                    UpgradeFlowEvent.TermsAndConditionsContinueFailure(response.exception)
                )
                CawfeDomicileLocationBlockScenario.Undetermined
            }
        }
    }

    /**
     * Returns null when no account call was made. Blocked posts ShowCawfeError first; Undetermined
     * relies on the failure event that checkIfCAWFEBlocked already posted. Only NotBlocked reaches
     * createDepositAccountV2, and its Try goes back to createV2Account.
     */
    private suspend fun createDefaultAccount(alias: TransferType): Try<*>? {
        return when (checkIfCAWFEBlocked()) {
            CawfeDomicileLocationBlockScenario.Blocked -> {
                setSingleEventValue(
                    _flowEvents,
                    UpgradeFlowEvent.ShowCawfeError
                )
                null
            }

            CawfeDomicileLocationBlockScenario.Undetermined -> null
            CawfeDomicileLocationBlockScenario.NotBlocked -> ralvorioAccountRepository.createDepositAccountV2(
                alias
            )
        }
    }

    /**
     * Skips the domicile check and passes the chosen transfer type and ddUpgradeConfig.count01 to
     * initiateTransfer. The result is cast to Try so createV2Account can branch on Success or
     * Failure.
     */
    private suspend fun createEarlyPayProductAccount(alias: TransferType): Try<*> {
        return directDepositRepository.initiateTransfer(
            alias,
            ddUpgradeConfig.count01
        ) as Try<*>
    }

    /**
     * Maps the home model's transfer type to the widget's TransferType. NeverEnrolled and null
     * both become null, which initiate treats as no earlier selection.
     */
    private fun EarlyPayTransferType?.mapToTransferType(): TransferType? = when (this) {
        EarlyPayTransferType.EarlyPay -> TransferType.EarlyPay
        EarlyPayTransferType.Standard -> TransferType.Standard
        EarlyPayTransferType.NeverEnrolled -> null
        null -> null
    }

    /**
     * Gives a label only for a Healthy connection with a non-empty bank name and last four digits.
     * For example, name BankName with last four 1234 gives "BankName *1234". Any other case,
     * including a null model, gives null.
     */
    private fun UserBankModel?.formatBankLabel(): String? {
        return this?.takeIf { bank ->
            bank.bankConnectionStatus == BankConnectionStatus.Healthy &&
                    bank.bankName.isNotEmpty() &&
                    bank.bankAccountLastFour.isNotEmpty()
        }?.let { bank ->
            "${bank.bankName} *${bank.bankAccountLastFour}"
        }
    }

    /**
     * Drops the event when trackingLabel is empty. Arguments map onto tracker fields: checked to
     * agreeAllChecked, result to agreementsAccepted, referrer to speedSelection. hdmCohort is
     * always the current state's inVariantExperiment.
     */
    internal fun trackUpgradeFlowClick(
        trackingLabel: String,
        trackingAction: String? = null,
        includeSource: Boolean = true,
        trackingChecked: Boolean? = null,
        trackingResult: Boolean? = null,
        trackingReferrer: String? = null,
    ) {
        if (trackingLabel.isEmpty()) return
        tracker.trackUpgradeEvent(
            screenContext = trackingLabel,
            buttonContext = trackingAction,
            funnelType = if (includeSource) trackingSource else null,
            agreeAllChecked = trackingChecked,
            agreementsAccepted = trackingResult,
            speedSelection = trackingReferrer,
            hdmCohort = state.value.inVariantExperiment
        )
    }

    /**
     * @param includeSource whether the tracking source is sent with the event
     * @param includeFeeLabel whether the fee label is sent with the event
     */
    fun trackUpgradeFlowView(
        trackingLabel: String,
        includeSource: Boolean = true,
        includeFeeLabel: Boolean = false,
    ) {
        // An empty label sends nothing.
        if (trackingLabel.isEmpty()) return
        val source = if (includeSource) trackingSource else null
        // The fee-release tag is sent as flowVersion only when includeFeeLabel is true.
        val feeRelease =
            if (includeFeeLabel) {
                "Apr2024_Fees"
            } else {
                null
            }
        tracker.trackScreenView(
            screenName = trackingLabel,
            funnelType = source,
            flowVersion = feeRelease,
            hdmCohort = state.value.inVariantExperiment,
        )
    }

    /**
     * Picks the next screen from state flags, checking accountCreated first. A created account
     * ends the terms step with TermsAndConditionsContinueSuccess, passed KYC goes to terms, and
     * anything else goes to KYC. Example: accountCreated false and kycPassed true gives
     * NavigateToTermsAndConditions.
     */
    fun navigateAfterTerms() {
        val currentState = state.value
        setSingleEventValue(
            _flowEvents,
            when {
                currentState.accountCreated -> UpgradeFlowEvent.TermsAndConditionsContinueSuccess
                currentState.kycPassed -> UpgradeFlowEvent.NavigateToTermsAndConditions
                else -> UpgradeFlowEvent.NavigateToKyc
            }
        )
    }

    /**
     * Shows loading, then on the injected dispatcher loads the three models and waits for a
     * settled direct-deposit status. It builds the success-screen strings and writes everything
     * into the state with a single copy. Only after that does it post the initial-screen and
     * hide-loading events.
     */
    fun initiate() {
        setSingleEventValue(_flowEvents, UpgradeFlowEvent.ShowLoading)
        viewModelScope.launch(dispatcher) {
            // A result that is not Success becomes null instead of stopping the flow, and the
            // state update below falls back to defaults.
            val userFinance = (homeRepository.getUserFinanceModel() as? Result.Success)?.data
            val userBank = (homeRepository.getUserBankModel() as? Result.Success)?.data
            val ralvorioAccount =
                (ralvorioAccountApiDataSource.getRalvorioAccountModel() as? Result.Success)?.data

            // Requested before the status flow is observed below.
            directDepositRepository.refresh(false)

            // Suspends until the flow emits a Success or a Failure and skips any other Result. If
            // neither arrives, initiate never reaches the state update or the HideLoading event.
            val transferStatus = directDepositRepository.observeDirectDepositStatus()
                .filter { it is Result.Success<*> || it is Result.Failure }
                .first()

            // Returns the success-screen content as a list in fixed order: CTA, title, body, then
            // bullet content. The state update reads it back by index with casts, so the order
            // here must match.
            val strings = run {
                val context: Context = getApplication<Application>()
                // Only two scenarios are chosen here, based on the entry flag.
                val scenario = if (didEnterFromMultiProductRalvoRioCardOnboarding) {
                    SuccessOnboardingScenario.RalvoRioCardOnboarding
                } else {
                    SuccessOnboardingScenario.StandardOnboarding
                }

                // Each scenario supplies three string resources: the CTA text, the title and the
                // body.
                val (spacesMapLoadingStringRes, titleTextRes, successBodyTextRes) = when (scenario) {
                    SuccessOnboardingScenario.RalvoRioCardOnboarding -> Triple(
                        R.string.ddupgrade_success_syncing,
                        R.string.ddupgrade_onboarding_success_alert_title,
                        R.string.spaces_use_ralvorio_card_success_subtitle
                    )
                    SuccessOnboardingScenario.RalvoRioCardWaitlistOnboarding -> Triple(
                        R.string.ddupgrade_success_syncing,
                        R.string.spaces_use_ralvorio_card_waitlist_success_title,
                        R.string.spaces_use_ralvorio_card_success_subtitle
                    )
                    SuccessOnboardingScenario.StandardOnboarding -> Triple(
                        R.string.ccta_card_success,
                        R.string.ddupgrade_onboarding_success_alert_title_v2,
                        R.string.ddupgrade_success_upgraded_body_v2
                    )
                }
                val ctaString = context.getString(spacesMapLoadingStringRes)
                // Each title takes different format arguments: none for card onboarding, the bank
                // label (empty when there is none) for the waitlist case, and the formatted
                // deposit threshold for standard onboarding. A missing threshold formats as zero
                // cents.
                val titleString = when (scenario) {
                    SuccessOnboardingScenario.RalvoRioCardOnboarding -> context.getString(titleTextRes)
                    SuccessOnboardingScenario.RalvoRioCardWaitlistOnboarding ->
                        context.getString(titleTextRes, userBank.formatBankLabel().orEmpty())
                    SuccessOnboardingScenario.StandardOnboarding ->
                        context.getString(titleTextRes, Cents(userFinance?.ddaDepositThreshold ?: 0L).formatMoney())
                }
                val bodyString = context.getString(successBodyTextRes)

                // Only card onboarding gets bullet points, filled with the bank label and a
                // spending line. Other scenarios use the default content.
                val bulletPoints = when (scenario) {
                    SuccessOnboardingScenario.RalvoRioCardOnboarding -> UpgradeFlowState.SuccessBulletPointsContent(
                        true,
                        listOf(
                            context.getString(R.string.spaces_use_ralvorio_card_success_bullet_body, userBank.formatBankLabel().orEmpty()),
                            context.getString(R.string.spaces_use_ralvorio_card_success_spending_bullet_body)
                        )
                    )
                    else -> UpgradeFlowState.SuccessBulletPointsContent()
                }

                listOf(ctaString, titleString, bodyString, bulletPoints)
            }

            // All loaded values go into one copy of the state. kycPassed and accountCreated each
            // match a single funnel status, so at most one can be true, and a null account leaves
            // both false. The early-pay fee comes from the account, or from
            // ddUpgradeConfig.count01 when the account or its fee is missing. selectedFeeOption
            // and hasPreviouslyMadeEarlyPaySelection come from the same mapping.
            state.value = state.value.copy(
                setupDepositAmount = userFinance?.ddaDepositThreshold?.let { Cents(it) } ?: Cents(0),
                bankAccount = userBank.formatBankLabel(),
                kycPassed = ralvorioAccount?.depositAccountFunnelStatus == DepositAccountFunnelStatus.KycPassed,
                accountCreated = ralvorioAccount?.depositAccountFunnelStatus == DepositAccountFunnelStatus.AccountCreated,
                hasStartedEnrolment = when (ralvorioAccount?.depositAccountFunnelStatus) {
                    // Enrolment counts as started once an account was created or the payroll
                    // provider switch failed.
                    DepositAccountFunnelStatus.PayrollProviderSwitchFailed, DepositAccountFunnelStatus.AccountCreated -> true
                    else -> false
                },
                inHigherDailyLimitExperiment = when (ralvorioAccount?.experimentType) {
                    // Both the variant and its control count as being in the experiment.
                    // inVariantExperiment, which tracking sends as hdmCohort, is true only for the
                    // variant.
                    ExperimentType.DDHigherDailyMax250,
                    ExperimentType.DDHigherDailyMax250Control -> true
                    else -> false
                },
                inVariantExperiment = ralvorioAccount?.experimentType == ExperimentType.DDHigherDailyMax250,
                hasPreviouslyMadeEarlyPaySelection = ralvorioAccount?.earlyPayEnrollmentStatus
                    ?.let { HomeDomainEarlyPayEnrollmentStatus.toEarlyPayTransferType(it) }
                    .mapToTransferType() != null,
                ctaTextScenario = if (productType == ProductType.EarlyPay) {
                        // The EarlyPay product shows the Terms CTA text; the default product shows
                        // Continue.
                        UpgradeFlowState.CtaTextScenario.Terms
                    } else {
                        UpgradeFlowState.CtaTextScenario.Continue
                    },
                selectedFeeOption = ralvorioAccount?.earlyPayEnrollmentStatus
                    ?.let { HomeDomainEarlyPayEnrollmentStatus.toEarlyPayTransferType(it) }
                    .mapToTransferType(),
                earlyPayFee = ralvorioAccount?.earlyPayFeeAmountCents
                    ?: Cents(ddUpgradeConfig.count01),
                ctaLabelSuccessScreen = strings[0] as String,
                titleSuccessScreen = strings[1] as String,
                subtitleSuccessScreen = strings[2] as String,
                successBulletPointsContent = strings[3] as UpgradeFlowState.SuccessBulletPointsContent,
                incentiveFeeAmount = if (transferStatus is Result.Success<*>) {
                    // Reads the incentives from the Success payload, cast to EarlyPayState. A
                    // Failure status leaves the incentive amount null.
                    val incentives = (transferStatus.data as EarlyPayState).incentives
                    // When config disables incentives, no amount is shown.
                    if (ddUpgradeConfig.isIncentiveEnabled) {
                        // Amount of an unexpired incentive that is still awaiting qualification.
                        val awaiting =
                            incentives.firstOrNull { it.status == IncentiveStatus.AwaitingQualification }
                        // Only the first incentive awaiting qualification is checked. It counts
                        // only if it has an amount and an expiration that is still ahead. Example:
                        // expiring tomorrow with an amount gives the formatted amount; already
                        // expired gives null.
                        val expiration = awaiting?.expirationDate?.getOrNull()
                        val amount = awaiting?.amountCents
                        // The current time is read when this line runs, so the check reflects the
                        // moment initiate finishes loading.
                        if (expiration != null && ZonedDateTime.now().isBefore(expiration) && amount != null) {
                            amount.formatMoney()
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            )
            // ShowInitialFragment is posted only when value props are shown. HideLoading follows
            // in both cases.
            if (!skipValueProps) {
                setSingleEventValue(_flowEvents, UpgradeFlowEvent.ShowInitialFragment)
            }
            setSingleEventValue(_flowEvents, UpgradeFlowEvent.HideLoading)
            // When value props are skipped, this child coroutine routes straight to the next step
            // using the flags just written, then hides the intro bottom sheet.
            launch(dispatcher) {
                if (skipValueProps) {
                    navigateAfterTerms()
                    state.value = state.value.copy(showIntroBottomSheet = false)
                }
            }
        }
    }

    /**
     * Resets the state that triggers the dialog.
     */
    fun clearDialogState() {
        // Clears only showDebitCardUpsellModal and keeps the rest of the state.
        state.value = state.value.copy(showDebitCardUpsellModal = false)
    }

    /**
     * Tracks the label with the Dismiss action, then posts ExitFlow.
     */
    fun onDismiss(tl: String) {
        trackUpgradeFlowClick(tl, "Dismiss")
        setSingleEventValue(_flowEvents, UpgradeFlowEvent.ExitFlow)
    }

    /**
     * Hides the intro sheet before routing, the same order as the skip path in initiate.
     */
    fun onNext(tl: String) {
        trackUpgradeFlowClick(tl, "Next")
        state.value = state.value.copy(showIntroBottomSheet = false)
        navigateAfterTerms()
    }

    /**
     * Here the argument is sent as the action under a fixed screen label. In onDismiss and onNext
     * it is the label itself.
     */
    fun onIntroExplainerCta(tl: String) {
        trackUpgradeFlowClick(
            "UpgradeFlow Intro Explainer CTA",
            tl
        )
        state.value = state.value.copy(showIntroBottomSheet = false)
    }

    /**
     * With no selection yet, EarlyPay is used for both tracking and account creation. Tracking
     * marks agreements as accepted and sends the option's string as the speed selection. The
     * launch uses viewModelScope's own dispatcher, not the injected one that initiate uses.
     */
    fun onTermsContinue() {
        val trackingState = state.value
        val selectedFeeOption = trackingState.selectedFeeOption ?: TransferType.EarlyPay

        trackUpgradeFlowClick(
            trackingLabel = "UpgradeFlow Terms CTA",
            trackingAction = "Next",
            trackingResult = true,
            trackingReferrer = selectedFeeOption.getString()
        )

        setSingleEventValue(_flowEvents, UpgradeFlowEvent.ShowLoading)
        viewModelScope.launch {
            createV2Account(selectedFeeOption)
        }

    }

    /**
     * Does nothing, not even showing loading, when no fee option is selected. EarlyPay maps to
     * ENROLLED and Standard to NOTENROLLED before the enrollment call.
     */
    fun onFeeOptionConfirmed() {
        val trackingState = state.value
        val selectedFeeOption = trackingState.selectedFeeOption ?: return
        val enrollmentStatus = when (selectedFeeOption) {
            TransferType.EarlyPay -> DomainEarlyPayEnrollmentStatus.ENROLLED
            TransferType.Standard -> DomainEarlyPayEnrollmentStatus.NOTENROLLED
        }
        setSingleEventValue(_flowEvents, UpgradeFlowEvent.ShowLoading)
        viewModelScope.launch {
            setEarlyPayEnrollmentStatus(enrollmentStatus)
        }
    }

    /**
     * On Success it publishes DepositAccountCreated before posting
     * TermsAndConditionsContinueSuccess, and on Failure it posts the failure event. A null result
     * means createDefaultAccount already handled the outcome, so nothing more is posted.
     * HideLoading is posted in every case.
     */
    private suspend fun createV2Account(alias: TransferType) {
        val result =
            when (productType) {
                ProductType.Default -> createDefaultAccount(alias)
                ProductType.EarlyPay -> createEarlyPayProductAccount(alias)
            }
        when (result) {
            is Try.Success<*> -> {
                appEventRepository.publishEvent(AppEvent.DepositAccountCreated)
                setSingleEventValue(
                    _flowEvents,
                    UpgradeFlowEvent.TermsAndConditionsContinueSuccess
                )
            }

            is Try.Failure -> setSingleEventValue(
                _flowEvents,
                UpgradeFlowEvent.TermsAndConditionsContinueFailure(result.exception)
            )

            null -> Unit
        }
        setSingleEventValue(_flowEvents, UpgradeFlowEvent.HideLoading)
    }

    /**
     * Runs the same domicile check, then creates the account with two accepted terms types:
     * e-communication consent, and deposit account and debit authorization. Blocked posts the
     * CAWFE error and Undetermined stops silently. Both return before the final HideLoading, which
     * the check has already posted.
     */
    private suspend fun createAccount() {
        when (checkIfCAWFEBlocked()) {
            CawfeDomicileLocationBlockScenario.Blocked -> return setSingleEventValue(
                _flowEvents,
                UpgradeFlowEvent.ShowCawfeError
            )

            CawfeDomicileLocationBlockScenario.Undetermined -> return
            CawfeDomicileLocationBlockScenario.NotBlocked -> Unit
        }
        val termsAndConditions = DomainDirectDepositAccountTermsAndConditions(
            listOf(
                DomainRalvorioAccountAcceptedTermsType.ECommunicationConsent,
                DomainRalvorioAccountAcceptedTermsType.DepositAccountAndDebitAuthorization
            )
        )
        when (
            val result =
                ralvorioAccountRepository.createDepositAccount(termsAndConditions)
        ) {
            is Try.Success -> {
                appEventRepository.publishEvent(AppEvent.DepositAccountCreated)
                setSingleEventValue(
                    _flowEvents,
                    UpgradeFlowEvent.TermsAndConditionsContinueSuccess
                )
            }

            is Try.Failure -> setSingleEventValue(
                _flowEvents,
                UpgradeFlowEvent.TermsAndConditionsContinueFailure(result.exception)
            )
        }
        setSingleEventValue(_flowEvents, UpgradeFlowEvent.HideLoading)
    }

    /**
     * False when the finance load fails or the debit card flag is missing.
     */
    private suspend fun hasDebitCardVerified() = (homeRepository.getUserFinanceModel() as? Result.Success)?.data?.debitCardVerified ?: false

    /**
     * A successful status change moves the flow on to KYC; a failure posts
     * EarlyPayEnrollmentFailure with its exception. HideLoading follows either way.
     */
    private suspend fun setEarlyPayEnrollmentStatus(enrollmentStatus: DomainEarlyPayEnrollmentStatus) {
        when (
            val result =
                paycheckRouterRepository.setEnrollmentStatus(
                    enrollmentStatus
                )
        ) {
            is Try.Success -> setSingleEventValue(
                _flowEvents,
                UpgradeFlowEvent.NavigateToKyc
            )
            is Try.Failure -> setSingleEventValue(
                _flowEvents,
                UpgradeFlowEvent.EarlyPayEnrollmentFailure(result.exception)
            )
        }
        setSingleEventValue(_flowEvents, UpgradeFlowEvent.HideLoading)
    }

    /**
     * Passes the transfer type and rebate percent to cancelTransfer and casts the result to Try.
     * Unlike the other handlers, it posts HideLoading before the success or failure event.
     */
    private suspend fun setMpoEarlyPaySpeedSelection(
        transferType: TransferType,
        mpoFeeRebatePercent: Int
    ) {
        val result = directDepositRepository.cancelTransfer(transferType, mpoFeeRebatePercent) as Try<*>
        setSingleEventValue(_flowEvents, UpgradeFlowEvent.HideLoading)

        when (result) {
            is Try.Success -> {
                setSingleEventValue(
                    _flowEvents,
                    UpgradeFlowEvent.EarlyPayEnrollmentSuccess
                )
            }

            is Try.Failure -> {
                setSingleEventValue(
                    _flowEvents,
                    UpgradeFlowEvent.EarlyPayEnrollmentFailure(result.exception)
                )
            }
        }

    }
}
