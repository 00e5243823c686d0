package com.ralvorio.bashwithach.landing

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvorio.balanceshieldV3.data.BalanceShieldRequestModel
import com.ralvorio.balanceshieldV3.repository.BalanceShieldV3Repository
import com.ralvorio.core.Try
import com.ralvorio.network.cashout.model.BalanceShieldEnrollmentStatus
import com.ralvorio.network.cashout.model.BalanceShieldResponse
import com.ralvorio.network.cashout.model.BalanceShieldTransferMethod
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.balanceshieldV3.UpdateBalanceShieldUseCaseV3
import com.ralvorio.balanceshieldV3.di.BalanceShieldComponent
import com.ralvorio.balanceshieldV3.di.BalanceShieldRoutingModule
import com.ralvorio.balanceshieldV3.repository.GetBashStatusUseCase
import com.ralvorio.bashwithach.landing.repository.BashAchConfigRepositoryImpl
import com.ralvorio.bashwithach.landing.repository.StayEnrollResponseLocalCacheImpl
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.balanceshield.model.BashStatusModel
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.network.NetworkModule
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

// Balance Shield with a bank transfer, as IntentKey.BashWithAchOption opens it through the balance-shield routing: the
// landing fragment shows the user's enrolled transfer to their bank, with the active method.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BashWithAchLandingScreenActivityTest {

    private val sent = mutableListOf<BalanceShieldRequestModel>()
    private val updates = object : BalanceShieldV3Repository {
        override suspend fun enrollBalanceShield(balanceShieldRequest: BalanceShieldRequestModel): Try<BalanceShieldResponse> = error("not asked")
        override suspend fun updateBalanceShield(balanceShieldRequest: BalanceShieldRequestModel): Try<BalanceShieldResponse> {
            sent += balanceShieldRequest
            return Try.Success(BalanceShieldResponse(100, 0, 1500, true, BalanceShieldEnrollmentStatus.ENROLLED, 0,
                automaticTransferOption = BalanceShieldTransferMethod.LS))
        }
    }

    private fun start(): android.content.Intent {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val values = mapOf<String, Any>(
            "getCoreBalanceShieldDefaultTipOption" to 200,
            "getCoreBalanceShieldTipOptions" to listOf(100, 200, 300),
            "getCoreBalanceShieldSimpleTipMaxAmountInCents" to 5000,
            "getCoreBalanceShieldConfirmSheetDescriptionWithAch" to "Sent to {ACCOUNT_DESCRIPTION}",
            "getCoreBalanceShieldTransferMethodSectionHeader" to "Move to {BANK_INFO}",
            "getCoreBalanceShieldPendingFeeDescription" to "fee pending",
            "getFeeCutoffDate" to "2026-01-31T00:00:00Z",
            "getCoreBalanceShieldTransferMethodOptions" to """[{"type":"ACH","label":"Standard","description":"free"},
                {"type":"LS","label":"Instant","description":"fast"},{"type":"NONE","label":"Off","description":"none"}]""",
        )
        // Texts not given read as their getter's name.
        val config = Proxy.newProxyInstance(BashConfigVars::class.java.classLoader, arrayOf(BashConfigVars::class.java)) { _, m, _ ->
            values[m.name] ?: if (m.returnType == String::class.java) m.name.removePrefix("get") else null
        } as BashConfigVars
        val bank = UserBankModel("1234", "1234", 0, 0, "Chase", null, false, BankConnectionStatus.values().first(), false)
        val home = fakeOf<HomeDataSource>("getBankState" to flowOf(UserBankState.Data(bank)))
        val cache = StayEnrollResponseLocalCacheImpl(ClockProvider { Clock.fixed(Instant.EPOCH, ZoneOffset.UTC) }).apply {
            status = BashStatusModel(true, BashStatusModel.AutomaticTransferEnrollmentStatus.ENROLLED, 1500, 0, 10_000, 90_000, 300, 500,
                BashStatusModel.BashTransferMethod.LS)
        }
        val useCase = GetBashStatusWithAchDataUseCase(home, config, GetBashStatusUseCase(fake(), home, fake { _, _ -> Unit }, config),
            BashAchConfigRepositoryImpl(config, NetworkModule.jsonSerializer), cache)
        val viewModel = BashWithAchLandingScreenViewModel(useCase, UpdateBalanceShieldUseCaseV3(updates), Dispatchers.Unconfined,
            BashWithAchAnalytics(fake { _, _ -> Unit }), fake { _, _ -> Unit })
        app.componentManager.register(fakeOf<BalanceShieldComponent>("getBashWithAchLandingScreenViewModel" to viewModel))
        RoutingComponent.init(listOf(BalanceShieldRoutingModule))
        return RoutingComponent.getNavigator().resolveIntent(app, IntentKey.BashWithAchOption)
    }

    @Test
    fun showsTheEnrolledTransferToTheBank() = runComposeScreenTest<BashWithAchLandingScreenActivity>(start()) {
        waitUntil(timeoutMillis = 5000) { onAllNodesWithText("Move to Chase 1234").fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText("Instant").assertExists()
        assertTrue(activity!!.supportFragmentManager.fragments.any { it is BashWithAchLandingScreenFragment })
    }

    // A new tip, confirmed on the sheet, is sent with the active method and threshold; the screen then hands the enrolment
    // back to its opener and closes.
    @Test
    fun aConfirmedTipIsSentAndTheEnrolmentHandedBack() = runComposeScreenTest<BashWithAchLandingScreenActivity>(start()) {
        waitUntil(timeoutMillis = 5000) { onAllNodesWithText("$1").fetchSemanticsNodes().isNotEmpty() }
        val screen = activity!!
        onNodeWithText("$1").performClick()
        onNodeWithText("CoreBalanceShieldPrimaryCtaEnabled").performClick()
        onNodeWithText("CoreBalanceShieldConfirmSheetPrimaryCta").performClick()
        waitUntil(timeoutMillis = 5000) { screen.isFinishing }
        val request = sent.single()
        assertEquals(listOf<Any>(BashStatusModel.BashTransferMethod.LS, 1500, 100),
            listOf(request.bashTransferMethod, request.selectedThresholdInCents, request.tipInCents))
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra("BASH_SETTINGS_ENROLLED", false))
    }
}
