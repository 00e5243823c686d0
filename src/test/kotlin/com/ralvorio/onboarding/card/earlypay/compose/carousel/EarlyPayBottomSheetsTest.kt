package com.ralvorio.onboarding.card.earlypay.compose.carousel

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.onboarding.di.OnboardingComponent
import com.ralvorio.onboarding.di.OnboardingRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.registerInjecting
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The early pay carousel's two sheets, as its fragment resolves them by their routing keys: the disclosures sheet shows
// its title and closes, and the how-it-works sheet shows the label the key asks for, whose button closes it.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class EarlyPayBottomSheetsTest {

    @Suppress("UNCHECKED_CAST")
    private fun <K : FragmentKey> resolve(key: K) =
        (OnboardingRoutingModule.provideFragmentResolverMap()[key.javaClass] as FragmentResolver<K>).createFragment(key)

    @Test
    fun disclosuresSheetShowsItsTitleAndCloses() {
        registerInjecting<OnboardingComponent> { (it as? EarlyPayDisclosuresBottomSheet)?.externalDocumentConfigVars = inert<ExternalDocumentConfigVars>() }
        composeFragmentTest<FT1Host>({ resolve(FragmentKey.EarlyPayOnboarding.ViewDisclosuresBottomSheet) }) {
            onNodeWithText(activity!!.getString(2131953686)).assertExists()
            onAllNodes(hasClickAction()).onFirst().performClick()
            waitForIdle()
            assertNull(activity!!.supportFragmentManager.findFragmentByTag(EarlyPayDisclosuresBottomSheet::class.java.name))
        }
    }

    @Test
    fun howItWorksSheetShowsTheResumeLabelAndItsButtonCloses() {
        val key = FragmentKey.EarlyPayOnboarding.HowItWorksBottomSheet("Chase", 20000, FragmentKey.EarlyPayOnboarding.CtaLabel.ResumeSetup)
        composeFragmentTest<FT1Host>({ resolve(key) }) {
            onNodeWithText(activity!!.getString(2131953714)).assertExists()
            onNodeWithText(activity!!.getString(2131953859)).performClick()
            waitForIdle()
            assertNull(activity!!.supportFragmentManager.findFragmentByTag(EarlyPayHowItWorksBottomSheet::class.java.name))
        }
    }
}
