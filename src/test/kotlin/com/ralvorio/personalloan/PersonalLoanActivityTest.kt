package com.ralvorio.personalloan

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
import com.ralvorio.personalloan.di.PersonalLoanRoutingModule
import com.ralvorio.personalloan.monitor.PersonalLoanMonitor
import com.ralvorio.personalloan.ui.PersonalLoanActivity
import com.ralvorio.personalloan.ui.PersonalLoanViewModel
import com.ralvorio.personalloan.utils.UrlState
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runComposeScreenTest
import com.ralvorio.ui.activities.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The personal loan page, as IntentKey.PersonalLoan opens it: it shows the configured title, its button shows the
// agreement, and the agreement's button opens the partner page fetched for the source's campaign.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PersonalLoanActivityTest {

    @Test
    fun landingShowsTitleAndAgreementOpensThePartnerPage() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.init(listOf(PersonalLoanRoutingModule))
        val configVars = inert<PersonalLoanConfigVars> { name, _ -> if (name == "getMarketplacePersonalLoanLandingTitle") "Loans for you" else null }
        val datasource = fake<PersonalLoanDatasource> { name, args -> if (name == "fetchWebViewUrl") UrlState.Loaded("https://loans.example/${args!![0]}") else null }
        val monitor = inert<PersonalLoanMonitor> { name, _ -> if (name == "getFeatureName") "personal_loan" else null }
        app.componentManager.register(fakeOf<PersonalLoanComponent>(
            "getPersonalLoanTrackerFactory" to fake<PersonalLoanTracker.Factory> { _, args ->
                PersonalLoanTrackerImpl(fake { _, _ -> Unit }, args!![0] as PersonalLoanFunnelType) },
            "getPersonalLoanViewModelFactory" to PersonalLoanViewModel.Factory { tracker, campaign ->
                PersonalLoanViewModel(campaign, tracker, datasource, configVars, monitor) },
        ))

        val intent = RoutingComponent.navigator().createIntent(app, IntentKey.PersonalLoan(IntentKey.PersonalLoan.PersonalLoanSource.PromoCard))
        runComposeScreenTest<PersonalLoanActivity>(intent) {
            onNodeWithText("Loans for you").assertExists()
            onNodeWithText("Landing primary button").performClick()
            onNodeWithText("Get Started").performClick()
            waitForIdle()
            val started = shadowOf(activity!!).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, started.component?.className)
            assertEquals("https://loans.example/promo-card", started.getStringExtra("url"))
        }
    }
}
