/*
 * Builds the state for one transaction's details screen from the activity passed in at creation.
 * It combines account, user, finance and cash-out streams from the home data sources with local
 * info-sheet and alert flags. Each time any source emits, the latest values go to updateUiState.
 * That method picks the redesigned V2 mapping or the V1 mapping, and for completed transfer-ins it
 * writes pay cycle info back into the sheet state. The tap and dismiss handlers flip the sheet
 * flag, which re-runs the combine, and refreshViewModel asks both data sources to reload so new
 * data arrives through the same flows.
 */
package com.ralvorio.accountactivity.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.accountactivity.screens.tracker.ActivityDetailsTracker
import com.ralvorio.accountactivity.states.ActivityDetailsV2
import com.ralvorio.accountactivity.states.AlertInfoSheetState
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferInDetailsState
import com.ralvorio.accountactivity.states.RepaymentInfoSheetState
import com.ralvorio.accountactivity.states.TransactionDetails
import com.ralvorio.accountactivity.states.TransactionDetailsState
import com.ralvorio.accountactivity.usecase.IsLsUpgradeEligibleUseCase
import com.ralvorio.accountactivity.utils.DomainMappers
import com.ralvorio.accountactivity.utils.TransactionDetailsStateMapper
import com.ralvorio.accountactivity.utils.TransactionDetailsV2StateMapper
import com.ralvorio.accountactivity.utils.TransactionDetailsV2Utils
import com.ralvorio.accountactivitylistitem.models.TransactionDetailsDto
import com.ralvorio.accountactivitylistitem.utils.TransactionFinanceUtils
import com.ralvorio.configvars.accountactivity.AccountActivityConfigVar
import com.ralvorio.configvars.pendingtransferout.TransferOutLifecycleConfigVars
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountStreamingEarnings
import com.ralvorio.data.accountactivity.models.RestoreState
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository
import com.ralvorio.data.home.RalvorioAccountDataSource
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.model.UserCashoutModel
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.accountactivity.states.activitydetails.TransferOutDetailsHelper
import com.ralvorio.data.home.model.isConsideredForBankedEwa
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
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
 * Uses assisted injection, so the per-screen dto is passed through Factory.create while every
 * other dependency comes from the graph.
 */
class TransactionDetailsComposeViewModel @AssistedInject constructor(
    private val ralvorioAccountDataSource: RalvorioAccountDataSource,
    private val accountActivityRepository: AccountActivityRepository,
    private val transferOutLifecycleConfigVars: TransferOutLifecycleConfigVars,
    private val homeDataSource: HomeDataSource,
    private val isLsUpgradeEligibleUseCase: IsLsUpgradeEligibleUseCase,
    private val tracker: ActivityDetailsTracker,
    private val accountActivityConfigVar: AccountActivityConfigVar,
    @Assisted internal val dto: TransactionDetailsDto
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(dto: TransactionDetailsDto): TransactionDetailsComposeViewModel
    }

    /**
     * Holds sheet visibility and pay cycle info. It is written by the tap handlers and by
     * updateUiState, and any changed value re-runs the transactionDetailsState combine.
     */
    private val _infoSheetState = MutableStateFlow(RepaymentInfoSheetState())
    private val infoSheetState: StateFlow<RepaymentInfoSheetState> = _infoSheetState
    /**
     * Internal, so other code in the module can write it. Its showing flag reaches the screen only
     * as showAlertInfo on the V1 path.
     */
    internal val _alertInfoState = MutableStateFlow(AlertInfoSheetState())
    /**
     * Fixed for the ViewModel's lifetime. Every mapping pass reads this copy from the dto rather
     * than reloading the activity.
     */
    private val currentActivity: DomainRalvorioAccountActivity = dto.activity

    /**
     * Any non-Data account state becomes null, which the combine below treats as not ready yet.
     */
    private val ralvorioAccountFlow = ralvorioAccountDataSource.ralvorioAccountState
        .map {
            (it as? RalvorioAccountState.Data)
        }

    /**
     * Only UserState.Data yields a model. Loading or error states map to null and hold back
     * emission.
     */
    private val homeStateFlow: Flow<HomeStateModel?> = homeDataSource.userState
        .map { state ->
            (state as? UserState.Data)?.data
        }

    /**
     * This collects the finance state separately from homeStateFlow, so the two flows run
     * independently.
     */
    private val financeStateFlow: Flow<UserFinanceModel?> = homeDataSource.financeState
        .map { state ->
            (state as? UserFinanceState.Data)?.data
        }

    /**
     * Same null-for-non-Data rule as the other sources. The cash-out model is only used for the
     * upgrade eligibility check.
     */
    private val cashOutStateFlow: Flow<UserCashoutModel?> = homeDataSource.cashoutState
        .map {
            (it as? UserCashOutState.Data)?.data
        }

    /**
     * Pairs sheet and alert state so the five-source combine below can take both as one
     * destructured argument.
     */
    private val uiState = combine(
        infoSheetState,
        _alertInfoState
    ) { sheetState, alertState -> (sheetState to alertState) }

    /**
     * Lazily starts the upstream flows at the first collector and keeps them running until
     * viewModelScope is cleared. Until then collectors see an empty V1 TransactionDetailsState().
     */
    val transactionDetailsState: StateFlow<TransactionDetails> = combine(
        ralvorioAccountFlow,
        homeStateFlow,
        financeStateFlow,
        cashOutStateFlow,
        uiState
    ) { ralvorioAccountState,
        user,
        finance,
        cashout,
        (sheetState, alertInfoState) ->
        // Nothing is emitted until every source has data
        if (ralvorioAccountState == null || user == null || finance == null || cashout == null) {
            // The null is dropped by filterNotNull. The StateFlow therefore keeps its previous
            // value, at first the empty V1 state, while any source is not in its Data state.
            return@combine null
        }

        // The account's error model is turned into a RestoreState, which may be null, for the V1
        // transfer-out helper.
        val restoreState = with(TransactionFinanceUtils) { ralvorioAccountState.errorModel.toRestoreState() }
        // Eligibility is recomputed on every pass, so a change in either cash-out or finance data
        // can flip it.
        val isLsUpgradeEligible = isLsUpgradeEligibleUseCase.checkEligibility(cashout, finance)
        val isConsideredForBankedEwa = user.products.isConsideredForBankedEwa()
        // Converts the hero model's streaming earnings into the domain type that both mappers
        // take.
        val streamingEarnings = DomainMappers.toDomainStreamingEarnings(ralvorioAccountState.heroModel.streamingEarningsInfo)

        updateUiState(
            streamingEarnings,
            restoreState,
            finance,
            isLsUpgradeEligible,
            sheetState.showing,
            alertInfoState.showing,
            isConsideredForBankedEwa
        )
    }
    .filterNotNull()
    .stateIn(viewModelScope, SharingStarted.Lazily, TransactionDetails.TransactionDetailsV1(TransactionDetailsState()))

    /**
     * Setting showing to true makes the combine run again. Only the V1 path passes the flag on, as
     * showInfoSheet.
     */
    fun onInfoButtonTapped() {
        _infoSheetState.update {
            it.copy(showing = true)
        }
    }

    /**
     * Clears only the showing flag. Any pay cycle info already attached stays in the sheet state.
     */
    fun onInfoSheetDismissed() {
        _infoSheetState.update {
            it.copy(showing = false)
        }
    }

    /**
     * Chooses the V2 mapper when the activity is a new banked EWA experience, or when
     * isV2Transaction accepts it against the config's enabled map. Otherwise it builds V1 state
     * with a TransferOutDetailsHelper. On the V1 path it also passes on the sheet and alert flags,
     * the eligibility result and the finance model.
     */
    private suspend fun updateUiState(
        domainStreamEarnings: DomainRalvorioAccountStreamingEarnings,
        restoreState: RestoreState?,
        finance: UserFinanceModel,
        isLsUpgradeEligible: Boolean,
        showing: Boolean,
        alertInfoShowing: Boolean,
        isConsideredForBankedEwa:Boolean
    ): TransactionDetails {

        val transactionDetails: TransactionDetails =
            if (with(TransactionDetailsV2Utils) {
                    currentActivity.isNewBankedEwaExperience() ||
                        currentActivity.isV2Transaction(accountActivityConfigVar.enabledRedesignedActivitiesMap)
                }
            ) {
                // The V2 mapper receives only the activity, config map, repository and earnings.
                // Sheet flags, eligibility and restore state play no part here.
                TransactionDetailsV2StateMapper.getTransactionDetailsStateV2(
                    activity = currentActivity,
                    enabledRedesignedActivitiesMap = accountActivityConfigVar.enabledRedesignedActivitiesMap,
                    accountActivityRepository = accountActivityRepository,
                    streamingEarnings = domainStreamEarnings
                )
            } else {
                // On the V1 path repayment details are always off, card lock and auto-pay info are
                // null, and the tip is always shown, whatever the inputs.
                TransactionDetails.TransactionDetailsV1(
                    TransactionDetailsStateMapper.getTransactionDetailsState(
                        activity = currentActivity,
                        repository = accountActivityRepository,
                        streamingEarnings = domainStreamEarnings,
                        transferOutDetailsHelper = TransferOutDetailsHelper(
                            isEligibleToUpgradeToLightningSpeed = isLsUpgradeEligible,
                            isNewTransferFlowEnabled = transferOutLifecycleConfigVars.isEnabled,
                            isConsideredForBankedEwa = isConsideredForBankedEwa,
                            restoreState = restoreState,
                            financeModel = finance,
                            showInfoSheet = showing,
                            showAlertInfo = alertInfoShowing,
                            lightningSpeedRetryMessage = transferOutLifecycleConfigVars.lightningSpeedRetryMessage,
                            shouldShowRepaymentDetails = false,
                            cardLockInfo = null,
                            showTip = true,
                        ),
                        cardLockInfo = null,
                        manageAutoPayInfo = null,
                    )
                )
            }

        // A completed transfer-in attaches the pay cycle info to the info sheet
        if (((transactionDetails as? TransactionDetails.TransactionDetailsV2)?.activityDetails as?
                    ActivityDetailsV2.DepositAccountTransferInDetails)?.transferState is DepositAccountTransferInDetailsState.Completed ) {
            // This write goes into a flow that feeds the same combine, so a changed payCycleInfo
            // value causes another mapping pass. The field is only ever set here, never cleared.
            _infoSheetState.update {
                it.copy(payCycleInfo = with(TransactionDetailsV2Utils) { finance.toPayCycleInfo() })
            }
        }

        // Returned to the combine lambda, which emits it as the next non-null state.
        return transactionDetails
    }

    /**
     * Both refreshes run one after the other in a single viewModelScope coroutine, with the
     * account source forced to refresh. Results come back only through the observed flows, not
     * through this call.
     */
    fun refreshViewModel(){
        viewModelScope.launch {
            ralvorioAccountDataSource.refresh(true)
            homeDataSource.refreshHomeState()
        }
    }

    companion object
}
