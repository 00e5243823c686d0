package com.ralvorio.card.screens.earnincardevolveconsenttakeover

import android.app.Activity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.tracker.RalvoRioCardEvolveConsentTakeoverTracker
import com.ralvorio.card.viewmodels.RalvoRioCardEvolveConsentTakeoverViewModel
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.card.models.CardTermsOfService
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequestV2
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.routing.IntentKey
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

// The card's electronic-communications consent takeover, as IntentKey.RalvoRioCardEvolveConsentTakeover opens it:
// ticking the consent and continuing sends that consent and closes the takeover with RESULT_OK.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class RalvoRioCardEvolveConsentTakeoverActivityTest {

    @Test
    fun consentingSendsTheConsentAndClosesWithOk() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val sent = mutableListOf<UpdateCardUserSettingsRequestV2>()
        val settings = object : SettingsRepository by fake<SettingsRepository>() {
            override suspend fun updateSettingsV2(updateCardUserSettingsRequestV2: UpdateCardUserSettingsRequestV2): Try<*> =
                Try.Success(Unit).also { sent += updateCardUserSettingsRequestV2 }
        }
        val config = fakeOf<CardUpgradeConfigVars>("getEvolveConsentTakeoverSubmissionMaxAttempts2" to 3,
            "getEvolveConsentTakeoverSubmissionRetryDelayMs2" to 0L)
        val model = RalvoRioCardEvolveConsentTakeoverViewModel(config, settings,
            RalvoRioCardEvolveConsentTakeoverTracker(fake()), fakeOf<UserModelPrefs>("getFirstName" to "Ana"))
        app.componentManager.register(fakeOf<CardComponent>("getRalvoRioCardEvolveConsentTakeoverViewModel" to model))

        val key = IntentKey.RalvoRioCardEvolveConsentTakeover(IntentKey.RalvoRioCardEvolveConsentTakeover.Scenario.Intercept)
        runComposeScreenTest<RalvoRioCardEvolveConsentTakeoverActivity>(RalvoRioCardEvolveConsentTakeoverActivity.getStartIntent(app, key)) {
            onNode(isToggleable()).performClick()
            onNodeWithText("Earn in card evolve consent takeover cta").performClick()
            waitForIdle()
            assertEquals(listOf(listOf(CardTermsOfService.ElectronicCommunicationsConsent)), sent.map { it.termsOfService })
            assertEquals(true to Activity.RESULT_OK, activity!!.isFinishing to shadowOf(activity!!).resultCode)
        }
    }
}
