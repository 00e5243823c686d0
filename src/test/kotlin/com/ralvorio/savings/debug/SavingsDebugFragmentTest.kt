package com.ralvorio.savings.debug

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.savings.di.SavingsComponent
import com.ralvorio.savings.di.SavingsRoutingModule
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.registerInjecting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The savings debug page as the debug menu opens it (FragmentKey.Savings.DebugMenu through SavingsRoutingModule): it
// lists the savings screens, and its action flips the multi-product onboarding flag against the remote value.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class, qualifiers = "h1200dp")
class SavingsDebugFragmentTest {

    @After fun reset() { SavingsConfigVars.remoteMultiProductSavingsOnboardingOverride = null }

    @Test
    fun theToggleFlipsTheMultiProductOnboardingFlag() {
        registerInjecting<SavingsComponent> {
            (it as SavingsDebugFragment).apply {
                savingsConfigVars = inert { name, _ -> if (name == "isRemoteMultiProductSavingsOnboardingEnabled") true else null }
                multiProductConfigVars = fake()
                savingsOnboardingRepository = fake()
            }
        }
        composeFragmentTest<FT1Host>({
            RoutingComponent.init(listOf(SavingsRoutingModule))
            RoutingComponent.navigator.createFragment(FragmentKey.Savings.DebugMenu)
        }) {
            onNodeWithText("Launch Onboarding Funnel").assertExists()
            onNodeWithText("Toggle Multi-Product Savings Flag").performClick()
            waitForIdle()
            assertEquals(false, SavingsConfigVars.remoteMultiProductSavingsOnboardingOverride)
        }
    }
}
