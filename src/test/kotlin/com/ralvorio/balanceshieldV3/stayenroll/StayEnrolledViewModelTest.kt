package com.ralvorio.balanceshieldV3.stayenroll

import com.ralvorio.balanceshieldV3.StayEnrolledUseCase
import com.ralvorio.balanceshieldV3.data.BalanceShieldRequestModel
import com.ralvorio.balanceshieldV3.repository.BalanceShieldV3Repository
import com.ralvorio.balanceshieldV3.repository.GetBashStatusUseCase
import com.ralvorio.bashwithach.landing.repository.StayEnrollResponseLocalCache
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.configvars.bash.BashConfigVarsImpl
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.balanceshield.model.BashStatusModel
import com.ralvorio.data.balanceshield.repo.BalanceShieldRepository
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.state.UserState
import com.ralvorio.network.cashout.model.BalanceShieldEnrollmentStatus
import com.ralvorio.network.cashout.model.BalanceShieldResponse
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.testsupport.fakeOf
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The Balance Shield "stay enrolled" sheet as its assisted factory builds it: continue enrolls with LS and reports the outcome.
@RunWith(RobolectricTestRunner::class)
class StayEnrolledViewModelTest {

    private val requests = mutableListOf<BalanceShieldRequestModel>()
    private var enrollment: Try<BalanceShieldResponse> = Try.Failure(RalvorioException("down"))
    private val published = mutableListOf<AppEvent>()
    private val cache = object : StayEnrollResponseLocalCache { override var status: BashStatusModel? = null }

    private fun vm(): StayEnrolledViewModel {
        val config: BashConfigVars = BashConfigVarsImpl
        val v3 = object : BalanceShieldV3Repository by fakeOf<BalanceShieldV3Repository>() {
            override suspend fun enrollBalanceShield(balanceShieldRequest: BalanceShieldRequestModel) = enrollment.also { requests += balanceShieldRequest }
        }
        val home = fakeOf<HomeDataSource>("getUserState" to flowOf(UserState.Error(RalvorioException("home down"))))
        val p = { v: Any -> Provider<Any> { v } }
        @Suppress("UNCHECKED_CAST")
        return StayEnrolledViewModel_Factory_Impl(
            StayEnrolledViewModel_Factory(
                p(config) as Provider<BashConfigVars>,
                p(GetBashStatusUseCase(fakeOf<BalanceShieldRepository>(), home, fakeOf<LoggerManager>(), config)) as Provider<GetBashStatusUseCase>,
                p(StayEnrolledUseCase(v3, config)) as Provider<StayEnrolledUseCase>,
                p(StayEnrollAnalytics(fakeOf<TrackingManager>())) as Provider<StayEnrollAnalytics>,
                p(cache) as Provider<StayEnrollResponseLocalCache>,
                p(object : AppEventRepository by fakeOf<AppEventRepository>() { override fun publishEvent(event: AppEvent) { published += event } }) as Provider<AppEventRepository>,
            ),
        ).create(0)
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun continueEnrollsWithLightningSpeedAndStoresTheNewStatus() {
        enrollment = Try.Success(BalanceShieldResponse(0, 0, 5000, true, BalanceShieldEnrollmentStatus.ENROLLED, 0))
        val model = vm()
        model.onContinueClicked()

        assertEquals(listOf(BashStatusModel.BashTransferMethod.LS), requests.map { it.bashTransferMethod })
        assertEquals(StayEnrolledSuccess, model.eventsLiveData.value!!.content)
        assertEquals(listOf<AppEvent>(AppEvent.BashSettingsChanged), published)
        assertEquals(BashStatusModel.AutomaticTransferEnrollmentStatus.ENROLLED, cache.status!!.automaticTransferEnrollmentStatus)
    }

    @Test
    fun failedEnrollmentClearsTheCacheAndReportsTheError() {
        cache.status = BashStatusModel(true, BashStatusModel.AutomaticTransferEnrollmentStatus.ENROLLED, 0, 0, 0, 0, 0, 0, BashStatusModel.BashTransferMethod.LS)
        val model = vm()
        model.onContinueClicked()

        assertEquals(StayEnrolledError, model.eventsLiveData.value!!.content)
        assertEquals(null, cache.status)
        assertEquals(emptyList<AppEvent>(), published)
    }
}
