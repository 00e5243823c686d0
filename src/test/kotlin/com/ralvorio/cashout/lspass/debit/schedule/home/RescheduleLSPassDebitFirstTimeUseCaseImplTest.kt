package com.ralvorio.cashout.lspass.debit.schedule.home

import com.ralvorio.cashout.lspass.LSPassSubscriptionInfoRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.defaultClock
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserState
import com.ralvorio.datacashout.lspass.LSPassConfigVars
import com.ralvorio.datacashout.lspass.LSPassDebugConfig
import com.ralvorio.data.home.RalvorioAccountDataSource
import com.ralvorio.network.home.model.SubscriptionInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The use case over the real subscription info repository and config vars; the home state, account source and user
// prefs are the outside services.
@RunWith(RobolectricTestRunner::class)
class RescheduleLSPassDebitFirstTimeUseCaseImplTest {

    private val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserModelPrefs::class.java)) { _, m, _ ->
        if (m.returnType == Boolean::class.javaPrimitiveType) false else null
    } as UserModelPrefs
    private val config = LSPassConfigVars(prefs)
    private val user = MutableStateFlow<UserState?>(UserState.Loading)

    private fun home(status: String, failedCents: Int?) = UserState.Data(
        HomeStateModel(
            homeState = "", status = "", userAccountSetupComplete = true, profile = UserProfile(), earnings = Earnings(),
            payroll = Payroll(), transferOuts = TransferOuts(),
            subscriptionInfo = listOf(SubscriptionInfo("g1", config.subscriptionPlanId, status, "2026-12-01T00:00:00Z", failedCents)),
        ),
    )

    private fun useCase(scheduler: kotlinx.coroutines.test.TestCoroutineScheduler): RescheduleLSPassDebitFirstTimeUseCaseImpl {
        val homeDataSource = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeDataSource::class.java)) { _, m, _ ->
            when {
                m.name == "getUserState" -> user
                Flow::class.java.isAssignableFrom(m.returnType) -> emptyFlow<Any>()
                else -> null
            }
        } as HomeDataSource
        val accounts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RalvorioAccountDataSource::class.java)) { _, _, _ -> null } as RalvorioAccountDataSource
        val repository = LSPassSubscriptionInfoRepository(homeDataSource, config, LSPassDebugConfig, defaultClock, accounts, prefs)
        return RescheduleLSPassDebitFirstTimeUseCaseImpl(config, repository, UnconfinedTestDispatcher(scheduler))
    }

    @Test
    fun aFailedPaymentPromptsWithTheAmountUntilThePrimaryCtaIsClicked() = runTest {
        val useCase = useCase(testScheduler)
        user.value = home("Subscribed", 1299)
        val prompt = useCase.firstTimeUiState.first() as ReSchedulePaymentViewState.Data
        assertEquals(config.lsPassSchedulePaymentDescription.replace("{AMOUNT_PLACEHOLDER}", "\$12.99"), prompt.description)
        assertEquals(config.lsPassSchedulePaymentPrimaryCta, prompt.primaryCtaText)
        useCase.onPrimaryCtaClicked(true)
        assertEquals(ReSchedulePaymentViewState.Hide, useCase.firstTimeUiState.first())
        useCase.onPrimaryCtaClicked(false)
        assertEquals(prompt, useCase.firstTimeUiState.first())
    }

    @Test
    fun paidAndPendingUnsubscriptionHideThePrompt() = runTest {
        val useCase = useCase(testScheduler)
        user.value = home("Subscribed", null)
        assertEquals(ReSchedulePaymentViewState.Hide, useCase.firstTimeUiState.first())
        user.value = home("PendingUnsubscription", 1299)
        assertEquals(ReSchedulePaymentViewState.Hide, useCase.firstTimeUiState.first())
    }
}
