package com.ralvorio.card.screens.intercept

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.intercept.compose.RalvoRioCardInterceptInteractionEvent
import com.ralvorio.card.tracker.RalvoRioCardOnboardingInterceptTracker
import com.ralvorio.card.viewmodels.RalvoRioCardOnboardingInterceptViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The card onboarding intercept, as IntentKey.RalvoRioCardOnboardingIntercept opens it: its primary button answers
// RESULT_OK asking the caller to go on to the card, with the intercept's scenario echoed back.
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class RalvoRioCardOnboardingInterceptActivityTest {

    @Test
    fun thePrimaryButtonSendsTheUserOnToTheCard() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val model = RalvoRioCardOnboardingInterceptViewModel(RalvoRioCardOnboardingInterceptTracker(fake()))
        app.componentManager.register(fake<CardComponent> { name, args ->
            when (name) {
                "getRalvoRioCardOnboardingInterceptViewModel" -> model
                "inject" -> (args!![0] as? RalvoRioCardOnboardingInterceptActivity)?.let { it.rumTracker = fake() }
                else -> null
            }
        })

        val scenario = IntentKey.RalvoRioCardOnboardingIntercept.Scenario.JoinInitial
        val intent = RalvoRioCardOnboardingInterceptActivity.getStartIntent(app, IntentKey.RalvoRioCardOnboardingIntercept(scenario))
        runComposeScreenTest<RalvoRioCardOnboardingInterceptActivity>(intent) {
            waitForIdle()
            ViewModelProvider(activity!!)[RalvoRioCardOnboardingInterceptViewModel::class.java]
                .handleInteraction(RalvoRioCardInterceptInteractionEvent.PrimaryButtonPressed(scenario))
            waitForIdle()
            assertEquals(true to Activity.RESULT_OK, activity!!.isFinishing to shadowOf(activity!!).resultCode)
            val result = shadowOf(activity!!).resultIntent
            assertEquals(true, result.getBooleanExtra(INTENT_RESULT_NAVIGATE_TO_EARN_IN_CARD, false))
            assertEquals(scenario, result.getSerializableExtra("KEY_INTERCEPT_SCENARIO"))
        }
    }
}
