package com.ralvorio.cashout.cashoutvalueprop

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars
import com.ralvorio.onboarding.di.OnboardingRoutingModule
import com.ralvorio.onboarding.ui.onboard.ActOnboard
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResult
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The cash-out value prop, as IntentKey.CashoutValueProp opens it: the screen view is tracked with the entry point it
// was opened from, and its button starts the full onboarding flow; a completed sign-up there finishes it with RESULT_OK.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CashOutValuePropActivityTest {

    @Test
    fun tracksTheEntryPointAndContinueStartsOnboardingWhoseSignUpFinishesWithOk() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.init(listOf(OnboardingRoutingModule))
        val screens = mutableListOf<Any?>()
        val tracker = fake<com.ralvorio.platform.services.analytics.TrackingManager> { n, a -> if (n == "trackEvent") screens += (a!![1] as Map<*, *>)["entryPoint"]; Unit }
        val vm = CashOutValuePropViewModel(tracker, fakeOf<MultiProductConfigVars>("isEnabled" to false),
            fakeOf<ProductDiscoveryConfigVars>("getDiscoveryPageProducts" to emptyList<Any>()),
            fakeOf<ExternalDocumentConfigVars>("getCashOutTermOfServiceLink" to "https://tos", "getGeneralTermOfServiceLink" to "https://gtos"),
            fakeOf<HigherDailyMaxConfigVars>("getHigherDailyFaqLink" to "https://faq"))
        app.componentManager.register(fakeOf<CashOutInternalComponent>("getCashoutValuePropViewModel" to vm))

        val key = IntentKey.CashoutValueProp(IntentKey.CashoutValueProp.EntryPoint.TransferTab)
        runComposeScreenTest<CashOutValuePropActivity>(CashOutValuePropActivity.getStartIntent(app, key)) {
            assertEquals(listOf<Any?>("Transfer tab"), screens.filterNotNull())
            onNodeWithText("Cashoutvalueprop title").assertExists()
            onNodeWithText("Cashoutvalueprop cta text").performScrollTo().performClick()
            waitForIdle()
            val onboarding = shadowOf(activity!!).nextStartedActivity
            assertEquals(ActOnboard::class.java.name, onboarding.component?.className)
            // The flow's completed sign-up ends this screen and is handed on to its caller.
            val signedUp = IntentResult.ProductOnboardingResult(hasCompletedSignUp = true)
            shadowOf(activity!!).receiveResult(onboarding, Activity.RESULT_OK, Intent().putExtra("ProductOnboardingResult", signedUp))
            waitForIdle()
            assertTrue(activity!!.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity!!).resultCode)
        }
    }
}
