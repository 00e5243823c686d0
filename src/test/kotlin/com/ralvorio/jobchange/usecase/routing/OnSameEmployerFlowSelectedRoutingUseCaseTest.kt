package com.ralvorio.jobchange.usecase.routing

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.CardStatus
import com.ralvorio.data.home.model.DepositAccountStatus
import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserCashoutModel
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.domain.home.alert.jobchange.CheckJobChangeFeatureVariantUseCase
import com.ralvorio.jobchange.di.JobChangeModule
import com.ralvorio.jobchange.navigation.JobChangeNavEvent
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

// The routing use case as JobChangeModule provides it, over the real variant rules; the home store is the outside service.
class OnSameEmployerFlowSelectedRoutingUseCaseTest {

    private val down = RalvorioException("down")

    private fun home(depositEnrolled: Boolean) = UserState.Data(
        HomeStateModel(
            homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
            products = ProductStatusModelV2(
                DepositAccountStatus(if (depositEnrolled) ProductEnrollmentStatus.Enrolled else ProductEnrollmentStatus.NeverEnrolled, false, null, null, null, null),
                CardStatus(ProductEnrollmentStatus.NeverEnrolled, requiresActivation = null),
                bankedEwaStatus = null, balanceShieldStatus = null, quickCashStatus = null,
            ),
        ),
    )

    private fun finance(setup: Boolean, active: Boolean) = UserFinanceState.Data(
        UserFinanceModel(false, DebitCardVerificationStatus.Verified, false, false, 0, 0, true, true, payrollSetup = setup, payrollActiveCurrent = active))

    private fun cashout(sdkPayroll: Boolean) = UserCashOutState.Data(
        UserCashoutModel(false, isPayrollActiveFromRalvorioExpress = sdkPayroll, lightningSpeedFeeInfo = null, preselectedTransferSpeed = null))

    private suspend fun route(home: UserState, cashout: UserCashOutState, finance: UserFinanceState) =
        JobChangeModule.provideFetchSameEmployerFlowTypeUseCase(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeRepository::class.java)) { _, m, _ ->
                when (m.name) {
                    "getDebitCardStatus" -> flowOf(UserState.Loading, home)
                    "getUserProfile" -> flowOf(UserCashOutState.Loading, cashout)
                    "getHomeState" -> flowOf(UserFinanceState.Loading, finance)
                    else -> null
                }
            } as HomeRepository,
            CheckJobChangeFeatureVariantUseCase(),
        )()

    @Test
    fun aSetUpButInactivePayrollPicksItsScreen() = runTest {
        assertEquals(JobChangeNavEvent.GoToSameEmployerDDAScreen, route(home(true), cashout(false), finance(setup = true, active = false)))
        assertEquals(JobChangeNavEvent.GoToSameEmployerLBAScreen, route(home(false), cashout(false), finance(setup = true, active = false)))
    }

    @Test
    fun anActivePayrollOrMissingHomeDataExits() = runTest {
        assertEquals(JobChangeNavEvent.Exit, route(home(true), cashout(true), finance(setup = false, active = false)))
        assertEquals(JobChangeNavEvent.Exit, route(home(false), cashout(false), finance(setup = true, active = true)))
        assertEquals(JobChangeNavEvent.Exit, route(UserState.Error(down), cashout(false), UserFinanceState.Error(down)))
    }
}
