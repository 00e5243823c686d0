package com.ralvorio.cashout.bankewa.onboarding

import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.CardProductStatus
import com.ralvorio.data.home.model.CardStatus
import com.ralvorio.data.home.model.DepositAccountProductStatus
import com.ralvorio.data.home.model.DepositAccountStatus
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModel
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserState
import com.ralvorio.testsupport.sharedPrefsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The view model as BankedEWAOnboardingViewModel_Factory builds it, with its real step controllers over the real
// cash-out prefs; the home state and the domicile check are the outside services.
@RunWith(RobolectricTestRunner::class)
class BankedEWAOnboardingViewModelTest {

    private val main = UnconfinedTestDispatcher()
    @Before fun main() = Dispatchers.setMain(main)
    @After fun reset() = Dispatchers.resetMain()

    private val prefs = CashOutSharedPrefs(ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository())
    private val events = mutableListOf<BankedEWAOnboardingEvent>()

    private fun model(deposit: ProductEnrollmentStatus, blocked: Try<Boolean> = Try.Success(false)): BankedEWAOnboardingViewModel {
        val home = UserState.Data(
            HomeStateModel(
                homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
                profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
                products = ProductStatusModelV2(
                    DepositAccountStatus(ProductEnrollmentStatus.NeverEnrolled, false, null, null, null, null),
                    CardStatus(ProductEnrollmentStatus.NeverEnrolled, requiresActivation = null),
                    bankedEwaStatus = null, balanceShieldStatus = null, quickCashStatus = null,
                ),
                productStatus = ProductStatusModel(DepositAccountProductStatus(deposit, false, null), CardProductStatus(ProductEnrollmentStatus.NeverEnrolled)),
            ),
        )
        val homeRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeRepository::class.java)) { _, m, _ ->
            if (m.name == "getDebitCardStatus") flowOf(home) else null
        } as HomeRepository
        val domicile = object : IsTransferBlockedByDomicileUseCase {
            override suspend fun execute() = blocked
        }
        return BankedEWAOnboardingViewModel(homeRepository, prefs, domicile).also { vm ->
            vm.exposedEvents.observeForever { events += it.content }
            main.scheduler.advanceUntilIdle()
        }
    }

    @Test
    fun aNewUserStartsAtTheExplainer() {
        model(ProductEnrollmentStatus.NeverEnrolled)
        assertTrue(events.last() is BankedEWAOnboardingEvent.ShowBankedEWAExplainer)
    }

    @Test
    fun aUserWhoSawTheExplainerAndHasAnEnrolledAccountFinishesWithThePendingResultTheExplainerNoted() {
        prefs.hasSeenBEWAExplainerScreen = true
        prefs.wasBewaDepositAccountCreated = true
        prefs.wasBewaDepositAccountAtExplainer = true
        model(ProductEnrollmentStatus.Enrolled)
        assertEquals(BankedEWAOnboardingEvent.FinishOnboarding(BankedEWAOnboardingResult.DepositAccountCreatedForPendingDDtoDDA), events.last())
    }

    @Test
    fun afterKycABlockedDomicileGoesOnToAccountCreationAndAFailedCheckFinishesGoodToGo() {
        prefs.hasSeenBEWAExplainerScreen = true
        val blocked = model(ProductEnrollmentStatus.NeverEnrolled, Try.Success(true))
        assertTrue(events.last() is BankedEWAOnboardingEvent.StartKYC)
        blocked.onKycCompleted()
        main.scheduler.advanceUntilIdle()
        assertTrue(events.last() is BankedEWAOnboardingEvent.CreateDepositAccount)

        events.clear()
        model(ProductEnrollmentStatus.NeverEnrolled, Try.Failure(RalvorioException("down"))).onKycCompleted()
        main.scheduler.advanceUntilIdle()
        assertEquals(BankedEWAOnboardingEvent.FinishOnboarding(BankedEWAOnboardingResult.GoodToGo), events.last())
    }
}
