package com.ralvorio.data.home

import com.ralvorio.configvars.graphqlmigratin.GraphQLMigrationStateConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.sources.sharedprefs.ABExperimentUserAttributesSharedPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.graphqlmigration.GraphQLMigrationResolver
import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.data.home.state.UserReferralState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.network.home.api.HomeApi
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

/**
 * The home repository of the home data graph (HomeRepositoryImpl_Factory builds it). Its state, its
 * refresh rules and its answer to user state events are those of one [HomeApiDataSource], built from
 * the same API, cache, scope, clock, logger, tracking and event repository; each property hands on
 * one of that source's flows, and [dataSource] is the graph's HomeDataSource.
 */
internal class HomeRepositoryImpl(
    homeApi: HomeApi,
    homeNetworkDataSource: HomeNetworkDataSource,
    secondaryHomeNetworkDataSource: HomeNetworkDataSource,
    graphQLMigrationResolver: GraphQLMigrationResolver,
    homeDataSourceLocalCache: HomeDataSourceLocalCache,
    internal val coroutineScope: CoroutineScope,
    internal val clockProvider: ClockProvider,
    internal val logger: LoggerManager,
    trackingManager: TrackingManager,
    userStateEventRepository: UserStateEventRepository,
    multiProductConfigVars: MultiProductConfigVars,
    homeStateSharedPrefs: HomeStateSharedPrefs,
    graphQLMigrationStateConfigVars: GraphQLMigrationStateConfigVars,
    abExperimentUserAttributesSharedPrefs: ABExperimentUserAttributesSharedPrefs,
    referralConfigVars: ReferralConfigVars,
) : HomeRepository {

    // The home requests run on the IO pool, inside the repository's scope.
    val dataSource = HomeApiDataSource(
        homeApi, homeDataSourceLocalCache, coroutineScope, Dispatchers.IO,
        clockProvider, logger, trackingManager, userStateEventRepository
    )

    override val debitCardStatus: Flow<UserState> get() = dataSource.userState
    override val homeState: Flow<UserFinanceState> get() = dataSource.financeState
    override val userFinance: Flow<UserBankState> get() = dataSource.bankState
    override val bankConnection: Flow<UserInfoState> get() = dataSource.userInfoState
    // The source's cash-out state starts no fetch; collecting it here does (collectCashOutState, CollectCashOutState.kt).
    override val userProfile: Flow<UserCashOutState> get() = dataSource.cashoutState.onStart { collectCashOutState() }
    override val transferOuts: Flow<UserReferralState> get() = dataSource.userReferralState
    // The source's home state leaves the referral part out; events carry it, as the home
    // navigation and the account mapper read it, once it has reported.
    override val events: SharedFlow<HomeApiDto> by lazy {
        // Its account verification part has no collector of its own that fetches it: the events fetch it as they start.
        combine(dataSource.flow.onStart { collectAccountState() }, dataSource.userReferralState) { dto, referral -> dto.copy(userReferralState = referral) }
            .shareIn(coroutineScope, SharingStarted.Lazily, replay = 1)
    }

    // One part's refresh as a collector starts it: existing data is kept (see HomeApiDataSource).
    internal suspend fun refreshUserHomeState(): Int = dataSource.refreshUserHomeState(false)
    internal suspend fun refreshUserBankState(): Int = dataSource.refreshUserBankState(false)
    internal suspend fun refreshCashOutState(): Int = dataSource.refreshCashOutState(false)
    internal suspend fun refreshUserFinance(): Int = dataSource.refreshUserFinance(false)
    internal suspend fun refreshUserInfo(): Int = dataSource.refreshUserInfo(false)
    internal suspend fun refreshAccountInfo(): Int = dataSource.refreshAccountInfo(false)
    internal suspend fun refreshReferralState(): Int = dataSource.refreshReferralState(false)

    // An event's refresh invalidates the parts it names, as the data source's own event handling does.
    internal suspend fun refreshResults(event: UserStateEvent): Boolean = dataSource.refresh(event, invalidateCache = true)
}
