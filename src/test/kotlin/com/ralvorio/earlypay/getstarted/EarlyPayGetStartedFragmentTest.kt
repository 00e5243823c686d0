package com.ralvorio.earlypay.getstarted

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.ralvorio.configvars.earlypay.EarlyPayConfigVarsImpl
import com.ralvorio.earlypay.di.EarlyPayComponent
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.heardActions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The early pay explainer ActOnboard routes to (FragmentKey.EarlyPay.GetStarted): it shows the configured steps, and its
// button hands the activity the GetStarted action.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class EarlyPayGetStartedFragmentTest {

    @Test
    fun showsTheStepsAndTheButtonHandsOnGetStarted() {
        val config = EarlyPayConfigVarsImpl()
        val viewModel = EarlyPayGetStartedViewModel(config, fakeOf(), fake(), fake(),
            EarlyPayFunnelAnalytics(fakeOf("getSessionId" to "")))
        lateinit var actions: List<Any?>
        composeFragmentTest<FT1Host>({
            (application as ComponentApp).componentManager.register(fakeOf<EarlyPayComponent>("getEarlyPayGetStartedViewModel" to viewModel))
            actions = heardActions(FragmentAction.EarlyPay::class.java)
            EarlyPayGetStartedFragment.createFragment(FragmentKey.EarlyPay.GetStarted)
        }) {
            onNodeWithText(config.explainerStepOneTitle).assertExists()
            onNodeWithText(config.ctaTitle).performScrollTo().performClick()
            waitForIdle()
            assertEquals(listOf(FragmentAction.EarlyPay.GetStarted), actions)
        }
    }
}
