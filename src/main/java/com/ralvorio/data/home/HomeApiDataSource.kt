/*
 * Keeps the user's home data as seven separately refreshed parts, each in its own state flow that
 * starts null and then holds Loading, Data or Error as its HomeApi endpoint is called. Each part's
 * refresh follows one pattern: under that part's mutex it skips when a load is already running or
 * when kept data is recent enough, marks the part Loading, then calls the API outside the lock and
 * writes Data or Error, restoring the previous data if the call throws. Refreshes start from user
 * state events collected in init, from the refresh entry points, and from collectors of the
 * per-part flows through onStart. Six parts are combined and folded into one shared HomeApiDto
 * stream, while the referral part is exposed only on its own flow.
 */
package com.ralvorio.data.home

import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.combine
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.UserAccountVerificationModel
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.model.UserCashoutModel
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.model.UserInfoModel
import com.ralvorio.data.home.model.UserReferralStateModel
import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.data.home.state.UserAccountState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.data.home.state.UserReferralState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.network.home.api.HomeApi
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.tracking.models.AnalyticsEvent
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Provides the authoritative list of home screen objects used by the UI.
 * It uses [HomeDataSourceLocalCache] to populate missing fields.
 */
class HomeApiDataSource(
    private val homeApi: HomeApi,
    private val homeCache: HomeDataSourceLocalCache,
    internal val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val clockProvider: ClockProvider,
    private val loggerManager: LoggerManager,
    private val analytics: TrackingManager,
    private val userStateEventRepo: UserStateEventRepository,
) : HomeDataSource {

    /**
     * Home state part. Null until its first refresh, like an Error value it holds no Data, so the
     * next refresh calls the API even when invalidateCache is false.
     */
    private val userStateFlow = MutableStateFlow<UserState?>(null)

    private val bankStateFlow = MutableStateFlow<UserBankState?>(null)

    /**
     * Cash-out part. It is written only by refreshCashOutState, which nothing here starts from a
     * collector.
     */
    private val cashOutStateFlow = MutableStateFlow<UserCashOutState?>(null)

    private val financeStateFlow = MutableStateFlow<UserFinanceState?>(null)

    private val userInfoStateFlow = MutableStateFlow<UserInfoState?>(null)

    private val accountStateFlow = MutableStateFlow<UserAccountState?>(null)

    /**
     * Referral part. It is kept out of the combined HomeApiDto stream and reaches the UI only
     * through userReferralState.
     */
    private val referralStateFlow = MutableStateFlow<UserReferralState?>(null)

    /**
     * Created on first access. SharingStarted.Lazily starts the upstream with the first collector
     * and keeps it running for the life of scope. replay = 1 hands each new collector the latest
     * DTO. scan starts from an empty HomeApiDto, and referralStateFlow is not part of this stream.
     */
    internal val flow: SharedFlow<HomeApiDto> by lazy {
        // scan emits the empty HomeApiDto first, then one DTO per combined value, each produced by
        // mergeState from the previous accumulated DTO and the new combined states.
        combine(
            userStateFlow,
            cashOutStateFlow,
            bankStateFlow,
            financeStateFlow,
            userInfoStateFlow,
            accountStateFlow,
            transform = ::combineStates)
            .scan(HomeApiDto(), ::mergeState)
            .let(::CompleteHomeFlow)
            .shareIn(
                scope = scope,
                started = SharingStarted.Lazily,
                replay = 1
            )
    }

    // Mutex and lock times for preventing multiple calls at once & adding a buffer between calls
    private val referralMutex = Mutex()
    /**
     * Each lastSuccess field holds the clock time in milliseconds of that part's last successful
     * response. It starts at 0, so the buffer check passes from the start, and it is set only on
     * ApiResponse.Success, never after an error response or an exception.
     */
    private val referralLastSuccess = AtomicLong(0)

    /**
     * Each lock covers only the Loading check, the keep-data check and the switch to Loading, not
     * the network call. A second caller waits only briefly, then sees Loading and returns 2.
     */
    private val homeStateLock = Mutex()
    private val homeStateLastSuccess = AtomicLong(0)

    private val bankStateLock = Mutex()
    private val bankStateLastSuccess = AtomicLong(0)

    private val cashOutLock = Mutex()
    private val cashOutLastSuccess = AtomicLong(0)

    private val financeLock = Mutex()
    private val financeLastSuccess = AtomicLong(0)

    private val userInfoLock = Mutex()
    private val userInfoLastSuccess = AtomicLong(0)

    private val accountLock = Mutex()
    private val accountLastSuccess = AtomicLong(0)

    init {
        // Events refresh with invalidateCache = true, so parts holding Data are refetched unless
        // their last success is within API_BUFFER. onEach suspends until refresh returns, so
        // events are handled one at a time, in arrival order.
        userStateEventRepo.getUserStateEvents().onEach { event ->
            refresh(event, invalidateCache = true)
        }.launchIn(scope)
    }

    private fun bufferPassed(lastSuccess: AtomicLong): Boolean {
        // The comparison is strict. With a last success at 10,000 ms, a check at 11,000 gives a
        // difference of 1000 and fails, and a check at 11,001 passes.
        return clockProvider.clock.millis() - lastSuccess.get() > API_BUFFER
    }

    private fun logRedundantRefresh(endpoint: String) {

        // Sent when a fetched model equals the data it replaces. The caller passes the endpoint
        // path that is attached to the event.
        analytics.track(
            eventName = AnalyticsEvent.UserStateRedundantNetworkRequest.value,
            properties = mapOf(
                "endpoint" to endpoint
            )
        )
    }

    /**
     * Load up-to-date state, pull changes from cache
     */
    internal suspend fun refresh(
        event: UserStateEvent,
        invalidateCache: Boolean
    ): Boolean = withContext(scope.coroutineContext + dispatcher) {

        // Runs on dispatcher together with scope's context elements. refreshFromEvent starts only
        // the parts flagged in the event.
        refreshFromEvent(
            dataSource = this@HomeApiDataSource,
            event = event,
            invalidateCache = invalidateCache
        )
    }

    /**
     * Hot home state stream; collecting triggers a home state refresh.
     */
    override val homeState: Flow<HomeApiDto> get() = flow.onStart { refreshUserHomeState(this@HomeApiDataSource, invalidateCache = false) }

    /**
     * As with homeState, onStart refreshes without invalidating, so the API is called only when
     * the part has no Data yet. filterNotNull drops only the initial null, so Loading and Error
     * values still reach collectors.
     */
    override val userState: Flow<UserState> get() = userStateFlow.onStart { refreshUserHomeState(this@HomeApiDataSource, invalidateCache = false) }.filterNotNull()

    /**
     * There is no onStart here. Cash-out is fetched only through events or through
     * refreshHomeState with userCashOutState set, so a collector may wait until one of those runs.
     */
    override val cashoutState: Flow<UserCashOutState> get() = cashOutStateFlow.filterNotNull()

    override val bankState: Flow<UserBankState> get() = bankStateFlow.onStart { refreshUserBankState(this@HomeApiDataSource, invalidateCache = false) }.filterNotNull()

    override val financeState: Flow<UserFinanceState> get() = financeStateFlow.onStart { refreshUserFinance(this@HomeApiDataSource, invalidateCache = false) }.filterNotNull()

    override val userInfoState: Flow<UserInfoState> get() = userInfoStateFlow.onStart { refreshUserInfo(this@HomeApiDataSource, invalidateCache = false) }.filterNotNull()

    /**
     * Collecting this starts a referral refresh. When the referral API is disabled, that refresh
     * writes default Data without any network call.
     */
    override val userReferralState: Flow<UserReferralState> get() = referralStateFlow.onStart { refreshReferralState(this@HomeApiDataSource, invalidateCache = false) }.filterNotNull()

    /**
     * Returns true unless a requested part got an error response. Cash-out is refreshed alongside
     * home state only when userCashOutState is true.
     */
    override suspend fun refreshHomeState(
        userCashOutState: Boolean,
        invalidateCache: Boolean,
    ): Boolean = withContext(scope.coroutineContext + dispatcher) {

        refreshHomeStateInternal(
            dataSource = this@HomeApiDataSource,
            userCashOutState = userCashOutState,
            invalidateCache = invalidateCache
        )
    }

    // One part's refresh, as the launchers and HomeRepositoryImpl call it; the same result codes.
    internal suspend fun refreshUserHomeState(invalidateCache: Boolean): Int = refreshUserHomeState(this, invalidateCache)
    /**
     * Each wrapper passes this instance to the companion function of the same name, which takes
     * the data source as an explicit parameter.
     */
    internal suspend fun refreshUserBankState(invalidateCache: Boolean): Int = refreshUserBankState(this, invalidateCache)
    internal suspend fun refreshCashOutState(invalidateCache: Boolean): Int = refreshCashOutState(this, invalidateCache)
    internal suspend fun refreshUserFinance(invalidateCache: Boolean): Int = refreshUserFinance(this, invalidateCache)
    internal suspend fun refreshUserInfo(invalidateCache: Boolean): Int = refreshUserInfo(this, invalidateCache)
    internal suspend fun refreshAccountInfo(invalidateCache: Boolean): Int = refreshAccountInfo(this, invalidateCache)
    internal suspend fun refreshReferralState(invalidateCache: Boolean): Int = refreshReferralState(this, invalidateCache)

    companion object {
        // Minimum gap in milliseconds between a part's last success and an invalidating refresh
        // that is allowed to refetch it.
        private const val API_BUFFER = 1000

        // Starts one async child per invalidated part, so their API calls overlap, then waits for
        // all of them. Inside coroutineScope, a child that throws cancels its siblings; those
        // restore their previous data in their own catch blocks, and the exception reaches the
        // caller.
        private suspend fun refreshFromEvent(
            dataSource: HomeApiDataSource,
            event: UserStateEvent,
            invalidateCache: Boolean
        ): Boolean = coroutineScope {
            // The measured time runs from before the first child starts until the last one
            // finishes, so it reflects the slowest part.
            val startTime = dataSource.clockProvider.clock.millis()

            val results = mutableListOf<Deferred<Int>>().apply {
                // Example: an event with only the home state and bank flags set adds two children.
                // If home returns 3 and bank returns 0, results is [3, 0], so the time is logged
                // and true is returned.
                if (event.isHomeStateInvalidated) {
                    add(async { refreshUserHomeState(dataSource, invalidateCache) })
                }

                if (event.isBankInvalidated) {
                    add(async { refreshUserBankState(dataSource, invalidateCache) })
                }

                if (event.isCashOutInvalidated) {
                    add(async { refreshCashOutState(dataSource, invalidateCache) })
                }

                if (event.isFinanceInvalidated) {
                    add(async { refreshUserFinance(dataSource, invalidateCache) })
                }

                if (event.isInfoInvalidated) {
                    add(async { refreshUserInfo(dataSource, invalidateCache) })
                }

                if (event.isAccountVerificationInvalidated) {
                    add(async { refreshAccountInfo(dataSource, invalidateCache) })
                }

                if (event.isReferralsInvalidated) {
                    add(async { refreshReferralState(dataSource, invalidateCache) })
                }
            }.awaitAll()

            val endTime = dataSource.clockProvider.clock.millis()

            // 0: data was loaded, 1: the request failed
            if (results.contains(0) || results.contains(1)) {
                // Logged only when at least one part reached the network. An event whose parts
                // were all skipped, with codes 2 or 3, logs nothing.
                dataSource.loggerManager.logInfoEvent(
                    "Data loading time",
                    mapOf(
                        "screenName" to "Home",
                        "loadingTimeInMs" to (endTime - startTime),
                        "api" to "Home 2.0"
                    ),
                    LoggerType.LOCAL
                )
            }

            // Returns false only when at least one refresh failed (1). A refresh already in flight
            // (2) or kept data (3) still yields true, and so does an event with no invalidated parts.
            !results.contains(1)
        }

        /**
         * Refreshes the home state, and the cash-out state with it when userCashOutState is set.
         */
        private suspend fun refreshHomeStateInternal(
            dataSource: HomeApiDataSource,
            userCashOutState: Boolean,
            invalidateCache: Boolean
        ): Boolean = refreshFromEvent(
            dataSource = dataSource,
            event = UserStateEvent(isHomeStateInvalidated = true, isCashOutInvalidated = userCashOutState),
            invalidateCache = invalidateCache
        )
        // Returns 0 after a successful fetch, 1 after an error response, 2 when a load is already
        // in progress and 3 when existing Data is kept. An exception from the call is rethrown
        // after the state is restored.
        private suspend fun refreshUserInfo(
            dataSource: HomeApiDataSource,
            invalidateCache: Boolean
        ): Int {

            // withLock is inline, so the return 2 and return 3 inside it leave this function
            // directly, and the mutex is still released on the way out.
            val model = dataSource.userInfoLock.withLock {

                // Loading means another caller already passed this lock and will publish the
                // result. Next, Data is kept (3) when invalidateCache is false or when 1000 ms or
                // less have passed since the last success. Example: last success at 20,000, now
                // 20,600, invalidateCache true gives 600, which is not over 1000, so 3. With Error
                // or null, the call always proceeds.
                when(dataSource.userInfoStateFlow.value){
                    is UserInfoState.Loading -> return 2 // Skip since we're already loading
                    else -> {}
                }

                when {
                    (dataSource.bufferPassed(dataSource.userInfoLastSuccess).not()
                        || !invalidateCache)
                        && dataSource.userInfoStateFlow.value is UserInfoState.Data -> return 3
                }

                // The previous data is kept to spot a redundant refresh. It is not restored after
                // an error response, only when the call throws or is cancelled.
                var model: UserInfoModel? = null

                when (val value = dataSource.userInfoStateFlow.value){
                    is UserInfoState.Data -> model = value.data
                    else -> {}
                }
                // Loading is set while the lock is still held, so any caller entering afterwards
                // returns 2. The lock is released before the network call.
                dataSource.userInfoStateFlow.value = UserInfoState.Loading
                return@withLock model
            }

            // If the call throws, including on cancellation, the catch puts back the previous
            // Data, or null when there was none. Without this, the part would stay Loading and
            // every later refresh would return 2.
            return try {
            when(val result = dataSource.homeApi.getUserInfo()){
                is ApiResponse.Success -> {

                    // The timestamp is recorded before mapping, so the buffer counts from when the
                    // response arrived.
                    dataSource.userInfoLastSuccess.set(dataSource.clockProvider.clock.millis())

                    val result = result.data.mapToModel()
                    // An equal result is only tracked; the new Data is still written to the flow.
                    if (model?.equals(result) == true) {
                        dataSource.logRedundantRefresh("/user/info")
                    }
                    dataSource.userInfoStateFlow.value = UserInfoState.Data(result)
                    0
                }
                is ApiResponse.Error -> {

                    // lastSuccess is left as it was, and because the state is no longer Data, the
                    // next refresh fetches again whatever the buffer says.
                    dataSource.userInfoStateFlow.value = UserInfoState.Error(result.error)
                    1
                }
            }
            } catch (e: Throwable) {
                dataSource.userInfoStateFlow.value = model?.let { UserInfoState.Data(it) }
                throw e
            }
        }

        // Same locking, skip codes and restore-on-throw steps as refreshUserInfo, against
        // getCashout.
        private suspend fun refreshCashOutState(
            dataSource: HomeApiDataSource,
            invalidateCache: Boolean
        ): Int {

            val model = dataSource.cashOutLock.withLock {

                when(dataSource.cashOutStateFlow.value){
                    is UserCashOutState.Loading -> return 2 // Skip since we're already loading
                    else -> {}
                }

                when {
                    (dataSource.bufferPassed(dataSource.cashOutLastSuccess).not()
                        || !invalidateCache)
                        && dataSource.cashOutStateFlow.value is UserCashOutState.Data -> return 3
                }

                var model: UserCashoutModel? = null

                when (val value = dataSource.cashOutStateFlow.value){
                    is UserCashOutState.Data -> model = value.data
                    else -> {}
                }
                dataSource.cashOutStateFlow.value = UserCashOutState.Loading
                return@withLock model
            }

            return try {
            when(val result = dataSource.homeApi.getCashout()){
                is ApiResponse.Success -> {

                    dataSource.cashOutLastSuccess.set(dataSource.clockProvider.clock.millis())

                    val result = result.data.mapToModel()
                    if (model?.equals(result) == true) {
                        dataSource.logRedundantRefresh("/user/cashout")
                    }
                    dataSource.cashOutStateFlow.value = UserCashOutState.Data(result)
                    0
                }
                is ApiResponse.Error -> {

                    dataSource.cashOutStateFlow.value = UserCashOutState.Error(result.error)
                    1
                }
            }
            } catch (e: Throwable) {
                // Restores the cash-out data held before this call, or null, before rethrowing.
                dataSource.cashOutStateFlow.value = model?.let { UserCashOutState.Data(it) }
                throw e
            }
        }

        // Same steps as the other parts, but the response is converted with toUserBankModel
        // instead of mapToModel.
        private suspend fun refreshUserBankState(
            dataSource: HomeApiDataSource,
            invalidateCache: Boolean
        ): Int {

            val model = dataSource.bankStateLock.withLock {

                when(dataSource.bankStateFlow.value){
                    is UserBankState.Loading -> return 2 // Skip since we're already loading
                    else -> {}
                }

                when {
                    (dataSource.bufferPassed(dataSource.bankStateLastSuccess).not()
                        || !invalidateCache)
                        && dataSource.bankStateFlow.value is UserBankState.Data -> return 3
                }

                var model: UserBankModel? = null

                when (val value = dataSource.bankStateFlow.value){
                    is UserBankState.Data -> model = value.data
                    else -> {}
                }
                dataSource.bankStateFlow.value = UserBankState.Loading
                return@withLock model
            }

            return try {
            when(val result = dataSource.homeApi.getUserBank()){
                is ApiResponse.Success -> {

                    dataSource.bankStateLastSuccess.set(dataSource.clockProvider.clock.millis())

                    val result = result.data.toUserBankModel()
                    if (model?.equals(result) == true) {
                        dataSource.logRedundantRefresh("/user/bank")
                    }
                    dataSource.bankStateFlow.value = UserBankState.Data(result)
                    0
                }
                is ApiResponse.Error -> {

                    dataSource.bankStateFlow.value = UserBankState.Error(result.error)
                    1
                }
            }
            } catch (e: Throwable) {
                // Restores the bank data held before this call, or null, before rethrowing.
                dataSource.bankStateFlow.value = model?.let { UserBankState.Data(it) }
                throw e
            }
        }

        // Same steps, except the written Data first passes through homeCache.applyDebitCardStatus.
        private suspend fun refreshUserFinance(
            dataSource: HomeApiDataSource,
            invalidateCache: Boolean
        ): Int {

            val model = dataSource.financeLock.withLock {

                when(dataSource.financeStateFlow.value){
                    is UserFinanceState.Loading -> return 2 // Skip since we're already loading
                    else -> {}
                }

                when {
                    (dataSource.bufferPassed(dataSource.financeLastSuccess).not()
                        || !invalidateCache)
                        && dataSource.financeStateFlow.value is UserFinanceState.Data -> return 3
                }

                var model: UserFinanceModel? = null

                when (val value = dataSource.financeStateFlow.value){
                    is UserFinanceState.Data -> model = value.data
                    else -> {}
                }
                dataSource.financeStateFlow.value = UserFinanceState.Loading
                return@withLock model
            }

            return try {
            when(val result = dataSource.homeApi.getUserFinance()){
                is ApiResponse.Success -> {

                    dataSource.financeLastSuccess.set(dataSource.clockProvider.clock.millis())

                    // mapToModel runs twice on the same response here. The previous model is
                    // compared with the plain mapped value, while the written value is the one
                    // adjusted by the cache.
                    if(model?.equals(result.data.mapToModel()) == true){
                        dataSource.logRedundantRefresh("/user/finance")
                    }
                    // A debit card just added (marked processing in the cache) shows as processing for a minute.
                    dataSource.financeStateFlow.value =
                        UserFinanceState.Data(dataSource.homeCache.applyDebitCardStatus(result.data.mapToModel()))
                    0
                }
                is ApiResponse.Error -> {

                    dataSource.financeStateFlow.value = UserFinanceState.Error(result.error)
                    1
                }
            }
            } catch (e: Throwable) {
                dataSource.financeStateFlow.value = model?.let { UserFinanceState.Data(it) }
                throw e
            }
        }

        // Unlike the other parts, this one checks referralInfoApiEnabled after the Loading check
        // and before the keep-data check.
        private suspend fun refreshReferralState(
            dataSource: HomeApiDataSource,
            invalidateCache: Boolean
        ): Int {

            val model = dataSource.referralMutex.withLock {

                when(dataSource.referralStateFlow.value){
                    is UserReferralState.Loading -> return 2 // Skip since we're already loading
                    else -> {}
                }

                // When the API is disabled, default Data is written on every call and 3 is
                // returned. referralLastSuccess and the API are left untouched, and
                // userReferralState collectors still get a value.
                if(!ReferralHomeDataModel.referralInfoApiEnabled){
                    dataSource.referralStateFlow.value = UserReferralState.Data(ReferralHomeDataModel.defaultReferralState)
                    return 3
                }

                when {
                    (dataSource.bufferPassed(dataSource.referralLastSuccess).not()
                        || !invalidateCache)
                        && dataSource.referralStateFlow.value is UserReferralState.Data -> return 3
                }

                var model: UserReferralStateModel? = null

                when (val value = dataSource.referralStateFlow.value){
                    is UserReferralState.Data -> model = value.data
                    else -> {}
                }
                dataSource.referralStateFlow.value = UserReferralState.Loading
                return@withLock model
            }

            return try {
            when(val result = dataSource.homeApi.getReferralsState()){
                is ApiResponse.Success -> {

                    dataSource.referralLastSuccess.set(dataSource.clockProvider.clock.millis())

                    val result = result.data.mapToModel()
                    if (model?.equals(result) == true) {
                        dataSource.logRedundantRefresh("/user/referrals")
                    }
                    dataSource.referralStateFlow.value = UserReferralState.Data(result)
                    0
                }
                is ApiResponse.Error -> {

                    dataSource.referralStateFlow.value = UserReferralState.Error(result.error)
                    1
                }
            }
            } catch (e: Throwable) {
                // Restores the referral data held before this call, or null, before rethrowing.
                dataSource.referralStateFlow.value = model?.let { UserReferralState.Data(it) }
                throw e
            }
        }

        // Same steps, but the fetched model passes through homeCache.applyCachedState first. Both
        // the redundancy check and the written Data therefore include the cached fields.
        private suspend fun refreshUserHomeState(
            dataSource: HomeApiDataSource,
            invalidateCache: Boolean
        ): Int {

            val model = dataSource.homeStateLock.withLock {

                when(dataSource.userStateFlow.value){
                    is UserState.Loading -> return 2 // Skip since we're already loading
                    else -> {}
                }

                when {
                    (dataSource.bufferPassed(dataSource.homeStateLastSuccess).not()
                        || !invalidateCache)
                        && dataSource.userStateFlow.value is UserState.Data -> return 3
                }

                var model: HomeStateModel? = null

                when (val value = dataSource.userStateFlow.value){
                    is UserState.Data -> model = value.data
                    else -> {}
                }
                dataSource.userStateFlow.value = UserState.Loading
                return@withLock model
            }

            return try {
            when(val result = dataSource.homeApi.getHomeState()){
                is ApiResponse.Success -> {

                    dataSource.homeStateLastSuccess.set(dataSource.clockProvider.clock.millis())

                    val result = dataSource.homeCache.applyCachedState(result.data.mapToModel())
                    // Compared with ==, which accepts a null model when there was no previous
                    // Data.
                    if (model == result) {
                        dataSource.logRedundantRefresh("/user/home-state")
                    }
                    dataSource.userStateFlow.value = UserState.Data(result)
                    0
                }
                is ApiResponse.Error -> {

                    dataSource.userStateFlow.value = UserState.Error(result.error)
                    1
                }
            }
            } catch (e: Throwable) {
                dataSource.userStateFlow.value = model?.let { UserState.Data(it) }
                throw e
            }
        }

        // Same steps against getUserAccountVerification. This part feeds the combined flow, but
        // the class has no per-part flow for it.
        private suspend fun refreshAccountInfo(
            dataSource: HomeApiDataSource,
            invalidateCache: Boolean
        ): Int {

            val model = dataSource.accountLock.withLock {

                // An if form of the same Loading check; the return still leaves the function
                // through the inline withLock.
                if (dataSource.accountStateFlow.value is UserAccountState.Loading) return 2 // Skip since we're already loading

                when {
                    (dataSource.bufferPassed(dataSource.accountLastSuccess).not()
                        || !invalidateCache)
                        && dataSource.accountStateFlow.value is UserAccountState.Data -> return 3
                }

                var model: UserAccountVerificationModel? = null

                when (val value = dataSource.accountStateFlow.value){
                    is UserAccountState.Data -> { model = value.data }
                    else -> {}
                }
                dataSource.accountStateFlow.value = UserAccountState.Loading
                return@withLock model
            }

            return try {
            when(val result = dataSource.homeApi.getUserAccountVerification()){
                is ApiResponse.Success -> {

                    dataSource.accountLastSuccess.set(dataSource.clockProvider.clock.millis())

                    val result = result.data.mapToModel()
                    if (model?.equals(result) == true) {
                        dataSource.logRedundantRefresh("/user/account-verification")
                    }
                    dataSource.accountStateFlow.value = UserAccountState.Data(result)
                    0
                }
                is ApiResponse.Error -> {

                    dataSource.accountStateFlow.value = UserAccountState.Error(result.error)
                    1
                }
            }
            } catch (e: Throwable) {
                // Restores the verification data held before this call, or null, so the part is
                // not left in Loading, then rethrows.
                dataSource.accountStateFlow.value = model?.let { UserAccountState.Data(it) }
                throw e
            }
        }
    }
}
