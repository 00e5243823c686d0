package com.ralvorio.marketplace

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.AndroidComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.LinkAnnotation
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.affordablebenefits.AffordableBenefitsWebNavigationUseCase
import com.ralvorio.data.marketplace.repo.MarketplaceRepository
import com.ralvorio.data.marketplace.template.domain.models.components.Legal
import com.ralvorio.data.marketplace.template.domain.models.components.PromoCTA
import com.ralvorio.data.marketplace.template.domain.models.templates.MarketplaceLandingPageTemplate
import com.ralvorio.data.marketplace.template.domain.usecases.GetLandingPageTemplateUseCase
import com.ralvorio.marketplace.analytics.MarketplacePromoFunnel
import com.ralvorio.marketplace.analytics.MarketplacePromoTracker
import com.ralvorio.marketplace.analytics.MarketplacePromoTrackerImpl
import com.ralvorio.marketplace.di.MarketplacePromoComponent
import com.ralvorio.marketplace.monitor.MarketplacePromoMonitor
import com.ralvorio.platform.services.rum.RumTraceManager
import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A marketplace offer's landing page, as IntentKey.MarketplacePromoTemplate opens it: the listing's template shows its
// title and button, and the button fetches the offer's web address for its product and opens it; its legal text's links
// open their own addresses.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class MarketplacePromoActivityTest {

    @Test
    fun showsTheTemplateAndItsButtonOpensTheOfferPage() {
        val urls = openPromo(MarketplaceLandingPageTemplate(listingId = "previ-mobile-p9V1m0", iconUrl = "", title = "Personal loans",
            mainCtaDetails = PromoCTA("See offers", "MAIN"), ctaAction = PromoAction.WebView("", "loans", "MAIN"))) {
            onNodeWithText("Personal loans").assertExists()
            onNodeWithText("See offers").performClick()
        }
        assertEquals(listOf("https://offers.example/loans"), urls)
    }

    // A link in the legal text opens its own address (the footer handed the link's text on as the url).
    @Test
    fun legalTextLinkOpensItsAddress() {
        val urls = openPromo(MarketplaceLandingPageTemplate(listingId = "previ-mobile-p9V1m0", iconUrl = "", title = "Personal loans",
            mainCtaDetails = PromoCTA("See offers", "MAIN"), legalText = Legal("<a href=\"https://terms.example/loans\">Loan terms</a>"))) {
            // The text's link, as a tap on it runs it (Robolectric lays the text out with no area for the link to take the tap).
            val text = onNodeWithText("Loan terms").fetchSemanticsNode().config[SemanticsProperties.Text].first()
            val link = text.getLinkAnnotations(0, text.length).single().item as LinkAnnotation.Clickable
            runOnUiThread { link.linkInteractionListener!!.onClick(link) }
        }
        assertEquals(listOf("https://terms.example/loans"), urls)
    }

    // Opens the listing's landing page over the given template; returns the web addresses the page opened.
    private fun openPromo(template: MarketplaceLandingPageTemplate, block: AndroidComposeUiTest<MarketplacePromoActivity>.() -> Unit): List<String> {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val templates = fake<GetLandingPageTemplateUseCase> { name, _ -> if (name == "execute") Result.Success(template) else null }
        val urls = mutableListOf<String>()
        val repository = fake<MarketplaceRepository> { name, args ->
            if (name == "getWebviewUrl") Try.Success("https://offers.example/${args!![0]}") else null
        }
        val factory = object : MarketplacePromoViewModel.Factory {
            override fun create(listingId: String, campaign: String, tracker: MarketplacePromoTracker, skipLandingPage: Boolean,
                                webviewProduct: String?, monitor: MarketplacePromoMonitor) =
                MarketplacePromoViewModel(listingId, campaign, tracker, skipLandingPage, webviewProduct, monitor, templates,
                    fakeOf("getListingProperties" to emptyMap<String, Any?>()), repository, fake { _, _ -> null }, fake { _, _ -> "" })
        }
        app.componentManager.register(fakeOf<MarketplacePromoComponent>(
            "getMarketplacePromoViewModelFactory" to factory,
            "getMarketplacePromoTracker" to fake<MarketplacePromoTracker.Factory> { _, args ->
                MarketplacePromoTrackerImpl(fake { _, _ -> Unit }, args!![0] as String, args[1] as MarketplacePromoFunnel) },
            "getRumTraceManager" to fake<RumTraceManager> { _, _ -> null },
            "getAffordableBenefitsWebNavigationUseCase" to fake<AffordableBenefitsWebNavigationUseCase> { _, args -> urls += args!![0] as String; Unit },
        ))

        val key = IntentKey.MarketplacePromoTemplate(template.listingId, IntentKey.MarketplacePromoTemplate.Source.PromoCard)
        runComposeScreenTest<MarketplacePromoActivity>(MarketplacePromoActivity.getStartIntent(app, key)) {
            block()
            waitForIdle()
        }
        return urls
    }
}
