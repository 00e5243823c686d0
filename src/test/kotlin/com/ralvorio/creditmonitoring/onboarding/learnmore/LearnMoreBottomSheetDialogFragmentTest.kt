package com.ralvorio.creditmonitoring.onboarding.learnmore

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.creditmonitoring.di.CreditMonitoringComponent
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The credit monitoring "learn more" sheet, shown by an activity that takes its links (its Listener): it shows the
// configured explanation with the terms and privacy links, and its close button dismisses it.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class LearnMoreBottomSheetDialogFragmentTest {

    class Host : FT1Host(), LearnMoreBottomSheetDialogFragment.Listener {
        override fun onLearnMoreShowRalvorioPrivacyNoticeClicked() {}
        override fun onLearnMoreShowRalvorioTosClicked() {}
    }

    @Test
    fun showsTheExplanationAndCloses() {
        val configVars = CreditMonitoringConfigVars()
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(fakeOf<CreditMonitoringComponent>(
            "getLearnMoreBottomSheetViewModelFactory" to object : LearnMoreBottomSheetViewModel.Factory {
                override fun create(baseBlueColor: Int) = LearnMoreBottomSheetViewModel(configVars, baseBlueColor)
            }))
        var sheet: LearnMoreBottomSheetDialogFragment? = null
        composeFragmentTest<Host>({ LearnMoreBottomSheetDialogFragment().also { sheet = it } }) {
            onNodeWithText(configVars.learnMoreBottomSheetTitle1).assertExists()
            onNodeWithText(configVars.learnMoreBottomSheetSubtitle2).assertExists()
            onNodeWithContentDescription(activity!!.getString(com.ralvorio.core.design.R.string.close_accessibility)).performClick()
            waitForIdle()
            assertTrue(!sheet!!.isAdded)
        }
    }
}
