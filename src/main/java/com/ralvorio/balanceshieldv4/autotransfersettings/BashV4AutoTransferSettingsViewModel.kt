/*
 * Drives the auto-transfer settings screen. It merges the stored auto-transfer record with the
 * home repository's user profile and debit card status flows into one loadable screen state. The
 * user edits the threshold, speed and tip, and the screen saves those edits. The combined flow
 * rebuilds the whole state each time any upstream flow emits, and the first successful build is
 * kept as the baseline for spotting unsaved changes. User actions arrive through handleEvent,
 * which edits the loaded state through updateState, emits one-shot navigation events or runs a
 * save. A successful save writes the returned record back to the status repository and navigates
 * back, while a failed save replaces the screen state with a failure.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings

import com.ralvorio.ui.util.livedata.SingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BalanceShieldAutoTransferEnrollmentStatus
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsEvents
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsEvents.GoBack
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsEvents.SetBackPressDisabled
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsEvents.ShowEFTAgreement
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsInteractionEvent
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsInteractionEvent.BalanceThresholdChanged
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsInteractionEvent.CloseClicked
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsInteractionEvent.CloseScreen
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsInteractionEvent.CtaClicked
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsInteractionEvent.CustomTipChanged
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsInteractionEvent.CustomTipSheetClosed
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsInteractionEvent.CustomTipTapped
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsInteractionEvent.DismissModal
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsInteractionEvent.LegalClicked
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsInteractionEvent.LegalLinkClicked
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsInteractionEvent.TipChanged
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsInteractionEvent.TransferSpeedSelected
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsUiState
import com.ralvorio.balanceshieldv4.autotransfersettings.data.CashOutLinkAutoTransferSettings
import com.ralvorio.balanceshieldv4.autotransfersettings.repo.UpdateAutoTransferSettingsUseCase
import com.ralvorio.balanceshieldv4.customtip.model.BashCustomTipUiState
import com.ralvorio.balanceshieldv4.data.findOptionByMethodValue
import com.ralvorio.balanceshieldv4.repository.BashAchConfigRepository
import com.ralvorio.balanceshieldv4.shared.BashV4ModalAnalyticsTracker
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.mutableStateIn
import com.ralvorio.core.models.Cents
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAutoTransferModel
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAutoTransferTransferMethod
import com.ralvorio.data.balanceshield.model.BalanceShieldAutoTransferRequestModel
import com.ralvorio.data.balanceshield.model.BashStatusModel.BashTransferMethod
import com.ralvorio.balanceshieldv4.autotransfersettings.data.ExitModalUiState
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository
import com.ralvorio.data.balanceshield.usecase.IsUserEligibleForTiplessBashUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.BalanceShieldStatus.BalanceShieldTransferMethod
import com.ralvorio.data.home.model.isCashOutLinkCompleted
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Hilt supplies every dependency. The config vars provide copy text, tip presets and defaults, and
 * the repositories and use cases provide the data, the speed options and the save.
 */
@HiltViewModel
class BashV4AutoTransferSettingsViewModel @Inject constructor(
    private val bashConfigVars: BashConfigVars,
    private val cashOutLinkConfigVars: CashOutLinkConfigVars,
    private val bashAchConfigRepository: BashAchConfigRepository,
    private val balanceShieldV4StatusRepository: BalanceShieldV4StatusRepository,
    private val homeRepository: HomeRepository,
    private val updateAutoTransferSettingsUseCase: UpdateAutoTransferSettingsUseCase,
    private val getBashV4AutoTransferSpeedOptionsUseCase: GetBashV4AutoTransferSpeedOptionsUseCase,
    internal val balanceShieldV4ConfigVars: BalanceShieldV4ConfigVars,
    internal val bashV4AutoTransferSettingsAnalytics: BashV4AutoTransferSettingsAnalytics,
    internal val bashV4ModalAnalyticsTracker: BashV4ModalAnalyticsTracker,
    private val appEventRepository: AppEventRepository,
    private val isUserEligibleForTiplessBashUseCase: IsUserEligibleForTiplessBashUseCase,
) : ViewModel() {

    /**
     * Baseline for the change check in CloseClicked. It is assigned only while it is still null,
     * so it keeps the first successfully built state even when the combined flow later emits
     * again.
     */
    private var initialUiState: BashV4AutoTransferSettingsUiState? = null
    /**
     * Holds the exact state that the latest save request was built from. It is assigned just
     * before the request is launched.
     */
    internal var submittedUiState: BashV4AutoTransferSettingsUiState? = null

    /**
     * Each emission of the three flows produces either a failure or a freshly built success state.
     * mutableStateIn turns this into a mutable flow that starts as Loading, so handleEvent can
     * write edits straight into it.
     */
    internal val mutableUiState = combine(
        balanceShieldV4StatusRepository.observeAutoTransfer(),
        homeRepository.userProfile,
        homeRepository.debitCardStatus,
    ) { autoTransfer, cashOutLinkStateResult, cashOutLinkAvailabilityState ->
        val transferOptions = getBashV4AutoTransferSpeedOptionsUseCase.execute()
            ?: return@combine Result.Failure(RalvorioException("Unable to fetch transfer options"))

        // The speed options are checked first, so when both are missing the failure reports the
        // transfer options.
        if (autoTransfer == null) {
            return@combine Result.Failure(RalvorioException("Unable to fetch LS fee"))
        }

        val tipOptions = balanceShieldV4ConfigVars.autoTransferTipOptions

        // This is false unless the third flow's value is UserState.Data and every link down to the
        // funnel summaries is non-null.
        val isEnrollmentComplete =
            (cashOutLinkAvailabilityState as? UserState.Data)?.data?.productEnrollment
                ?.funnelSummaries?.isCashOutLinkCompleted() ?: false
        // The fee is read only when enrollment is complete and the profile value is
        // UserCashOutState.Data. For example, a complete enrollment with a standard fee of 199
        // gives 199, while an incomplete enrollment gives null whatever the fee is.
        val cashOutLinkServiceFeeInCents =
            (cashOutLinkStateResult as? UserCashOutState.Data)?.data?.takeIf { isEnrollmentComplete }
                ?.cashoutServiceFee?.standardFeeInCents?.value
        val enrolledInCashOutLink = cashOutLinkServiceFeeInCents != null
        // Cash-out link enrollment makes the user tipless-eligible even when the use case says
        // otherwise.
        val isUserEligibleForTiplessBash = isUserEligibleForTiplessBashUseCase(false) ||
            enrolledInCashOutLink

        // Enrolled users get cash-out copy and fee overrides. Everyone else gets null, and
        // toAnalyticsContext then reports no service fee.
        val cashoutSettings = if (enrolledInCashOutLink) {
            CashOutLinkAutoTransferSettings(
                balanceThresholdDescriptionOverride = cashOutLinkConfigVars.copyText63,
                standardSpeedInfoOverride = cashOutLinkConfigVars.copyText64,
                serviceFeeInCents = cashOutLinkServiceFeeInCents,
                serviceFeeLabel = cashOutLinkConfigVars.copyText32,
                serviceFeeDescription = cashOutLinkConfigVars.copyText5,
                legalTextData = cashOutLinkConfigVars.balanceShieldAutoTransferLegalText2,
            )
        } else {
            null
        }

        // Enrolled users get empty footer strings here, because their legal text travels inside
        // the cash-out settings built above.
        val legalText = if (enrolledInCashOutLink) {
            ""
        } else {
            bashConfigVars.coreBalanceShieldConfirmSheetFooter
        }
        val clickableLegalText = if (enrolledInCashOutLink) {
            ""
        } else {
            bashConfigVars.coreBalanceShieldConfirmSheetFooterEFTAgreement
        }

        // With presets [100, 200, 300], a stored tip of 200 maps to index 1. A tip of 250 is not
        // found, so indexOf gives -1, and the index becomes 3, the slot just past the presets that
        // stands for a custom tip.
        val matchingSelectedTipIndex = tipOptions.indexOf(autoTransfer.tipInCents).takeIf {
            it != -1
        } ?: tipOptions.size

        val uiState = BashV4AutoTransferSettingsUiState(
            standardOption = findOptionByMethodValue("ACH", transferOptions),
            lightningSpeedOption = findOptionByMethodValue("LS", transferOptions),
            lsFee = autoTransfer.feeAmountInCents,
            tipOptions = tipOptions,
            balanceThreshold = autoTransfer.transferThresholdInCents.toFloat(),
            selectedTransferIndex = when (autoTransfer.transferMethod) {
                // Indexes 0 and 1 are the same positions that CtaClicked maps back to ACH and LS.
                // Any other stored method leaves no speed selected.
                BalanceShieldAutoTransferTransferMethod.ACH -> 0
                BalanceShieldAutoTransferTransferMethod.LS -> 1
                else -> null
            },
            selectedTipIndex = if (autoTransfer.enrolled) {
                // A user who is not enrolled starts with no tip selected and no tip amount. A save
                // then sends a tip of 0 unless the user picks one.
                matchingSelectedTipIndex
            } else {
                null
            },
            selectedTipAmount = if (autoTransfer.enrolled) {
                autoTransfer.tipInCents
            } else {
                null
            },
            customTipAmount = if (autoTransfer.enrolled && !tipOptions.contains(autoTransfer.tipInCents)) { // A tip outside the preset options is shown as a custom amount
                autoTransfer.tipInCents
            } else {
                null
            },
            minThresholdValue = 0,
            maxThresholdValue = autoTransfer.maxThresholdInCents,
            legalText = legalText,
            clickableLegalText = clickableLegalText,
            cashOutLinkSettings = cashoutSettings,
            bashCustomTipUiState = BashCustomTipUiState(
                title = bashConfigVars.coreBalanceShieldSimpleTipTitle,
                description = bashConfigVars.coreBalanceShieldSimpleTipDescription,
                primaryCtaText = bashConfigVars.coreBalanceShieldSimpleTipPrimaryCta,
                maxAllowedAmountInCents = bashConfigVars.coreBalanceShieldSimpleTipMaxAmountInCents,
                maxAmountErrorDescription = bashAchConfigRepository.formatMaxTipAmount(
                    bashConfigVars.coreBalanceShieldSimpleTipMaxAmountInCents,
                ),
            ),
            tiplessEnabled = isUserEligibleForTiplessBash,
            isEnrolledInCashOutLink = enrolledInCashOutLink,
        ).let { Result.Success(it) }
        // uiState.data here is always the success just built, because both failure cases returned
        // earlier.
        if (initialUiState == null) {
            initialUiState = uiState.data
        }
        return@combine uiState
    }.mutableStateIn(viewModelScope, Loadable.Loading())

    /**
     * The screen reads the same flow that the view model writes to. It is not a read-only copy.
     */
    val uiState = mutableUiState

    /**
     * Each navigation or back-press instruction is wrapped in a SingleEvent so the screen acts on
     * it once, even if the LiveData is observed again.
     */
    internal val _events = MutableLiveData<SingleEvent<BashV4AutoTransferSettingsEvents>>()
    val events = _events as LiveData<SingleEvent<BashV4AutoTransferSettingsEvents>>

    /**
     * Every interaction is routed through this one entry point. Branches that edit state go
     * through updateState, so they do nothing while the state is loading or failed.
     */
    fun handleEvent(event: BashV4AutoTransferSettingsInteractionEvent) {
        when (event) {
            CloseClicked -> {
                // Analytics are sent even when the settings never loaded, which is why the context
                // falls back here instead of returning.
                val uiState = (mutableUiState.value as? Result.Success)?.data
                // Before the settings load, the dismiss is tracked as not enrolled in cash-out link.
                val analyticsContext = uiState?.toAnalyticsContext() ?: CashOutLinkAnalyticsContext(isEnrolled = false)
                bashV4AutoTransferSettingsAnalytics.trackEvent(
                    eventName = "dismiss",
                    properties = mapOf(
                        DEFAULT_AUTO_TRANSFER_THRESHOLD to
                            balanceShieldV4ConfigVars.coreBalanceShieldDefaultThresholdInCents,
                    ),
                    analyticsContext = analyticsContext,
                )
                val currentState =
                    if (mutableUiState.value is Result.Success) (mutableUiState.value as Result.Success).data else null
                val initialState = initialUiState
                // Only the threshold, the speed index and the tip amount are compared. If the
                // threshold starts at 5000 and is now 7500, hasChanges is true. Picking a preset
                // whose amount equals the old tip counts as unchanged even if the index moved, and
                // an unloaded state always gives false.
                val hasChanges = currentState != null &&
                    initialState != null &&
                    (
                        currentState.balanceThreshold != initialState.balanceThreshold ||
                            currentState.selectedTransferIndex != initialState.selectedTransferIndex ||
                            currentState.selectedTipAmount != initialState.selectedTipAmount
                        )
                // The close prompt uses a different message once the settings were edited
                val closeModalMessageRes = if (hasChanges) 2131952725 else 2131952726

                // A visible exit modal with that message is what the close prompt shows.
                // DismissModal sets it back to null.
                mutableUiState.updateState {
                    it.copy(
                        exitModalUiState = ExitModalUiState(isVisible = true, titleResourceId = closeModalMessageRes),
                    )
                }
            }
            // Without loaded settings the branch returns before any tracking, loading indicator or
            // request.
            CtaClicked -> {
                val uiState = (mutableUiState.value as? Result.Success)?.data ?: return

                val analyticsContext = uiState.toAnalyticsContext()
                bashV4AutoTransferSettingsAnalytics.trackEvent(
                    eventName = "Save",
                    properties = mapOf(
                        "selectedAutoTransferThreshold" to uiState.balanceThreshold,
                        "transferSpeed" to when (uiState.selectedTransferIndex) {
                            0 -> "ACH"
                            1 -> "LS"
                            else -> "None"
                        },
                        "tipAmount" to (uiState.selectedTipAmount ?: 0),
                        DEFAULT_AUTO_TRANSFER_THRESHOLD to balanceShieldV4ConfigVars.coreBalanceShieldDefaultThresholdInCents,
                    ),
                    analyticsContext = analyticsContext,
                )
                // The loading flag is set inside the success state itself, so a failure that
                // follows replaces the flag along with the rest of the state.
                if (mutableUiState.value is Result.Success) {
                    mutableUiState.updateState {
                        it.copy(loadingIsVisible = true)
                    }
                }
                // Back press stays disabled for the whole request and is turned back on before
                // either result is handled.
                _events.setSingleEventValue(SetBackPressDisabled(true))
                submittedUiState = uiState
                viewModelScope.launch {
                    // The request is built from the state captured at the click, not from the live
                    // flow, so edits made during the request are not sent. The float threshold is
                    // truncated, so 2550.9 is sent as 2550.
                    val result = updateAutoTransferSettingsUseCase.execute(
                        request =
                            BalanceShieldAutoTransferRequestModel(
                                selectedAutoTransferThresholdInCents = uiState.balanceThreshold.toInt(),
                                automaticTransferOption = when (uiState.selectedTransferIndex) {
                                    0 -> BashTransferMethod.ACH
                                    1 -> BashTransferMethod.LS
                                    else -> BashTransferMethod.NONE
                                },
                                tipInCents = uiState.selectedTipAmount ?: 0,
                            ),
                    )
                    _events.setSingleEventValue(SetBackPressDisabled(false))
                    when (result) {
                        is Try.Failure -> {
                            // The analytics context comes from the captured state, because the
                            // live state is about to become a failure.
                            val uiStateAnalyticsContext = uiState.toAnalyticsContext()
                            bashV4ModalAnalyticsTracker.trackFailureScreenViewed(
                                screenName = "BalanceShield Settings - Auto Transfer",
                                context = uiStateAnalyticsContext,
                            )
                            // Replacing the state with a failure drops the loaded data. From then
                            // on, every updateState-based branch does nothing until the combined
                            // flow emits again.
                            mutableUiState.value = Result.Failure(result.exception)
                        }
                        is Try.Success -> {
                            val successState = result.value
                            // Any status other than ENROLLED, including a null one, is stored as
                            // not enrolled.
                            val enrolledAutoTransfer = successState.enrollmentStatus ==
                                BalanceShieldAutoTransferEnrollmentStatus.ENROLLED
                            // The response's method type is converted to the stored record's type.
                            // Anything other than ACH or LS becomes NONE, which the next build
                            // turns into no selected speed.
                            val automaticTransferOption = when (successState.automaticTransferOption) {
                                BalanceShieldTransferMethod.ACH ->
                                    BalanceShieldAutoTransferTransferMethod.ACH
                                BalanceShieldTransferMethod.LS ->
                                    BalanceShieldAutoTransferTransferMethod.LS
                                else -> BalanceShieldAutoTransferTransferMethod.NONE
                            }
                            val selectedThresholdInCents =
                                successState.selectedAutoTransferThresholdInCents
                            val maxThresholdInCents =
                                successState.maxAutoTransferThresholdsInCents
                            val tipInCents = successState.tipInCents
                            val cashoutInCents = successState.cashoutInCents
                            val feeAmountInCents = successState.feeAmountInCents

                            // The record is rebuilt entirely from the server response, not from
                            // the submitted state, so values the server adjusted are the ones that
                            // get stored.
                            val updatedAutoTransfer = BalanceShieldAutoTransferModel(
                                enrolled = enrolledAutoTransfer,
                                tipInCents = tipInCents,
                                transferAmountInCents = cashoutInCents,
                                feeAmountInCents = feeAmountInCents,
                                transferThresholdInCents = selectedThresholdInCents,
                                transferMethod = automaticTransferOption,
                                maxThresholdInCents = maxThresholdInCents,
                            )
                            // This is the same repository whose observeAutoTransfer feeds the
                            // combined flow.
                            balanceShieldV4StatusRepository.setAutoTransfer(
                                autoTransfer = updatedAutoTransfer,
                            )
                            // Other parts of the app are told the settings changed before the
                            // screen is sent back.
                            appEventRepository.publishEvent(AppEvent.BashSettingsChanged)
                            _events.setSingleEventValue(GoBack)
                        }
                    }
                }
            }
            is TransferSpeedSelected -> mutableUiState.updateState {
                // The index is taken as given, and a save maps anything other than 0 or 1 to NONE.
                it.copy(selectedTransferIndex = event.index)
            }
            LegalClicked -> {
                // The generic legal tap opens the agreement URL from config, while a link tap
                // below opens the URL carried by the event.
                _events.setSingleEventValue(ShowEFTAgreement(bashConfigVars.coreBalanceShieldTransferAuthorizationAgreementUrl))
            }
            is LegalLinkClicked -> {
                _events.setSingleEventValue(ShowEFTAgreement(event.url))
            }
            is TipChanged -> mutableUiState.updateState {
                // The index and the amount are set together from the event. customTipAmount is
                // left as it was.
                it.copy(
                    selectedTipAmount = event.tipAmount,
                    selectedTipIndex = event.selectedIndex,
                )
            }
            is BalanceThresholdChanged -> {
                // This check mirrors the one inside updateState, so an unloaded state is left
                // untouched.
                if (mutableUiState.value is Result.Success) {
                    mutableUiState.updateState {
                        it.copy(balanceThreshold = event.balanceThreshold)
                    }
                }
            }
            CustomTipSheetClosed -> {
                mutableUiState.updateState {
                    it.copy(customTipSheetIsVisible = false)
                }
            }
            CloseScreen -> {
                _events.setSingleEventValue(GoBack)
            }
            is CustomTipChanged -> {
                // With presets [100, 200, 300], an entry of 200 selects index 1 and clears the
                // custom amount. An entry of 250 selects index 3 and keeps 250 as the custom
                // amount. In both cases selectedTipAmount takes the entered value.
                val uiState = (mutableUiState.value as? Result.Success)?.data
                if (uiState != null) {
                    var customTipAmount: Int? = event.customTipAmount
                    var selectedTipIndex = uiState.tipOptions.size
                    // An amount matching a preset option selects that option instead of a custom tip
                    if (uiState.tipOptions.contains(event.customTipAmount)) {
                        customTipAmount = null
                        selectedTipIndex = uiState.tipOptions.indexOf(event.customTipAmount)
                    }
                    mutableUiState.updateState {
                        it.copy(
                            selectedTipIndex = selectedTipIndex,
                            selectedTipAmount = event.customTipAmount,
                            customTipAmount = customTipAmount,
                        )
                    }
                }
                // The sheet is closed even when the entry was ignored, but like every updateState
                // call this only takes effect on loaded settings.
                mutableUiState.updateState { it.copy(customTipSheetIsVisible = false) }
            }
            DismissModal -> {
                // A null exit modal is how the screen hides the close prompt that CloseClicked
                // opened.
                mutableUiState.updateState { it.copy(exitModalUiState = null) }
            }
            CustomTipTapped -> {
                // The sheet only opens while the settings are loaded. CustomTipSheetClosed and
                // CustomTipChanged are what close it again.
                mutableUiState.updateState { it.copy(customTipSheetIsVisible = true) }
            }
        }
    }

    /** Closes the exit modal and the custom tip sheet, as the screen does when it first shows loaded settings. */
    fun resetModals() {
        // Both flags are cleared in one copy, so a single new state is emitted.
        mutableUiState.updateState { it.copy(exitModalUiState = null, customTipSheetIsVisible = false) }
    }

    // Applies the change only while loaded settings are shown
    private fun MutableStateFlow<Loadable<BashV4AutoTransferSettingsUiState>>.updateState(
        transform: (BashV4AutoTransferSettingsUiState) -> BashV4AutoTransferSettingsUiState,
    ) {
        // Loading and failure values are left as they are, and the transform is never called for
        // them. A loaded value is transformed and wrapped in a new Success, so observers always
        // get a fresh emission.
        val current = value as? Result.Success<BashV4AutoTransferSettingsUiState> ?: return
        value = Result.Success(transform(current.data))
    }

    /**
     * This context is shared by the dismiss, save and failure-screen tracking. serviceFeeInCents
     * is present only when cash-out link settings were built, which happens only for enrolled
     * users.
     */
    internal fun BashV4AutoTransferSettingsUiState.toAnalyticsContext() =
        CashOutLinkAnalyticsContext(
            isEnrolled = isEnrolledInCashOutLink,
            serviceFeeInCents = cashOutLinkSettings?.let { Cents(it.serviceFeeInCents) },
        )

    companion object {
        // Property key under which the dismiss and save events both report the configured default
        // threshold.
        private const val DEFAULT_AUTO_TRANSFER_THRESHOLD = "defaultAutoTransferThreshold"
    }
}
