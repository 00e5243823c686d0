package com.ralvorio.privonor.age.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.data.privonor.config.PrivonorDataConfigVars
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository
import com.ralvorio.privonor.age.AgeVerificationViewModel
import com.ralvorio.privonor.analytics.PrivonorFunnelType
import com.ralvorio.privonor.analytics.PrivonorTrackerImpl
import com.ralvorio.privonor.di.PrivonorComponent
import com.ralvorio.privonor.sdk.PlaytimeSdkActivity
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runFragmentHostTest
import com.ralvorio.testsupport.showDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The Privonor age check, as the discovery page's key opens it: it shows the configured disclaimer, and confirming the
// age marks the user verified (the repository's cache is cleared) and opens the Playtime catalog for the discovery page.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AgeVerificationFragmentTest {

    @Test
    fun confirmingTheAgeOpensThePlaytimeCatalog() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val calls = mutableListOf<String>()
        val repository = fake<PrivonorUiStateRepository> { name, _ -> calls += name; if (name == "refreshLeaderboard") false else Unit }
        val configVars = inert<PrivonorDataConfigVars> { name, _ -> if (name == "getAgeVerificationDisclaimer") "You must be 18 to play" else null }
        app.componentManager.register(fakeOf<PrivonorComponent>(
            "getAgeVerificationViewModelFactory" to fake<AgeVerificationViewModel.Factory> { _, args ->
                AgeVerificationViewModel(args!![0] as FragmentKey.PrivonorAgeVerification.PrivonorSource?, configVars, repository,
                    PrivonorTrackerImpl(fake { _, _ -> Unit })) },
        ))

        runFragmentHostTest { host ->
            host.showDialog(AgeVerificationFragment.createFragment(
                FragmentKey.PrivonorAgeVerification(FragmentKey.PrivonorAgeVerification.PrivonorSource.DiscoveryPageV2))
                as AgeVerificationFragment)
            onNodeWithText("You must be 18 to play").assertExists()
            waitForIdle()
            onNode(hasClickAction() and hasAnyDescendant(hasText("Auto logout cta")), useUnmergedTree = true)
                .performSemanticsAction(SemanticsActions.OnClick)
            waitForIdle()
            val started = shadowOf(host).nextStartedActivity
            assertEquals(PlaytimeSdkActivity::class.java.name, started.component?.className)
            assertEquals(PrivonorFunnelType.PRODUCT_DISCOVERY_SEE_MORE_LIST_V2, started.getParcelableExtra("funnelType", PrivonorFunnelType::class.java))
            assertEquals(true, "clearCache" in calls)
        }
    }
}
