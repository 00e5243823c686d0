package com.ralvorio.cashout.quorumcampaign.explainer

import androidx.compose.ui.text.font.FontWeight
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.quorumcampaign.explainer.data.QuorumCampaignExplainerEvents
import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVars
import com.ralvorio.core.sources.sharedprefs.QuorumCampaignSharedPrefs
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.tracking.models.AnalyticsParameter
import dagger.internal.Provider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The view model as its assisted factory builds it, with the real body use case and analytics; the campaign's remote
// config and the tracker are the outside services.
@RunWith(RobolectricTestRunner::class)
class QuorumCampaignExplainerViewModelTest {

    private val config = mapOf(
        "getExplainerTitle" to "Join Quorum", "getExplainerCta" to "Join", "getExplainerPageImageUrl" to "https://img",
        "getExplainerBody" to "Earn more. Really earn more.", "getExplainerBodyBolded" to "earn more",
        "getVariantKey" to "Fall", "getBaseCampaignUrl" to "https://quorum.example/join?ref=ah",
    )
    private val configVars = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(QuorumInAppCampaignConfigVars::class.java)) { _, m, _ ->
        config[m.name]
    } as QuorumInAppCampaignConfigVars

    private val tracked = mutableListOf<Map<*, *>>()
    private val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, m, args ->
        if (m.name == "trackEvent") tracked += args[1] as Map<*, *>
        null
    } as TrackingManager

    private fun viewModel() = QuorumCampaignExplainerViewModel_Factory_Impl(
        QuorumCampaignExplainerViewModel_Factory(
            Provider { configVars },
            Provider { QuorumCampaignSharedPrefs(ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository()) },
            Provider { GetQuorumCampaignExplainerBodyUseCase(configVars) },
            Provider { QuorumCampaignExplainerAnalytics(tracker) },
        ),
    ).create(IntentKey.QuorumCampaignExplainerScreen.Source.PromoCard)

    @Test
    fun theScreenShowsTheCampaignCopyWithEveryBoldedPhraseInBold() {
        val state = viewModel().uiState.value
        assertEquals("Join Quorum", state.title)
        assertEquals("Join", state.ctaText)
        val bold = state.description.spanStyles.filter { it.item.fontWeight == FontWeight.Bold }.map { it.start until it.end }
        assertEquals(listOf(18 until 27), bold)
    }

    @Test
    fun confirmOpensTheCampaignTaggedWithTheSourceAndDismissCloses() {
        val model = viewModel()
        model.onConfirmClick()
        assertEquals(
            QuorumCampaignExplainerEvents.ShowQuorumWebView(
                "https://quorum.example/join?ref=ah&utm_source=app&utm_medium=Android&utm_content=promocard-fall",
            ),
            model.events.value!!.getContentIfNotHandled(),
        )
        val event = tracked.single()
        assertEquals("Confirm", event[AnalyticsParameter.ElementName.value])
        assertEquals("Quorum experience explainer sheet - Fall", event[AnalyticsParameter.ScreenName.value])
        assertEquals("PromoCard", event["Source"])

        model.onDismissClick()
        assertEquals(QuorumCampaignExplainerEvents.CloseExplainer, model.events.value!!.getContentIfNotHandled())
    }
}
