package com.ralvorio.savings.jars.kyc.explainer

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.FragmentKey
import com.ralvorio.savings.di.SavingsComponent
import com.ralvorio.savings.jars.kyc.SavingsKycExplainerTracker
import com.ralvorio.savings.kyc.SavingsKycContext
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The savings ID explainer made from its key (the manual-deposit source), in a host that is its Listener as the savings
// screens are: it shows the explainer copy, and Continue is handed to the host. Config copy answers with its getter's name.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SavingsKycExplainerFragmentTest {

    class Host : AppCompatActivity(), SavingsKycExplainerFragment.Listener {
        var continued = 0
        override fun onSavingsKycExplainerContinue() { continued++ }
    }

    @Test
    fun continueIsHandedToTheHost() = runEmptyComposeUiTest {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val configVars = fake<SavingsConfigVars> { name, _ -> name }
        val contexts = mutableListOf<SavingsKycContext>()
        app.componentManager.register(fakeOf<SavingsComponent>("getSavingsKycExplainerViewModel" to object : SavingsKycExplainerViewModel.Factory {
            override fun create(kycContext: SavingsKycContext) =
                SavingsKycExplainerViewModel(kycContext.also { contexts += it }, configVars, SavingsKycExplainerTracker(fakeOf<TrackingManager>()))
        }))
        val host = Robolectric.buildActivity(Host::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        val key = FragmentKey.SavingsKycExplainer(FragmentKey.SavingsKycExplainer.KycIntentSource.ManualDeposit)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SavingsKycExplainerFragment.createFragment(key)).commit()
        waitForIdle()

        onNodeWithText("getIdentificationExplainerLabel").assertExists()
        onNodeWithText("getIdentificationExplainerCta").performClick()
        waitForIdle()
        assertEquals(listOf(SavingsKycContext.ManualDeposit), contexts)
        assertEquals(1, host.continued)
    }
}
