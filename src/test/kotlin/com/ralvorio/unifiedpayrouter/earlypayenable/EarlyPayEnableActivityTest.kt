package com.ralvorio.unifiedpayrouter.earlypayenable

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.IntentCompat
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayVelocity
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import com.ralvorio.unifiedpayrouter.dashboard.UpdateEarlyPayVelocityResult
import com.ralvorio.unifiedpayrouter.dashboard.UpdateEarlyPayVelocityUseCase
import com.ralvorio.unifiedpayrouter.di.UnifiedPayRouterComponent
import com.ralvorio.unifiedpayrouter.speedselection.SpeedSelectionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The early pay screen in the mode the dashboard's bolt opens it to turn early pay off: its confirmation sheet's
// continue sets the account's velocity back to unspecified and the activity hands the updated result back.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class EarlyPayEnableActivityTest {

    private val account = FinancialAccountUiModel(id = "acct-1", bankName = "Example Bank", accountNumberLastFour = "1234",
        formattedAccountType = "Checking", allocationAmountCents = 50_000, earlyPayStatus = com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayStatus.ACTIVE)
    private val updates = mutableListOf<Map<String, EarlyPayVelocity>>()

    private fun start(mode: EarlyPayEnableMode = EarlyPayEnableMode.DISABLE): Intent {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val update = object : UpdateEarlyPayVelocityUseCase {
            override suspend fun execute(accounts: List<FinancialAccountUiModel>, velocities: Map<String, EarlyPayVelocity>): UpdateEarlyPayVelocityResult {
                updates += velocities
                return UpdateEarlyPayVelocityResult.Success
            }
        }
        app.componentManager.register(fakeOf<UnifiedPayRouterComponent>(
            "getEarlyPayEnableViewModelFactory" to object : EarlyPayEnableViewModel.Factory {
                override fun create(accountId: String, currentAccountId: String?, accounts: List<FinancialAccountUiModel>) =
                    EarlyPayEnableViewModel(update, fakeOf(), fakeOf(), accountId, currentAccountId, accounts)
            },
            "getSpeedSelectionViewModelFactory" to object : SpeedSelectionViewModel.Factory {
                override fun createViewModel(accountId: String, bankNickname: String, lightningSpeedFee: String) =
                    SpeedSelectionViewModel(accountId, bankNickname, lightningSpeedFee)
            },
        ))
        return Intent(app, EarlyPayEnableActivity::class.java).also {
            EarlyPayEnableParams.putParams(it, EarlyPayEnableParams(mode, "acct-1", null, "Example", "$1.99", "", "", listOf(account)))
        }
    }

    @Test
    fun confirmingTheDisableSheetTurnsEarlyPayOffAndReturnsTheResult() = runComposeScreenTest<EarlyPayEnableActivity>(start()) {
        waitUntil(timeoutMillis = 5000) { onAllNodesWithText("Dd upgrade standard sheet continue button text").fetchSemanticsNodes().isNotEmpty() }
        val screen = activity!!
        onNodeWithText("Dd upgrade standard sheet continue button text").performClick()
        waitUntil(timeoutMillis = 5000) { screen.isFinishing }
        assertEquals(listOf(mapOf("acct-1" to EarlyPayVelocity.UNSPECIFIED)), updates)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = IntentCompat.getParcelableExtra(shadowOf(screen).resultIntent, "early_pay_enable_result", EarlyPayEnableResult::class.java)
        assertEquals(EarlyPayEnableResult(velocityUpdated = true), result)
    }

    // Turning early pay on (the dashboard's ENABLE): the activity shows the speed selection for the bank, and the
    // standard speed confirmed there is handed back to the activity, which sets it and returns the result.
    @Test
    fun theSpeedChosenInTheSelectionIsSetAndReturned() = runComposeScreenTest<EarlyPayEnableActivity>(start(EarlyPayEnableMode.ENABLE)) {
        waitUntil(timeoutMillis = 5000) { onAllNodesWithText("Early pay speed selection title Example").fetchSemanticsNodes().isNotEmpty() }
        val screen = activity!!
        onNodeWithText("Early pay velocity standard").performClick()
        onNodeWithText("Res transfer button primary live label").performClick()
        waitUntil(timeoutMillis = 5000) { screen.isFinishing }
        assertEquals(listOf(mapOf("acct-1" to EarlyPayVelocity.STANDARD)), updates)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    // The speed selection is the activity's only page: its back arrow leaves the activity, like the system back, with
    // no speed set.
    @Test
    fun theSelectionsBackArrowLeavesWithoutSettingASpeed() = runComposeScreenTest<EarlyPayEnableActivity>(start(EarlyPayEnableMode.ENABLE)) {
        waitUntil(timeoutMillis = 5000) { onAllNodesWithText("Early pay speed selection title Example").fetchSemanticsNodes().isNotEmpty() }
        val screen = activity!!
        onAllNodes(hasClickAction())[0].performClick()
        waitForIdle()
        assertTrue(screen.isFinishing)
        assertEquals(emptyList<Any>(), updates)
    }
}
