package com.ralvorio.card.screens.flows.onboarding.views

import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.R
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.di.CardRoutingModule
import com.ralvorio.card.screens.flows.onboarding.OnboardingViewModel
import com.ralvorio.card.screens.onboardingdisclaimer.views.OnboardingDisclaimerFragment
import com.ralvorio.card.tracker.OnboardingDisclaimerTracker
import com.ralvorio.card.tracker.OnboardingTracker
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.card.sharedprefs.CardSharedPrefsImpl
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.sharedPrefsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The card onboarding as IntentKey.CardOnboarding opens it through the card routing module: a deep-link user who left
// off at the paycheck disclaimer resumes there (the saved re-entry step), and Back from it is tracked and leaves.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class OnboardingActivityTest {

    @Test
    fun aDeepLinkUserResumesAtTheSavedDisclaimerAndBackLeaves() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val prefs = CardSharedPrefsImpl(app.sharedPrefsRepository()).apply { setUserOnboardingReentryLocation("disclaimer") }
        val tapped = mutableListOf<Any?>()
        val tracking = fake<TrackingManager> { _, args ->
            args?.filterIsInstance<Map<*, *>>()?.firstOrNull { "elementName" in it }?.let { tapped += it["elementName"] }
            null
        }
        val model = OnboardingViewModel(fake(), fake(), prefs, fakeOf<UserModelPrefs>("isCardUser" to false))
        app.componentManager.register(fake<CardComponent> { name, args ->
            when (name) {
                "getOnboardingViewModel" -> model
                "inject" -> when (val target = args!![0]) {
                    is OnboardingActivity -> target.tracker = OnboardingTracker(tracking)
                    is OnboardingDisclaimerFragment -> target.tracker = OnboardingDisclaimerTracker(tracking)
                    else -> Unit
                }
                else -> null
            }
        })
        @Suppress("UNCHECKED_CAST")
        val resolver = CardRoutingModule.provideIntentResolverMap()[IntentKey.CardOnboarding::class.java] as IntentResolver<IntentKey.CardOnboarding>
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java,
            resolver.getStartIntent(app, IntentKey.CardOnboarding(launchFromDeeplink = true)))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()
        idle()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is OnboardingDisclaimerFragment)
        assertEquals("disclaimer", prefs.getUserOnboardingReentryLocation())

        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("Ralvorio Card Get Paycheck Back", tapped.last())
        assertTrue(activity.isFinishing)
    }
}
