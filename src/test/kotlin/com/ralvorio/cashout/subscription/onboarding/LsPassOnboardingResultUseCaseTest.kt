package com.ralvorio.cashout.subscription.onboarding

import com.ralvorio.cashout.subscription.onboarding.data.SubscriptionResultUiState
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.defaultClock
import com.ralvorio.data.home.model.HeroComponentModel
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.data.home.model.TransferOutComponentModel
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.datacashout.gopass.network.GoPassSubscriptionEnrollmentDataSource
import com.ralvorio.datacashout.lspass.LSPassConfigVars
import com.ralvorio.datacashout.lspass.network.LsPassSubscriptionEnrollmentRepository
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.network.subscription.api.SubscriptionApi
import com.ralvorio.network.subscription.model.OperationResponseCode
import com.ralvorio.network.subscription.model.SubscribeResponse
import com.ralvorio.network.subscription.model.SubscribeResponseDetails
import com.ralvorio.network.subscription.model.SubscriptionFees
import com.ralvorio.network.subscription.model.SubscriptionPlanId
import com.ralvorio.data.home.model.DomainEarlyPayEnrollmentStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The use case as CashOutModule builds it, over the real enrollment repository, subscribe data source and config vars;
// the subscription API, the account source and the user prefs are the outside services.
@RunWith(RobolectricTestRunner::class)
class LsPassOnboardingResultUseCaseTest {

    private val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserModelPrefs::class.java)) { _, m, _ ->
        if (m.returnType == Boolean::class.javaPrimitiveType) false else null
    } as UserModelPrefs
    private val config = LSPassConfigVars(prefs)
    private val plans = mutableListOf<SubscriptionPlanId?>()

    private fun account(bank: String) = RalvorioAccountState.Data(
        heroModel = HeroComponentModel(
            cashInCents = Cents(0), earningsSince = Cents(0), earningsSpent = Cents(0), ctaEnabled = true, ctaText = "",
            moneyAvailableInCents = Cents(0), earningsAvailableInCents = Cents(0), isLightningSpeedEnabled = false,
            eventParams = emptyMap(), isFirstCashoutFromHomeScreen = false, routingAmount = null,
            maxCashoutEarningsAmountInCents = null, firstTransferOutMax = Cents(0),
            streamingEarningsInfo = StreamingEarningsInfo(false, Cents(0), Cents(0), Cents(0), Cents(0), null, null, Cents(0), Cents(0)),
            maxAvailable = Cents(0), productStatusModel = null, depositAccountFunnelStatus = null, cardFunnelStatus = null,
            homeState = "", isBankedEwa = false, earlyPayEnrollmentStatus = DomainEarlyPayEnrollmentStatus.NOTENROLLED,
            isRtpAvailable = false, bankBalance = null, bankLastUpdatedText = "", formattedBankAccount = "", isAutopayOn = null,
        ),
        transferOutModel = TransferOutComponentModel(
            ctaEnabled = true, noFundsAvailable = false, bankName = bank, displayBankLastFour = "", isDDSetup = false,
            depositAccountBalance = null, isUnionPlusMember = false,
        ),
    )

    private suspend fun TestScope.result(answer: () -> SubscribeResponse, account: RalvorioAccountState): SubscriptionResultUiState {
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SubscriptionApi::class.java)) { _, m, a ->
            if (m.name == "postSubscription") { plans += a[0] as SubscriptionPlanId?; answer() } else null
        } as SubscriptionApi
        val dispatcher = UnconfinedTestDispatcher(testScheduler)
        val repository = LsPassSubscriptionEnrollmentRepository(GoPassSubscriptionEnrollmentDataSource(api, this, dispatcher, defaultClock), config)
        val accounts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RalvorioAccountDataSource::class.java)) { _, m, _ ->
            if (m.name == "getAccountStateFlow") MutableStateFlow(account) else Unit
        } as RalvorioAccountDataSource
        val useCase = LsPassOnboardingResultUseCase(repository, config, accounts)
        assertTrue(useCase.getResultUiStateFlow().first() is Loadable.Initial)
        useCase.refresh()
        return (useCase.getResultUiStateFlow().first() as Result.Success).data
    }

    @Test
    fun anEnrolmentFillsTheSuccessPageWithTheFeesAndTheBankOfTheConfiguredPlan() = runTest {
        val details = SubscribeResponseDetails(subscriptionFees = SubscriptionFees(proratedAmountCents = 500, fullAmountCents = 1000))
        val page = result({ SubscribeResponse(OperationResponseCode.Success, details) }, account("Chase"))
        assertEquals(listOf(SubscriptionPlanId(config.subscriptionPlanId)), plans)
        assertTrue(page.isResultSuccess)
        assertEquals(500, page.proratedFeeCents)
        assertEquals(config.onboardingSuccessTitle, page.title)
        assertFalse(page.subtitle.contains("{"))
        assertTrue(page.subtitle.contains("\$5 will be deducted from your Chase account"))
        assertTrue(page.subtitle.contains("\$10 the first payday"))
    }

    @Test
    fun aFailCodeAndAFailedCallBothShowTheFailurePageWithSupport() = runTest {
        val refused = result({ SubscribeResponse(OperationResponseCode.Fail) }, account("Chase"))
        val down = result({ throw IllegalStateException("offline") }, account("Chase"))
        for (page in listOf(refused, down)) {
            assertFalse(page.isResultSuccess)
            assertEquals(config.onboardingFailureTitle, page.title)
            assertEquals(config.onboardingFailureContactSupport, page.secondaryCtaText)
        }
    }

    @Test
    fun withoutTheAccountTheBankIsLeftOutAndMissingFeesCountAsZero() = runTest {
        val page = result({ SubscribeResponse(OperationResponseCode.Success) }, RalvorioAccountState.Error(RalvorioException("down")))
        assertEquals(0, page.proratedFeeCents)
        assertFalse(page.subtitle.contains("{"))
        assertTrue(page.subtitle.contains("\$0 will be deducted from your  account"))
    }
}
