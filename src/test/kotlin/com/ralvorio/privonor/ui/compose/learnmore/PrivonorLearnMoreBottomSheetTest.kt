package com.ralvorio.privonor.ui.compose.learnmore

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import com.ralvorio.data.privonor.config.PrivonorDataConfigVars
import com.ralvorio.privonor.analytics.PrivonorTrackerImpl
import com.ralvorio.privonor.di.PrivonorComponent
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runFragmentHostTest
import com.ralvorio.testsupport.showDialog
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The Privonor learn-more sheet, as the discovery page's legal text opens it: it shows the configured steps and FAQs and
// reports the sheet shown for the discovery page.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PrivonorLearnMoreBottomSheetTest {

    @Test
    fun showsTheStepsAndFaqsAndReportsTheSheetShown() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val configVars = inert<PrivonorDataConfigVars> { name, _ ->
            when (name) {
                "getLearnMoreSteps" -> listOf("Pick a game you like")
                "getLearnMoreFaqs" -> mapOf("When do I get paid?" to "Within a day")
                else -> null
            }
        }
        val tracked = mutableListOf<String>()
        val tracker = PrivonorTrackerImpl(fake { _, args -> tracked += args.orEmpty().joinToString(); Unit })
        app.componentManager.register(fakeOf<PrivonorComponent>(
            "getPrivonorLearnMoreViewModelFactory" to fake<PrivonorLearnMoreViewModel.Factory> { _, _ ->
                PrivonorLearnMoreViewModel(configVars, tracker, "Discovery Page") },
        ))

        runFragmentHostTest { host ->
            host.showDialog(PrivonorLearnMoreBottomSheet.createFragment(
                FragmentKey.PrivonorLearnMore(FragmentKey.PrivonorLearnMore.Source.DiscoveryPage)) as PrivonorLearnMoreBottomSheet)
            onNodeWithText("Pick a game you like").assertExists()
            onNodeWithText("When do I get paid?").assertExists()
        }
        assertTrue(tracked.any { it.contains("Privonor Offer Learn More and T&C") && it.contains("Discovery Page") })
    }
}
