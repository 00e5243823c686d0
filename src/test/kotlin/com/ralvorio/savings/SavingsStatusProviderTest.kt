package com.ralvorio.savings

import com.google.gson.Gson
import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.ProductEnrollment
import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.savings.di.SavingsDataModule
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.network.savings.model.GetTipJarsResponse
import com.ralvorio.network.savings.model.GetUserOnboardingStateResponse
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory
import com.ralvorio.savings.block.IDepositBlockUseCase
import com.ralvorio.savings.di.SavingsStatusModule
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationResult
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationUseCase
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Type

// The provider as SavingsStatusModule builds it, over the real TipJarsRepository and the onboarding repository
// SavingsDataModule provides; the savings server, the home state, the deposit block and the navigation choice are faked.
@RunWith(RobolectricTestRunner::class)
class SavingsStatusProviderTest {

    private val gson = Gson()
    private val serializer = object : JsonSerializer() {
        override fun serialize(data: Any?): String? = gson.toJson(data)
        override fun <T> deserialize(json: Any?, type: Type?): T = gson.fromJson(json as String?, type)
    }

    private fun homeWithSavingsFunnel(status: ProductEnrollmentFunnelSummary.Status) = UserState.Data(
        HomeStateModel(
            homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
            productEnrollment = ProductEnrollment(
                listOf(ProductEnrollmentFunnelSummary("Savings", status, ProductEnrollmentFunnelSummary.WaitlistStatus.Unknown, null, null)),
                isMultiProductEnabled = true,
            ),
        ),
    )

    private suspend fun status(
        navigation: SavingsV2NavigationResult,
        depositBlocked: Boolean?,
        tipJarsJson: String?,
        funnel: ProductEnrollmentFunnelSummary.Status = ProductEnrollmentFunnelSummary.Status.Completed,
    ): Try<List<com.ralvorio.data.product.models.discovery.ProductStatus>> {
        val api = fakeOf<SavingsApi>(
            "getTipJars" to (tipJarsJson?.let { ApiResponse.Success(gson.fromJson(it, GetTipJarsResponse::class.java)) }
                ?: ApiResponse.Error<GetTipJarsResponse>(RalvorioException("savings down"))),
            "getOnboardingState" to ApiResponse.Success(
                gson.fromJson("""{"hasConsentedTermsAndConditions":true}""", GetUserOnboardingStateResponse::class.java),
            ),
        )
        val onboarding = SavingsDataModule().provideSavingsOnboardingRepository(
            fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(homeWithSavingsFunnel(funnel))),
            fakeOf<SavingsConfigVars>(),
            api,
            PlatformModule_ProvideLoggerManagerFactory.create().get(),
        )
        return SavingsStatusModule.provideProductStatusProvider(
            TipJarsRepository(api, serializer, fakeOf()),
            fakeOf<IDepositBlockUseCase>("isEnrollmentStatusInactive" to depositBlocked),
            fakeOf<SavingsV2NavigationUseCase>("getNavigationResult" to flowOf(navigation)),
            onboarding,
        ).getProductStatus(false)
    }

    @Test
    fun aLegacySavingsUserWithBlockedDepositsGetsNoProduct() = runTest {
        assertEquals(Try.Success(emptyList<Any>()), status(SavingsV2NavigationResult.LEGACY_SAVINGS, true, """{"tipJars":[]}"""))
    }

    @Test
    fun tipJarsOrAConsentedStartedFunnelMakeTheUserEnrolled() = runTest {
        val withJars = (status(SavingsV2NavigationResult.SAVINGS_V2_FEATURE, true, """{"tipJars":[{"tipJarId":1,"name":"Trip"}]}""")
            as Try.Success).value.single()
        assertTrue(withJars.isEnrolled)
        assertFalse(withJars.hasStartedFlow)

        val legacyNotBlocked = (status(SavingsV2NavigationResult.LEGACY_SAVINGS, null, """{"tipJars":[]}""") as Try.Success).value.single()
        assertFalse(legacyNotBlocked.isEnrolled)

        val started = (status(SavingsV2NavigationResult.LEGACY_SAVINGS, false, null, ProductEnrollmentFunnelSummary.Status.Started)
            as Try.Success).value.single()
        assertTrue(started.isEnrolled)
        assertTrue(started.hasStartedFlow)
    }
}
