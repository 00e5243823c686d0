package com.ralvorio.balanceshieldv4.valueprop

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.balanceshieldv4.BalanceShieldV4ViewModel
import com.ralvorio.balanceshieldv4.data.BalanceShieldV4Event
import com.ralvorio.balanceshieldv4.valueprop.ui.BashV4ValuePropAnalyticsTracker
import com.ralvorio.balanceshieldv4.valueprop.ui.BashV4ValuePropFragment
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVarsImpl
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserState
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.hostFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The balance shield value prop for a user without cash-out link: the screen's own copy shows, and its CTA opens
// the landing.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BashV4ValuePropFragmentTest {

    @Test
    fun showsTheValuePropAndTheCtaOpensTheLanding() = runEmptyComposeUiTest {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val flow = BalanceShieldV4ViewModel(
            fake<BalanceShieldV4StatusRepository> { name, _ -> if (name == "observeAutoTransfer") MutableStateFlow(null) else Unit },
            BashV4ValuePropAnalyticsTracker(ScreenLog().manager),
            fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(UserState.Loading)),
            CashOutLinkConfigVarsImpl(),
            app,
        )

        hostFragment(AppCompatActivity::class.java, BashV4ValuePropFragment(), flow)
        onNodeWithText("Bash v4 value prop title").assertExists()
        onNodeWithText("Bash v4 value prop bullet alerts").assertExists()
        onNodeWithText("Bash v4 value prop cta").performClick()
        waitForIdle()

        assertEquals(BalanceShieldV4Event.LaunchLandingPage, flow.events.value?.content)
    }
}
