package com.ralvorio.privonor.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.data.privonor.repo.uistate.PrivonorScreenUiState
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository
import com.ralvorio.privonor.analytics.PrivonorFunnelType
import com.ralvorio.privonor.analytics.PrivonorTrackerImpl
import com.ralvorio.privonor.di.PrivonorComponent
import com.ralvorio.privonor.di.PrivonorRoutingModule
import com.ralvorio.privonor.sdk.PlaytimeSdkActivity
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The Privonor page, as IntentKey.Privonor opens it: the repository's landing page for the source shows its title, and
// for a user whose age is verified its continue button opens the Playtime catalog screen with the source's funnel type.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PrivonorActivityTest {

    @Test
    fun landingShowsTitleAndContinueOpensThePlaytimeCatalog() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.init(listOf(PrivonorRoutingModule))
        val landing = PrivonorScreenUiState.LandingScreenUiState(
            titleText = "Play games, earn cash", subtitleText = "", titleTextLeaderboard = "", subtitleTextLeaderboard = "",
            titleTextStats = "", subtitleTextStats = "", continueCtaText = "Start playing", bullets = emptyList(),
            ageSheetDisclaimerText = "", ageSheetDisclaimerLinkMap = emptyMap(), landingDisclaimerText = "Terms apply",
            landingDisclaimerLinkMap = emptyMap(), learnMoreSteps = emptyList(), learnMoreFaqs = emptyMap(),
            faqsLinkMap = emptyMap(), isOver18Verified = true,
        )
        val repository = fake<PrivonorUiStateRepository> { name, _ -> if (name == "setSource") landing else null }
        app.componentManager.register(fakeOf<PrivonorComponent>(
            "getPrivonorViewModelFactory" to object : PrivonorViewModel.Factory {
                override fun create(source: IntentKey.Privonor.PrivonorSource?) =
                    PrivonorViewModel(source, repository, PrivonorTrackerImpl(fake { _, _ -> Unit }))
            },
        ))

        val intent = RoutingComponent.navigator().createIntent(app, IntentKey.Privonor(IntentKey.Privonor.PrivonorSource.PromoCard))
        runComposeScreenTest<PrivonorActivity>(intent) {
            onNodeWithText("Play games, earn cash").assertExists()
            onNodeWithText("Start playing").performClick()
            waitForIdle()
            val started = shadowOf(activity!!).nextStartedActivity
            assertEquals(PlaytimeSdkActivity::class.java.name, started.component?.className)
            assertEquals(PrivonorFunnelType.PROMO_CARD, started.getParcelableExtra("funnelType", PrivonorFunnelType::class.java))
        }
    }
}
