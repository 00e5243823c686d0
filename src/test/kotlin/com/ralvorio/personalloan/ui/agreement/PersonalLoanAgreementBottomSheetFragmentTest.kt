package com.ralvorio.personalloan.ui.agreement

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars
import com.ralvorio.personalloan.analytics.PersonalLoanFunnelType
import com.ralvorio.personalloan.analytics.PersonalLoanTracker
import com.ralvorio.personalloan.analytics.PersonalLoanTrackerImpl
import com.ralvorio.personalloan.datasource.PersonalLoanDatasource
import com.ralvorio.personalloan.di.PersonalLoanComponent
import com.ralvorio.personalloan.monitor.PersonalLoanMonitor
import com.ralvorio.personalloan.utils.UrlState
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runFragmentHostTest
import com.ralvorio.testsupport.showDialog
import com.ralvorio.ui.activities.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The personal loan agreement sheet, as the discovery page's key opens it: it shows the configured agreement text, and
// its button opens the partner page fetched for the discovery campaign.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PersonalLoanAgreementBottomSheetFragmentTest {

    @Test
    fun showsTheAgreementAndGetStartedOpensThePartnerPage() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val configVars = inert<PersonalLoanConfigVars> { name, _ -> if (name == "getMarketplacePersonalLoanLandingModalDesc") "You'll leave for our partner" else null }
        val datasource = fake<PersonalLoanDatasource> { name, args -> if (name == "fetchWebViewUrl") UrlState.Loaded("https://loans.example/${args!![0]}") else null }
        val monitor = inert<PersonalLoanMonitor> { name, _ -> if (name == "getFeatureName") "personal_loan" else null }
        app.componentManager.register(fakeOf<PersonalLoanComponent>(
            "getPersonalLoanTrackerFactory" to fake<PersonalLoanTracker.Factory> { _, args ->
                PersonalLoanTrackerImpl(fake { _, _ -> Unit }, args!![0] as PersonalLoanFunnelType) },
            "getPersonalLoanAgreementViewModelFactory" to fake<PersonalLoanAgreementViewModel.Factory> { _, args ->
                PersonalLoanAgreementViewModel(configVars, datasource, monitor, args!![0] as PersonalLoanTracker, args[1] as String) },
        ))

        runFragmentHostTest { host ->
            host.showDialog(PersonalLoanAgreementBottomSheetFragment.createFragment(
                FragmentKey.PersonalLoanAgreement(FragmentKey.PersonalLoanAgreement.PersonalLoanAgreementSource.DiscoveryPageV2))
                as PersonalLoanAgreementBottomSheetFragment)
            onNodeWithText("You'll leave for our partner", substring = true).assertExists()
            onNodeWithText("Get Started").performClick()
            waitForIdle()
            val started = shadowOf(host).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, started.component?.className)
            assertEquals("https://loans.example/product-discovery-see-more-list-v2", started.getStringExtra("url"))
        }
    }
}
