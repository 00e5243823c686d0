package com.ralvorio.maxes.employerboost.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.maxes.MaxBoostConfigVarsImpl
import com.ralvorio.configvars.referral.ReferralConfigVarsImpl
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository
import com.ralvorio.maxes.R
import com.ralvorio.maxes.di.MaxesComponent
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostRequestViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// How a max boost works, as IntentKey.MaxBoost.HowItWorks opens the boost screen: the explainer shows, and its back
// button, tracked as a dismissal, leaves the screen.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class EmployerBoostLearnMoreFragmentTest {

    @Test
    fun theExplainerShowsAndBackLeaves() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val tracked = mutableListOf<String>()
        val increaseMax = fake<IncreaseMaxRepository> { name, _ -> if (name == "observeGranterState") MutableStateFlow(null) else Unit }
        val viewModel = EmployerBoostRequestViewModel(MaxBoostConfigVarsImpl(fakeOf()), true, ReferralConfigVarsImpl(), fake(), increaseMax,
            EmployerBoostTracker(fake { name, args -> tracked += "$name ${args?.toList()}"; null }, ReferralConfigVarsImpl()))
        app.componentManager.register(fakeOf<MaxesComponent>("getEmployerBoostRequestViewModel" to viewModel))

        runComposeScreenTest<EmployerBoostActivity>(EmployerBoostActivity.getStartIntent(app, IntentKey.MaxBoost.HowItWorks)) {
            onNodeWithText(app.getString(R.string.employer_boost_settings_learn_more_title)).assertExists()
            onAllNodes(hasClickAction()).onFirst().performClick()
            waitForIdle()
            assertTrue(activity!!.isFinishing)
            assertTrue(tracked.toString(), tracked.any { "Dismiss" in it && "DCM Requester FAQ" in it })
        }
    }
}
