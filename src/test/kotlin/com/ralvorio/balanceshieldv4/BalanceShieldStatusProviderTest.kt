package com.ralvorio.balanceshieldv4

import com.ralvorio.balanceshieldv4.di.BalanceShieldStatusModule
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.balanceshield.repo.BalanceShieldCachedDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.BalanceShieldStatus
import com.ralvorio.data.home.model.BalanceShieldStatus.AutomaticTransferEnrollmentStatus
import com.ralvorio.data.home.model.BankedEwaIneligibleReason
import com.ralvorio.data.home.model.BankedEwaStatus
import com.ralvorio.data.home.model.CardStatus
import com.ralvorio.data.home.model.DepositAccountStatus
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.ProductBankedEwaStatus
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsControllerData
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsControllerData.EnrollmentStatus
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The provider as BalanceShieldStatusModule builds it; home state, enrolled products, the settings endpoint and the
// remote flag are the outside services.
@RunWith(RobolectricTestRunner::class)
class BalanceShieldStatusProviderTest {

    private class Settings(settled: Loadable<BalanceShieldSettingsControllerData>) : BalanceShieldCachedDataSource {
        override val state = MutableStateFlow<Loadable<BalanceShieldSettingsControllerData>>(Loadable.Initial())
        private val answer = settled
        override suspend fun refresh(input: Void?, forceRefresh: Boolean): Int {
            state.value = answer
            return 0
        }
    }

    private fun homeWith(bash: BalanceShieldStatus?, ewa: ProductBankedEwaStatus?) = UserState.Data(
        HomeStateModel(
            homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
            products = ProductStatusModelV2(
                DepositAccountStatus(ProductEnrollmentStatus.NeverEnrolled, false, null, null, null, null),
                CardStatus(ProductEnrollmentStatus.NeverEnrolled, requiresActivation = null),
                bankedEwaStatus = ewa, balanceShieldStatus = bash, quickCashStatus = null,
            ),
        ),
    )

    private fun bash(transfer: AutomaticTransferEnrollmentStatus, alerts: Boolean) =
        BalanceShieldStatus(0, 0, 0, 0, transfer, alerts, 0, 0, null)

    private fun settings(alerts: Boolean?, status: EnrollmentStatus?) =
        BalanceShieldSettingsControllerData(true, true, 0, 0, 0, 0, enrollmentStatus = status, alertsEnabled = alerts)

    private suspend fun statuses(
        home: UserState,
        newAchSheet: Boolean,
        settings: Loadable<BalanceShieldSettingsControllerData> = Loadable.Initial(),
        products: Set<ProductType> = emptySet(),
    ): Try<List<ProductStatus>> {
        val productRepository = fakeOf<ProductRepository>(
            "getLoadableProducts" to MutableStateFlow(Result.Success(EnrolledProducts(products))) as StateFlow<*>,
        )
        return BalanceShieldStatusModule.provideProductStatusProvider(
            fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(home)),
            fakeOf<BashConfigVars>("getCoreBalanceShieldShowNewACHOptionSheet" to newAchSheet),
            Settings(settings),
            productRepository,
        ).getProductStatus(false)
    }

    @Test
    fun theHomeStateDecidesEnrollmentAndTheAudienceFollowsTheCashOutLinkAndAlerts() = runTest {
        val inProgress = ProductBankedEwaStatus(BankedEwaStatus.Ineligible, null, BankedEwaIneligibleReason.NotInEligibleState, null)
        val result = statuses(
            homeWith(bash(AutomaticTransferEnrollmentStatus.ENROLLED, alerts = false), inProgress),
            newAchSheet = true,
            products = setOf(ProductType.CashOutLink),
        ) as Try.Success
        val (shield, alert, autoTransfer) = result.value
        assertEquals(listOf(ProductId.BalanceShield, ProductId.BalanceAlert, ProductId.BalanceAutoTransfer), result.value.map { it.productId })
        assertEquals("cashoutLinkUsers-notEnrolled", shield.audience)
        assertTrue(shield.isEnrolled)
        assertEquals("cashoutLinkUsers", alert.audience)
        assertFalse(alert.isEnrolled)
        assertTrue(autoTransfer.isEnrolled)
        assertTrue(result.value.all { it.hasStartedFlow })
    }

    @Test
    fun withoutTransferEnrollmentTheCachedSettingsDecideAndTheirFailurePassesThrough() = runTest {
        val home = homeWith(bash(AutomaticTransferEnrollmentStatus.NOTAVAILABLE, alerts = false), null)
        val result = statuses(home, newAchSheet = true, settings = Result.Success(settings(alerts = true, EnrollmentStatus.NotEnrolled))) as Try.Success
        val (shield, alert, autoTransfer) = result.value
        assertEquals("ewaUsers-enrolled", shield.audience)
        assertTrue(shield.isEnrolled)
        assertTrue(alert.isEnrolled)
        assertFalse(autoTransfer.isEnrolled)
        assertFalse(shield.hasStartedFlow)

        val flagOff = statuses(homeWith(bash(AutomaticTransferEnrollmentStatus.ENROLLED, true), null), newAchSheet = false,
            settings = Result.Success(settings(alerts = null, EnrollmentStatus.Enrolled))) as Try.Success
        assertEquals(listOf(true, false, true), flagOff.value.map { it.isEnrolled })

        val error = RalvorioException("settings down")
        assertEquals(Try.Failure(error), statuses(home, newAchSheet = true, settings = Result.Failure(error)))
    }

    @Test
    fun aHomeStateFailureIsReturned() = runTest {
        val error = RalvorioException("home down")
        assertEquals(Try.Failure(error), statuses(UserState.Error(error), newAchSheet = true))
    }
}
