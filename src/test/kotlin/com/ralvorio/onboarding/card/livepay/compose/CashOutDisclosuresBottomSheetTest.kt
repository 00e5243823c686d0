package com.ralvorio.onboarding.card.livepay.compose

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

// The cash-out disclosures sheet, as the bank explainer's "view disclosures" resolves it by its routing key: it shows
// its intro and its close button dismisses it.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CashOutDisclosuresBottomSheetTest {

    @Test
    fun showsTheDisclosuresAndCloses() {
        registerInjecting<OnboardingComponent> { (it as? CashOutDisclosuresBottomSheet)?.externalDocumentConfigVars = inert<ExternalDocumentConfigVars>() }
        val key = FragmentKey.RalvoRioCardOnboarding.CashOutDisclosuresBottomSheet
        @Suppress("UNCHECKED_CAST")
        val resolver = OnboardingRoutingModule.provideFragmentResolverMap()[key.javaClass] as FragmentResolver<FragmentKey.RalvoRioCardOnboarding.CashOutDisclosuresBottomSheet>
        composeFragmentTest<FT1Host>({ resolver.createFragment(key) }) {
            onNodeWithText(activity!!.getString(2131953121)).assertExists()
            onAllNodes(hasClickAction()).onFirst().performClick()
            waitForIdle()
            assertNull(activity!!.supportFragmentManager.findFragmentByTag(CashOutDisclosuresBottomSheet::class.java.name))
        }
    }
}
