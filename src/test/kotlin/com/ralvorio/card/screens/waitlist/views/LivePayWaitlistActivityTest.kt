package com.ralvorio.card.screens.waitlist.views

import android.app.Activity
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.di.CardRoutingModule
import com.ralvorio.card.screens.waitlist.CarouselWaitlistSignUpViewModel
import com.ralvorio.card.screens.waitlist.LivePayWaitlistViewModel
import com.ralvorio.card.screens.waitlist.trackers.WaitlistSignUpTracker
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.IntentResult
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

// The live-pay waitlist as IntentKey.LivePayWaitlist opens it through the card routing module: a user from login with
// the carousel on sees the sign-up carousel's first page, and Back leaves with the result that keeps the existing account.
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class LivePayWaitlistActivityTest {

    @Test
    fun theSignUpCarouselShowsItsFirstPageAndBackLeaves() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val factory = object : LivePayWaitlistViewModel.Factory {
            override fun create(source: IntentKey.LivePayWaitlist.Source) = LivePayWaitlistViewModel(source, fake(),
                WaitlistSignUpTracker(inert()), inert(), fakeOf<MultiProductConfigVars>("isLivePayWaitlistCarouselEnabled" to true))
            override fun dispatch(selector: Int, vararg args: Any?): Any? = null
        }
        app.componentManager.register(inert<CardComponent> { name, args ->
            when (name) {
                "getLivePayWaitlistViewModel" -> factory
                "getCarouselWaitlistSignUpViewModel" -> CarouselWaitlistSignUpViewModel(WaitlistSignUpTracker(inert()))
                "inject" -> when (val target = args!![0]) {
                    is LivePayWaitlistActivity -> target.rumTracker = fake()
                    is LivePayWaitlistSignUpFragment -> target.rumTracker = fake()
                    else -> Unit
                }
                "hashCode" -> 0
                else -> null
            }
        })
        @Suppress("UNCHECKED_CAST")
        val resolver = CardRoutingModule.provideIntentResolverMap()[IntentKey.LivePayWaitlist::class.java] as IntentResolver<IntentKey.LivePayWaitlist>
        val key = IntentKey.LivePayWaitlist(IntentKey.LivePayWaitlist.Destination.WaitlistSignup, IntentKey.LivePayWaitlist.Source.Login)

        runComposeScreenTest<LivePayWaitlistActivity>(resolver.getStartIntent(app, key)) {
            waitForIdle()
            onNodeWithText("Waitlist sign up carousel page one heading").assertExists()

            activity!!.onBackPressedDispatcher.onBackPressed()
            waitForIdle()
            val result = shadowOf(activity!!)
            assertEquals(Activity.RESULT_OK to true, result.resultCode to activity!!.isFinishing)
            assertEquals(IntentResult.ProductRalvoRioCardWaitlistResult(isUserUseExistingRalvoRio = true),
                result.resultIntent.getParcelableExtra<IntentResult.ProductRalvoRioCardWaitlistResult>("ProductRalvoRioCardWaitlistResult"))
        }
    }
}
