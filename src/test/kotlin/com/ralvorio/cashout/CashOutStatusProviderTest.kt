package com.ralvorio.cashout

import com.ralvorio.cashout.di.CashOutStatusModule
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.ProductEnrollment
import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary
import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary.Status
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.routing.FragmentKey
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The provider as CashOutStatusModule builds it; the home state is the outside service.
@RunWith(RobolectricTestRunner::class)
class CashOutStatusProviderTest {

    private suspend fun status(state: UserState): Try<List<ProductStatus>> = CashOutStatusModule.provideProductStatusProvider(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeRepository::class.java)) { _, m, _ ->
            if (m.name == "getDebitCardStatus") flowOf(state) else null
        } as HomeRepository,
    ).getProductStatus(false)

    private fun withFunnel(name: String, status: Status) = UserState.Data(
        HomeStateModel(
            homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
            productEnrollment = ProductEnrollment(
                listOf(ProductEnrollmentFunnelSummary(name, status, ProductEnrollmentFunnelSummary.WaitlistStatus.Unknown, null, null)),
                isMultiProductEnabled = true,
            ),
        ),
    )

    @Test
    fun transferOutAudienceFollowsACompletedCashOutLinkFunnel() = runTest {
        val linkUser = (status(withFunnel("cashoutabc", Status.Completed)) as Try.Success).value.single()
        assertEquals(ProductId.TransferOut, linkUser.productId)
        assertEquals("cashoutLinkUsers", linkUser.audience)
        assertTrue(linkUser.fragmentKey is FragmentKey.MoveMoney)

        assertEquals("ewaUsers", (status(withFunnel("CashOutABC", Status.Started)) as Try.Success).value.single().audience)
    }

    @Test
    fun aHomeStateFailureIsReturned() = runTest {
        val error = RalvorioException("home down")
        assertEquals(Try.Failure(error), status(UserState.Error(error)))
    }
}
