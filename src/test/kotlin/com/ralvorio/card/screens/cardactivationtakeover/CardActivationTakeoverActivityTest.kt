package com.ralvorio.card.screens.cardactivationtakeover

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.cardactivationtakeover.compose.CardActivationTakeoverInteractionEvent
import com.ralvorio.card.tracker.CardActivationTakeoverTracker
import com.ralvorio.card.viewmodels.CardActivationTakeoverViewModel
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.core.Try
import com.ralvorio.data.card.models.CardStatus
import com.ralvorio.data.card.models.CardSummary
import com.ralvorio.data.card.models.LastFour
import com.ralvorio.data.card.models.UserSettingsResponseV2
import com.ralvorio.data.card.models.UserSettingsV2
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RalvoRioCardDetails
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The card activation takeover some days after delivery, as IntentKey.CardActivationTakeover opens it: its button hands
// the user's newest new card back to the caller (RESULT_OK) for the activation screen.
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CardActivationTakeoverActivityTest {

    @Test
    fun thePrimaryButtonHandsBackTheNewestNewCard() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val cards = listOf(
            CardSummary("old", CardStatus.Active, LastFour("1111"), null, true, false),
            CardSummary("new", CardStatus.New, LastFour("2222"), null, false, false),
        )
        val settings = object : SettingsRepository by fake<SettingsRepository>() {
            override suspend fun getUserSettings(): Try<UserSettingsResponseV2> =
                Try.Success(UserSettingsResponseV2(UserSettingsV2(false, false, false), cards))
        }
        val tracker = CardActivationTakeoverTracker(fake(),
            fakeOf<CardUpgradeConfigVars>("getCardActivationTakeoverFirstPhaseDays2" to 7), RalvoRioCardFunnelAnalytics())
        val factory = object : CardActivationTakeoverViewModel.Factory {
            override fun create(scenario: IntentKey.CardActivationTakeover.Scenario) =
                CardActivationTakeoverViewModel(scenario, tracker, fake(), settings)
        }
        app.componentManager.register(fakeOf<CardComponent>("getCardActivationTakeoverViewModel" to factory))

        val key = IntentKey.CardActivationTakeover(IntentKey.CardActivationTakeover.Scenario.FirstPhaseDaysAfterDelivery)
        runComposeScreenTest<CardActivationTakeoverActivity>(CardActivationTakeoverActivity.getStartIntent(app, key)) {
            waitForIdle()
            ViewModelProvider(activity!!)[CardActivationTakeoverViewModel::class.java]
                .handleInteraction(CardActivationTakeoverInteractionEvent.PrimaryButtonPressed)
            waitForIdle()
            assertEquals(true to Activity.RESULT_OK, activity!!.isFinishing to shadowOf(activity!!).resultCode)
            val result = shadowOf(activity!!).resultIntent
            assertEquals(true, result.getBooleanExtra("INTENT_RESULT_NAVIGATE_TO_ACTIVATION", false))
            assertEquals(RalvoRioCardDetails("new", "2222"), result.getParcelableExtra<RalvoRioCardDetails>("INTENT_RESULT_CARD_DETAILS"))
        }
    }
}
