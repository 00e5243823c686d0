package com.ralvorio.layoffprotection

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.layoffprotection.LayoffProtectionConfigVars
import com.ralvorio.configvars.layoffprotection.LayoffProtectionHowItWorksBullet
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.UserInfoModel
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase
import com.ralvorio.layoffprotection.analytics.LayoffProtectionTracker
import com.ralvorio.layoffprotection.di.LayoffProtectionComponent
import com.ralvorio.layoffprotection.di.LayoffProtectionRoutingModule
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.testsupport.ComponentApp
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// The layoff-protection screen as the router starts it (IntentKey.LayoffProtection through its routing module): the
// view model is the real one, the home repository, config vars, tracking and logger are fakes.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class LayoffProtectionActivityTest {

    private val tracked = mutableListOf<String>()

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args ->
            args?.forEach { a -> if (a is String) tracked += a; if (a is Map<*, *>) tracked += a.values.filterIsInstance<String>() }
            answer(m.name)
        } as T

    private fun launch(key: IntentKey.LayoffProtection): LayoffProtectionActivity {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val config = fake<LayoffProtectionConfigVars> { n ->
            when (n) {
                "getEnabled" -> true
                "getEnrollmentLink" -> "https://lp.test/enroll?id={publicUserGuid}"
                "getHowItWorksBullets" -> listOf(LayoffProtectionHowItWorksBullet("Covered", "Pays when laid off"))
                else -> "https://lp.test/" + n.removePrefix("get")
            }
        }
        val home = fake<HomeRepository> { n ->
            if (n == "getBankConnection") flowOf(UserInfoState.Data(UserInfoModel(false, false, false, false, publicUserGuid = "guid-7"))) else null
        }
        val logger = fake<LoggerManager> { null }
        val tracker = LayoffProtectionTracker(fake<TrackingManager> { null })
        val factory = object : LayoffProtectionViewModel.Factory {
            override fun create(campaign: com.ralvorio.layoffprotection.analytics.LayoffProtectionCampaign, event: IntentKey.LayoffProtection.Event?) =
                LayoffProtectionViewModel(campaign, event, GetPublicUserGuidUseCase(home, logger), config, tracker, logger)
        }
        app.componentManager.register(fake<LayoffProtectionComponent> { n ->
            if (n == "getLayoffProtectionViewModelFactory") factory else null
        })
        @Suppress("UNCHECKED_CAST")
        val resolver = LayoffProtectionRoutingModule.provideIntentResolverMap()[IntentKey.LayoffProtection::class.java] as IntentResolver<IntentKey>
        val activity = Robolectric.buildActivity(LayoffProtectionActivity::class.java, resolver.getStartIntent(app, key)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun openedUrl(activity: LayoffProtectionActivity): String? =
        shadowOf(activity).nextStartedActivity?.let { i -> i.dataString ?: i.extras?.keySet()?.map { i.extras!!.get(it) }?.firstOrNull { it is String && it.startsWith("https://") } as String? }

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    private fun texts(activity: LayoffProtectionActivity) =
        nodes(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode).map { text(it) }

    private fun click(activity: LayoffProtectionActivity, label: String) {
        nodes(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
            .first { text(it) == label && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theFirstPageShowsTheConfigCopyAndTracksTheCampaign() {
        val activity = launch(IntentKey.LayoffProtection(IntentKey.LayoffProtection.LayoffProtectionSource.DiscoveryTile))
        assertTrue(texts(activity).containsAll(listOf("https://lp.test/LandingPageLabel", "https://lp.test/Point1", "Get layoff protection")))
        assertTrue(tracked.containsAll(listOf("Layoff Protection Insurance Landing Page", "product discovery see more list")))
    }

    // A Continue deep link comes through the start intent's event: the enrollment link gets the user's guid and the
    // flow closes once it is open.
    @Test
    fun aContinueDeepLinkOpensTheEnrollmentLinkWithTheGuidAndFinishes() {
        val activity = launch(
            IntentKey.LayoffProtection(IntentKey.LayoffProtection.LayoffProtectionSource.DeepLink("email"), IntentKey.LayoffProtection.Event.Continue),
        )
        assertEquals("https://lp.test/enroll?id=guid-7", openedUrl(activity))
        assertTrue(activity.isFinishing)
        assertTrue("email link" in tracked)
    }

    // The terms link on the page opens without closing the screen; system back closes the disclaimer sheet first and
    // leaves the screen only when no sheet shows.
    @Test
    fun pageLinksKeepTheScreenAndBackClosesTheSheetBeforeTheScreen() {
        val activity = launch(IntentKey.LayoffProtection(IntentKey.LayoffProtection.LayoffProtectionSource.DiscoveryTile))
        click(activity, "Terms and conditions")
        assertEquals("https://lp.test/TermsAndConditionsLink", openedUrl(activity))
        assertFalse(activity.isFinishing)

        click(activity, "Get layoff protection")
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    // The disclaimer sheet's Continue opens the link of the option that opened the sheet.
    @Test
    fun theSheetsContinueOpensTheLinkOfTheOptionThatOpenedIt() {
        val activity = launch(IntentKey.LayoffProtection(IntentKey.LayoffProtection.LayoffProtectionSource.DiscoveryTile))
        click(activity, "Manage policy")
        click(activity, "Continue")
        assertEquals("https://lp.test/ManageLink", openedUrl(activity))
        assertTrue(activity.isFinishing)
        assertTrue("Manage my policy" in tracked)
    }
}
