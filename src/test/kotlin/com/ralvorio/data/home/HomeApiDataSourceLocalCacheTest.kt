package com.ralvorio.data.home

import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.network.home.api.HomeApi
import com.ralvorio.network.home.model.UserFinanceResponse
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.testsupport.fake
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

// The home data source lays the local cache's marks over what the server sends: a debit card the user just added
// reads Processing until the server has had a minute to catch up, and a work location just approved or deprecated
// stands over the server's for as long.
class HomeApiDataSourceLocalCacheTest {

    private var nowMillis = 1_000_000L
    private val clock = object : ClockProvider {
        override fun getClock(): Clock = Clock.fixed(Instant.ofEpochMilli(nowMillis), ZoneOffset.UTC)
    }

    private val finance = UserFinanceResponse(
        canActivationBeInstant = true,
        debitCardVerificationStatus = UserFinanceResponse.DebitCardVerificationStatus.None,
        hasPendingTransactions = false,
        showWorkEmailTooltip = false,
        committedActivationCount = 0,
        hourlyRateInCents = 0,
        debitCardActive = true,
        debitCardVerified = false,
    )
    private val homeApi = Proxy.newProxyInstance(HomeApi::class.java.classLoader, arrayOf(HomeApi::class.java)) { _, method, _ ->
        if (method.name == "getUserFinance") ApiResponse.Success(finance) else null
    } as HomeApi

    private val cache = HomeDataSourceLocalCacheImpl(clock)
    private val dataSource = HomeApiDataSource(
        homeApi, cache, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined), Dispatchers.Unconfined, clock,
        fake<LoggerManager>(), fake<TrackingManager>(),
        object : UserStateEventRepository {
            override fun getUserStateEvents() = emptyFlow<UserStateEvent>()
        },
    )

    private fun verificationStatus() =
        runBlocking { (dataSource.financeState.first() as UserFinanceState.Data).data.debitCardVerificationStatus }

    @Test
    fun aDebitCardMarkedProcessingReadsProcessingForAMinuteThenTheServersStatus() {
        cache.markDebitCardProcessing()
        assertEquals(DebitCardVerificationStatus.Processing, verificationStatus())

        nowMillis += 60_001
        runBlocking { dataSource.refreshUserFinance(invalidateCache = true) }
        assertEquals(DebitCardVerificationStatus.None, verificationStatus())
    }

    @Test
    fun theLatestWorkLocationMarkStandsOverTheServersForAMinute() {
        val server = HomeStateModel(
            homeState = "GoodToGo", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(workLocationStatus = UserProfile.WorkLocationStatus.Approved), earnings = Earnings(),
            payroll = Payroll(), transferOuts = TransferOuts(),
        )
        cache.markWorkLocationApproved()
        cache.markWorkLocationDeprecated()
        assertEquals(UserProfile.WorkLocationStatus.Deprecated, cache.applyCachedState(server).profile.workLocationStatus)
        nowMillis += 60_000
        assertEquals(UserProfile.WorkLocationStatus.Deprecated, cache.applyCachedState(server).profile.workLocationStatus)
        nowMillis += 1
        assertEquals(UserProfile.WorkLocationStatus.Approved, cache.applyCachedState(server).profile.workLocationStatus)
    }
}
