package com.ralvorio.cashout.quorumcampaign.explainer

import android.net.Uri
import androidx.compose.ui.test.AndroidComposeUiTestEnvironment
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVarsImpl
import com.ralvorio.core.sources.sharedprefs.QuorumCampaignSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The campaign explainer as the promo card opens it: the view is counted, and its call to action opens the campaign
// page tagged with the entry point and the campaign variant.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class QuorumCampaignExplainerActivityTest {

    @Test
    fun theCtaOpensTheCampaignTaggedWithItsSource() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        SharedPrefsRepositories.initialize(app)
        val vars = QuorumInAppCampaignConfigVarsImpl()
        val prefs = QuorumCampaignSharedPrefs(SharedPrefsRepositories.getInstance())
        val factory = object : QuorumCampaignExplainerViewModel.Factory {
            override fun create(source: IntentKey.QuorumCampaignExplainerScreen.Source) =
                QuorumCampaignExplainerViewModel(source, vars, prefs, GetQuorumCampaignExplainerBodyUseCase(vars), QuorumCampaignExplainerAnalytics(fakeOf()))
        }
        app.componentManager.register(fakeOf<CashOutInternalComponent>("getQuorumCampaignExplainerViewModelFactory" to factory))

        lateinit var activity: QuorumCampaignExplainerActivity
        AndroidComposeUiTestEnvironment { activity }.runTest {
            activity = Robolectric.buildActivity(QuorumCampaignExplainerActivity::class.java, QuorumCampaignExplainerActivity.getStartIntent(
                app, IntentKey.QuorumCampaignExplainerScreen(IntentKey.QuorumCampaignExplainerScreen.Source.PromoCard))).setup().get()
            waitForIdle()
            onNodeWithText(vars.explainerCta).performClick()
            waitForIdle()
        }

        assertEquals(1, prefs.explainerViewCount)
        val page = shadowOf(activity).nextStartedActivity
        val url = Uri.parse(page.dataString ?: page.extras!!.keySet().map { page.extras!!.get(it) }.filterIsInstance<String>().first { it.startsWith("http") })
        assertEquals("promocard-${vars.variantKey}".lowercase(), url.getQueryParameter("utm_content"))
    }
}
