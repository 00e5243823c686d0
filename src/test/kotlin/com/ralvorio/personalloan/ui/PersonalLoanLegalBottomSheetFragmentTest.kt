package com.ralvorio.personalloan.ui

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.LinkAnnotation
import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars
import com.ralvorio.personalloan.di.PersonalLoanComponent
import com.ralvorio.personalloan.monitor.PersonalLoanMonitorImpl
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.registerInjecting
import com.ralvorio.testsupport.runFragmentHostTest
import com.ralvorio.testsupport.showDialog
import com.ralvorio.ui.activities.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The personal loan disclosures sheet, as the discovery page's key opens it: it shows the configured legal text, and its
// NMLS link opens the configured NMLS page.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PersonalLoanLegalBottomSheetFragmentTest {

    @Test
    fun showsTheDisclosureAndItsNmlsLinkOpensTheNmlsPage() {
        val configVars = inert<PersonalLoanConfigVars> { name, _ ->
            when (name) {
                "getMarketplacePersonalLoanLandingLegal" -> "Loans are made by our partner. NMLS #1234"
                "getMarketplacePersonalLoanNmlsLinkText" -> "NMLS #1234"
                "getMarketplacePersonalLoanNmlsUrl" -> "https://nmls.example/1234"
                else -> null
            }
        }
        registerInjecting<PersonalLoanComponent> { target ->
            (target as PersonalLoanLegalBottomSheetFragment).configVars = configVars
            target.monitor = PersonalLoanMonitorImpl(fake { _, _ -> null })
        }

        runFragmentHostTest { host ->
            host.showDialog(PersonalLoanLegalBottomSheetFragment.createFragment(
                FragmentKey.PersonalLoanLegal(FragmentKey.PersonalLoanLegal.Source.DiscoveryPageV2))
                as PersonalLoanLegalBottomSheetFragment)
            // The text's link, as a tap on it runs it (Robolectric lays the text out with no area for the link to take the tap).
            val text = onNodeWithText("Loans are made by our partner", substring = true).fetchSemanticsNode().config[SemanticsProperties.Text].first()
            val link = text.getLinkAnnotations(0, text.length).single().item as LinkAnnotation.Clickable
            runOnUiThread { link.linkInteractionListener!!.onClick(link) }
            waitForIdle()
            val started = shadowOf(host).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, started.component?.className)
            assertEquals("https://nmls.example/1234", started.getStringExtra("url"))
        }
    }
}
