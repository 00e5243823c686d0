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
import config.BankedEwaHelper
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

    /**
     * The activity DTO is passed in at creation and not injected, so each screen gets its own
     * instance.
     */
    @AssistedFactory
    interface Factory {
        fun create(dto: TransactionDetailsDto): TransactionDetailsComposeViewModel
    }

    private val _infoSheetState = MutableStateFlow(RepaymentInfoSheetState())
    private val infoSheetState: StateFlow<RepaymentInfoSheetState> = _infoSheetState
    internal val _alertInfoState = MutableStateFlow(AlertInfoSheetState())
    /**
     * Fixed at creation. A refresh updates the account, home and cashout data around it but never
     * changes which activity is shown.
     */
    private val currentActivity: DomainRalvorioAccountActivity = dto.activity

    private val ralvorioAccountFlow = ralvorioAccountDataSource.getRalvorioAccountState()
        .map {
            (it as? RalvorioAccountState.Data)
        }

    private val homeStateFlow: Flow<HomeStateModel?> = homeDataSource.getHomeState()
        .map { it.userHomeState }
        .map { state ->
            (state as? UserState.Data)?.data
        }

    /**
     * This calls getHomeState() separately from homeStateFlow, so the two flows collect it
     * independently.
     */
    private val financeStateFlow: Flow<UserFinanceModel?> = homeDataSource.getHomeState()
        .map { it.userFinanceState }
        .map { state ->
            (state as? UserFinanceState.Data)?.data
        }

    private val cashOutStateFlow: Flow<UserCashoutModel?> = homeDataSource.getCashoutState()
        .map {
            (it as? UserCashOutState.Data)?.data
        }

    /**
     * The two sheet flows are paired so the main combine needs only five sources. Each toggle
     * re-runs the whole mapping.
     */
    private val uiState = combine(
        infoSheetState,
        _alertInfoState
    ) { sheetState, alertState -> (sheetState to alertState) }

    /**
     * Lazily starts the upstream flows at the first collector and keeps them running until
     * viewModelScope is cleared. Until then collectors see an empty TransactionDetailsState().
     */
    val transactionDetailsState: StateFlow<TransactionDetailsState> = combine(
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
            // Null is dropped by filterNotNull, so the screen keeps its last full state, or the
            // empty initial one, while any source is loading or failed.
            return@combine null
        }

        val restoreState = TransactionFinanceUtils.getRestoreState(ralvorioAccountState.errorModel)
        val isLsUpgradeEligible = isLsUpgradeEligibleUseCase(user, cashout, finance)
        // A missing products or bankedEwaStatus counts as not considered for banked EWA.
        val isConsideredForBankedEwa = user.products?.bankedEwaStatus?.let {
            BankedEwaHelper.isConsideredForBankedEwa(it)
        } ?: false
        val streamingEarnings = DomainMappers.mapStreamingEarnings(ralvorioAccountState.heroModel.streamingEarningsInfo)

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
    .stateIn(viewModelScope, SharingStarted.Lazily, TransactionDetailsState())

    /**
     * Only the V1 mapper reads this flag. On the V2 path it just triggers a recompute.
     */
    fun onInfoButtonTapped() {
        _infoSheetState.update {
            it.copy(showing = true)
        }
    }

    fun onInfoSheetDismissed() {
        _infoSheetState.update {
            it.copy(showing = false)
        }
    }

    private suspend fun updateUiState(
        domainStreamEarnings: DomainRalvorioAccountStreamingEarnings,
        restoreState: RestoreState,
        finance: UserFinanceModel,
        isLsUpgradeEligible: Boolean,
        showing: Boolean,
        alertInfoShowing: Boolean,
        isConsideredForBankedEwa:Boolean
    ): TransactionDetailsState {

        // The V2 path is taken for the new banked EWA experience or for activities enabled in the
        // config map. It does not use restoreState, finance or either sheet flag, so those only
        // affect V1.
        val transactionDetails: TransactionDetails =
            if (TransactionDetailsV2Utils.isNewBankedEwaExperience(currentActivity) ||
                TransactionDetailsV2Utils.isV2Transaction(
                    activity = currentActivity,
                    enabledActivities = accountActivityConfigVar.enabledRedesignedActivitiesMap
                )
            ) {
                TransactionDetailsV2StateMapper.getTransactionDetailsStateV2(
                    activity = currentActivity,
                    enabledActivities = accountActivityConfigVar.enabledRedesignedActivitiesMap,
                    accountActivityRepository = accountActivityRepository,
                    streamingEarnings = domainStreamEarnings
                )
            } else {
                TransactionDetailsStateMapper.getTransactionDetailsStateV1(
                    currentActivity,
                    domainStreamEarnings,
                    accountActivityConfigVar.timestampInActivityDetails,
                    accountActivityRepository,
                    restoreState,
                    finance,
                    isLsUpgradeEligible,
                    showing,
                    alertInfoShowing,
                    transferOutLifecycleConfigVars,
                    isConsideredForBankedEwa
                )
            }

        // A completed transfer-in attaches the pay cycle info to the info sheet
        if (((transactionDetails as? TransactionDetails.TransactionDetailsV2)?.activityDetails as?
                    ActivityDetailsV2.DepositAccountTransferInDetails)?.transferState is DepositAccountTransferInDetailsState.Completed ) {
            // Updating the sheet state here re-emits uiState and runs this combine again. It
            // settles because MutableStateFlow skips an update equal to its current value, so a
            // payCycleInfo that maps the same way each time ends the loop.
            _infoSheetState.update {
                it.copy(payCycleInfo = TransactionDetailsV2Utils.toPayCycleInfo(finance))
            }
        }

        return TransactionDetailsState(transactionDetails)
    }

    /**
     * Both refreshes run one after the other in a single coroutine. If the account refresh throws,
     * the home refresh does not run.
     */
    fun refreshViewModel(){
        viewModelScope.launch {
            ralvorioAccountDataSource.refresh(true)
            homeDataSource.refreshHomeState()
        }
    }

    companion object
}
