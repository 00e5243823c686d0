package com.ralvorio.onboarding.abccashout

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.cashout.CashOutPropValueConfigVars
import com.ralvorio.onboarding.di.OnboardingComponent
import com.ralvorio.onboarding.di.OnboardingModule
import com.ralvorio.onboarding.di.OnboardingRoutingModule
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.heardActions
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.show
import com.ralvorio.testsupport.themedHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The Abc cash-out explainer as the onboarding routing builds it, its copy from its config vars through the module's
// repository: its call to action hands GetStarted to the host.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AbcCashOutExplainerFragmentTest {

    @Test
    fun showsItsStepsAndGetStartedHandsOnToTheHost() = runEmptyComposeUiTest {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val repository = OnboardingModule.provideAbcCashOutExplainerRepository(inert<CashOutPropValueConfigVars>())
        val model = AbcCashOutExplainerViewModel(repository, fake { _, _ -> Unit })
        app.componentManager.register(fakeOf<OnboardingComponent>("getAbcCashOutExplainerViewModel" to model))
        @Suppress("UNCHECKED_CAST")
        val resolver = OnboardingRoutingModule.provideFragmentResolverMap()[FragmentKey.Cashout.AbcCashOutExplainer::class.java]
            as FragmentResolver<FragmentKey.Cashout.AbcCashOutExplainer>
        val activity = themedHost(AppCompatActivity::class.java, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val actions = activity.heardActions(FragmentAction.LivePay::class.java)
        activity.show(resolver.createFragment(FragmentKey.Cashout.AbcCashOutExplainer))
        waitForIdle()

        onNodeWithText("Get set up with Cash\u00a0Out").assertExists()
        onNodeWithText("Get started").performClick()
        waitForIdle()
        assertEquals(listOf(FragmentAction.LivePay.GetStarted), actions)
    }
}
