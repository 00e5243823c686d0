package com.ralvorio.onboarding.cashoutlink

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.onboarding.card.shared.v2.ExplainerV2Repository
import com.ralvorio.onboarding.card.shared.v2.ExplainerV2ViewState
import com.ralvorio.onboarding.di.OnboardingComponent
import com.ralvorio.onboarding.di.OnboardingRoutingModule
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.heardActions
import com.ralvorio.testsupport.show
import com.ralvorio.testsupport.themedHost
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The cash-out link explainer as the onboarding routing builds it: its model comes from the onboarding component, and
// its call to action hands OnNextStep to the host.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CashOutLinkExplainerFragmentTest {

    @Test
    fun continueHandsNextStepToTheHost() = runEmptyComposeUiTest {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val state = MutableStateFlow(ExplainerV2ViewState(items = emptyList(), pageTitle = "Meet cash-out link", ctaTitle = "Get started"))
        val repository = fake<ExplainerV2Repository> { name, _ -> if (name == "getBottomSheetState") state else Unit }
        val model = CashOutLinkExplainerViewModel(repository, fake { _, _ -> Unit })
        app.componentManager.register(fakeOf<OnboardingComponent>("getCashOutLinkExplainerViewModel" to model))
        @Suppress("UNCHECKED_CAST")
        val resolver = OnboardingRoutingModule.provideFragmentResolverMap()[FragmentKey.Cashout.CashOutLinkExplainer::class.java]
            as FragmentResolver<FragmentKey.Cashout.CashOutLinkExplainer>
        val activity = themedHost(AppCompatActivity::class.java, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val actions = activity.heardActions(FragmentAction.StandardOnboarding::class.java)
        activity.show(resolver.createFragment(FragmentKey.Cashout.CashOutLinkExplainer))
        waitForIdle()

        onNodeWithText("Get started").performClick()
        waitForIdle()
        assertEquals(listOf(FragmentAction.StandardOnboarding.OnNextStep), actions)
    }
}
