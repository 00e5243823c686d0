package com.ralvorio.roadsideassistance

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.roadsideassistance.RoadsideAssistanceConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.marketplace.repo.MarketplaceRepository
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceFunnelType
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistancePlan
import com.ralvorio.network.marketplaceexternal.model.MarketplaceProductPath
import com.ralvorio.network.marketplaceexternal.model.MarketplaceWebViewRequest
import com.ralvorio.network.marketplaceexternal.model.MarketplaceWebViewResponse
import com.ralvorio.roadsideassistance.analytics.RoadsideAssistanceTrackerImpl
import com.ralvorio.roadsideassistance.di.RoadsideAssistanceComponent
import com.ralvorio.roadsideassistance.models.OnCloseAndNotify
import com.ralvorio.roadsideassistance.ui.WebViewActivity
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Roadside assistance, as IntentKey.RoadsideAssistance opens it: the plans side by side, the picked plan's details page, then the email sheet,
// whose confirm requests the Way enrollment page for that plan and email; the page's completion shows the success page.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class RoadsideAssistanceActivityTest {

    @Test
    fun pickedPlanAndEmailOpenTheWayPageWhoseCompletionShowsTheSuccessPage() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.init(listOf(RoadsideAssistanceRoutingModule))
        val calls = mutableListOf<String>()
        val repo = fake<MarketplaceRepository> { name, args ->
            calls += name
            if (name == "getWebUrl") {
                assertEquals("promo-card", args!![0])
                assertEquals(MarketplaceProductPath.RoadsideMinusAssistance, args[1])
                assertEquals(mapOf("email" to "me@example.com", "planId" to "WAYPLUS_LOCAL"), (args[2] as MarketplaceWebViewRequest).marketplaceInputs)
                Try.Success(MarketplaceWebViewResponse("https://way.example/enroll"))
            } else Unit
        }
        app.componentManager.register(fakeOf<RoadsideAssistanceComponent>(
            "getRoadsideAssistanceViewModelFactory" to fake<RoadsideAssistanceViewModel.Factory> { _, args ->
                RoadsideAssistanceViewModel(
                    args!![1] as IntentKey.RoadsideAssistance.Event?, args[2] as RoadsideAssistancePlan?,
                    RoadsideAssistanceTrackerImpl(inert()), args[0] as RoadsideAssistanceFunnelType,
                    repo, inert<UserModelPrefs>(), inert<RoadsideAssistanceConfigVars>(),
                )
            },
        ))

        val intent = RoutingComponent.navigator().createIntent(app, IntentKey.RoadsideAssistance(IntentKey.RoadsideAssistance.RoadsideAssistanceSource.PromoCard))
        runComposeScreenTest<RoadsideAssistanceActivity>(intent) {
            onNodeWithText("10 miles").assertExists()
            onNodeWithText("Local").performClick()
            onNodeWithText("Continue").performClick()
            onNodeWithText("Local Plan").assertExists()
            onNodeWithText("Continue").performClick()
            onNode(hasSetTextAction()).performTextInput("me@example.com")
            onNodeWithText("Continue").performClick()
            waitForIdle()
            val started = shadowOf(activity!!).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, started.component?.className)
            assertEquals("https://way.example/enroll", started.getStringExtra("url"))

            val done = OnCloseAndNotify("close", "sub-1", "Way+ Local", 4.99, "2027-01-18", "me@example.com")
            shadowOf(activity!!).receiveResult(started, Activity.RESULT_OK, Intent().putExtra("POST_MESSAGE", done))
            waitForIdle()
            onNodeWithText("You are enrolled in Way+ Local").assertExists()
            onNodeWithText("$4.99 renews on January 18").assertExists()
            assertEquals(true, "setRoadsideEnrollmentDate" in calls)
        }
    }
}
