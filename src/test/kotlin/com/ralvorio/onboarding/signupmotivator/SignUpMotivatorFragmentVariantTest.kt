package com.ralvorio.onboarding.signupmotivator

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.cashout.TiplessCashOutConfigVars
import com.ralvorio.data.onboarding.onboardingprogress.OnboardingProgressRepository
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.onboarding.di.OnboardingComponent
import com.ralvorio.onboarding.signupmotivator.compose.CashOutPropValueViewModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.inert
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The multi-product cash-out next steps page as OnboardViewModel's CashOutMotivator step builds it: it shows the
// fee copy the tipless config gives, and its get-started button syncs the step's enrollment and tells the host
// (its Listener, as ActOnboard is) to go on.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SignUpMotivatorFragmentVariantTest {

    class Host : FT1Host(), SignUpMotivatorFragment.Listener {
        var continued = 0
        override fun onContinue2() { continued++ }
    }

    @Test
    fun showsTheFeeCopyAndGetStartedSyncsTheStepAndTellsTheHost() {
        var synced = 0
        val model = CashOutPropValueViewModel(inert(), fake(),
            inert<TiplessCashOutConfigVars> { name, _ -> if (name == "getOnboardingFeesTitleCopy") "No fees to cash out" else null },
            fake<OnboardingProgressRepository> { name, _ -> if (name == "syncActE30Enrollment") synced++; null })
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(fake<OnboardingComponent> { name, args ->
            when (name) {
                "getCashOutPropValueViewModel" -> model
                "inject" -> (args!![0] as SignUpMotivatorFragmentVariant).run { launchViewCompleted = LaunchViewCompleted(fake()); externalDocuments = inert() }
                else -> null
            }
        })
        composeFragmentTest<Host>({ SignUpMotivatorFragmentVariant().apply { arguments = bundleOf(SignUpMotivatorFragmentVariant.KEY_ENABLE_BACK_BUTTON to true) } }) {
            onNodeWithText("Cash out prop value get your pay on demand").assertExists()
            onNodeWithText("No fees to cash out").assertExists()
            onNodeWithTag("CASH_OUT_PROP_VALUE_SCREEN_GET_STARTED_BTN").performClick()
            waitForIdle()
            assertEquals(1 to 1, synced to activity!!.continued)
        }
    }
}
