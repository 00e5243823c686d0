package com.ralvorio.savings.jars.kyc.bottomsheet

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.FragmentKey
import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.savings.di.SavingsComponent
import com.ralvorio.savings.kyc.SavingsKycContext
import com.ralvorio.savings.jars.kyc.SavingsKycExplainerTracker
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The home screen's savings ID sheet, added over the host's content as the home screen adds it (the home screen, on
// the start chain, is stood in for by a host that is its Listener): Continue hands the home funnel's KYC context to the
// host and takes the sheet away. Config copy answers with its getter's name.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SavingsKycBottomSheetFragmentTest {

    class Host : AppCompatActivity(), SavingsKycBottomSheetFragment.Listener {
        val selected = mutableListOf<SavingsKycContext>()
        override fun onKycContextSelected(savingsKycContext: SavingsKycContext) { selected += savingsKycContext }
    }

    @Test
    fun continueHandsTheHomeFunnelToTheHost() = runEmptyComposeUiTest {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val configVars = fake<SavingsConfigVars> { name, _ -> name }
        app.componentManager.register(fakeOf<SavingsComponent>("getSavingsKycBottomSheetViewModel" to object : SavingsKycBottomSheetViewModel.Factory {
            override fun create() = SavingsKycBottomSheetViewModel(configVars, SavingsKycExplainerTracker(fakeOf<TrackingManager>()))
        }))
        val host = Robolectric.buildActivity(Host::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SavingsKycBottomSheetFragment.createFragment(FragmentKey.SavingsKycBottomSheet)).addToBackStack(null).commit()
        waitForIdle()

        onNodeWithText("getIdentificationBottomSheetLabel").assertExists()
        onNodeWithText("getIdentificationBottomSheetCta").performClick()
        waitForIdle()
        assertEquals(listOf(SavingsKycContext.HomeScreenBottomSheet), host.selected)
        assertTrue(host.supportFragmentManager.fragments.none { it is SavingsKycBottomSheetFragment })
    }
}
