package com.ralvorio.cashout.whytipexplanation.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigRepositoryImpl
import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigVarsImpl
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The why-tip explanation, as a page in the cash-out flow and as the one-click sheet: it shows the headline with the
// configured copy and marks the explanation seen; its button hands the flow on to the host's listener.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class WhyTipExplanationFragmentTest {

    class Host : FT1Host(), WhyTipExplanationFragment.Listener, WhyTipExplanationBottomSheetFragment.Listener {
        var done = 0
        override fun onWhyTipDone() { done++ }
        override fun onContinueFlow() { done++ }
    }

    private val config = WhyTipConfigVarsImpl()

    @Before
    fun component() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        SharedPrefsRepositories.initialize(app)
        val factory = object : WhyTipViewModel.Factory {
            override fun create(isLightningSpeed: Boolean, isExistingUser: Boolean) = WhyTipViewModel(isLightningSpeed, isExistingUser,
                fakeOf<UserModelPrefs>("getFirstName" to "Sam"),
                WhyTipConfigRepositoryImpl(config, NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer()),
                WhyTipAnalyticsTracker(fake { _, _ -> Unit }), SharedPrefsRepositories.cashOutSharedPrefs)
        }
        app.componentManager.register(fake<CashOutInternalComponent> { name, args ->
            when (name) {
                "getWhyTipViewModelFactory" -> factory
                "inject" -> (args?.get(0) as? WhyTipExplanationFragment)?.run {
                    homeToCashOutSummary = HomeToCashOutSummary(fake { _, _ -> Unit })
                    launchViewCompleted = LaunchViewCompleted(fake { _, _ -> Unit })
                }
                else -> null
            }
        })
    }

    @Test
    fun pageShowsTheCopyAndItsButtonEndsTheExplanation() {
        composeFragmentTest<Host>({ WhyTipExplanationFragment() }) {
            onNodeWithText(config.descriptionText, substring = true).assertExists()
            assertTrue(SharedPrefsRepositories.cashOutSharedPrefs.hasSeenWhyTipExplanation)
            onNodeWithText(config.primaryCTAText).performClick()
            waitForIdle()
            assertEquals(1, activity!!.done)
        }
    }

    @Test
    fun sheetButtonContinuesTheFlowAndCloses() {
        composeFragmentTest<Host>({ WhyTipExplanationBottomSheetFragment.newInstance(true, false) }) {
            onNodeWithText(config.primaryCTAText).performClick()
            waitForIdle()
            assertEquals(1, activity!!.done)
            assertNull(activity!!.supportFragmentManager.fragments.firstOrNull { it is WhyTipExplanationBottomSheetFragment })
        }
    }
}
