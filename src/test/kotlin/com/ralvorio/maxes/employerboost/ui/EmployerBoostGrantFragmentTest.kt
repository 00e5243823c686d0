package com.ralvorio.maxes.employerboost.ui

import android.app.Activity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.maxes.MaxBoostConfigVarsImpl
import com.ralvorio.configvars.referral.ReferralConfigVarsImpl
import com.ralvorio.core.Loadable
import com.ralvorio.data.maxes.model.ApproveIncreaseMaxEvent
import com.ralvorio.data.maxes.model.GrantEligibility
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository
import com.ralvorio.maxes.R
import com.ralvorio.maxes.di.MaxesComponent
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostGrantViewModel
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostRequestViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Granting a coworker's max boost, as IntentKey.MaxBoost.Approve opens the boost screen: the heading names the requester
// and the body the employer; with grants left the approve button confirms the increase, the success shows, and the
// screen closes with RESULT_OK.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class EmployerBoostGrantFragmentTest {

    private fun registerGrantScreen(app: ComponentApp) {
        val requester = MutableStateFlow<ApproveIncreaseMaxEvent?>(ApproveIncreaseMaxEvent.GranterIncentiveScreenConfig("Ana", "", "", "", "", "", ""))
        val increaseMax = fake<IncreaseMaxRepository> { name, _ ->
            when (name) {
                "observeRequestState" -> MutableStateFlow(GrantEligibility(availableGrants = 2))
                "observeRequesterState" -> requester
                "observeEligibility" -> MutableStateFlow(null)
                "observeGranterState" -> MutableStateFlow(null)
                "confirmIncrease" -> { requester.value = ApproveIncreaseMaxEvent.SuccessProcessingMaxIncreaseRequest; Unit }
                else -> Unit
            }
        }
        val tracker = EmployerBoostTracker(fake { _, _ -> null }, ReferralConfigVarsImpl())
        val viewModel = EmployerBoostGrantViewModel(MaxBoostConfigVarsImpl(fakeOf()), fakeOf("getEmployerName" to "Acme"), increaseMax,
            tracker, fakeOf("getLoadableProducts" to MutableStateFlow(Loadable.Loading())))
        val activityModel = EmployerBoostRequestViewModel(MaxBoostConfigVarsImpl(fakeOf()), true, ReferralConfigVarsImpl(), fake(), increaseMax, tracker)
        app.componentManager.register(fakeOf<MaxesComponent>("getEmployerBoostGrantViewModel" to viewModel,
            "getEmployerBoostRequestViewModel" to activityModel))
    }

    @Test
    fun approvingConfirmsTheIncreaseAndClosesWithOk() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        registerGrantScreen(app)

        runComposeScreenTest<EmployerBoostActivity>(EmployerBoostActivity.getStartIntent(app, IntentKey.MaxBoost.Approve)) {
            waitForIdle()
            onNodeWithText("heading Ana", substring = true).assertExists()
            onNodeWithText("Acme", substring = true).assertExists()
            onNodeWithText(app.getString(R.string.employer_boost_grant_public_page_button_cta)).performClick()
            mainClock.advanceTimeBy(2500)
            waitForIdle()
            assertTrue(activity!!.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        }
    }

    @Test
    fun theHeaderCloseFinishesTheScreen() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        registerGrantScreen(app)

        runComposeScreenTest<EmployerBoostActivity>(EmployerBoostActivity.getStartIntent(app, IntentKey.MaxBoost.Approve)) {
            waitForIdle()
            onNodeWithContentDescription(app.getString(R.string.ds_icon_x_close)).performClick()
            waitForIdle()
            assertTrue(activity!!.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        }
    }
}
