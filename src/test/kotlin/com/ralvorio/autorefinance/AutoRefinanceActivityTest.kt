package com.ralvorio.autorefinance

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.autorefinance.di.AutoRefinanceComponent
import com.ralvorio.configvars.autorefinance.AutoRefinanceConfigVarsImpl
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.UserInfoModel
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentKey.AutoRefinance.AutoRefinanceSource
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.runComposeScreenTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The auto refinance offer as its routing intent opens it (promo card), over the real tracker and view models.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AutoRefinanceActivityTest {

    private val tracked = mutableListOf<Map<*, *>>()

    private fun start(): android.content.Intent {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val home = fakeOf<HomeRepository>("getBankConnection" to flowOf(UserInfoState.Data(UserInfoModel(false, false, false, false, publicUserGuid = "guid-7"))))
        val tracker = AutoRefinanceTrackerImpl(fake<TrackingManager> { name, args -> if (name == "trackEvent") tracked += args!![1] as Map<*, *>; null })
        app.componentManager.register(fakeOf<AutoRefinanceComponent>(
            "getAutoRefinanceViewModelFactory" to object : AutoRefinanceLandingPageViewModel.Factory {
                override fun create(savedStateHandle: SavedStateHandle, funnelType: AutoRefinanceFunnelType, campaign: String?) =
                    AutoRefinanceLandingPageViewModel(savedStateHandle, funnelType, campaign, tracker)
            },
            "getAutoRefinanceLegalViewModelFactory" to object : AutoRefinanceLegalBottomSheetViewModel.Factory {
                override fun create(savedStateHandle: SavedStateHandle, funnelType: AutoRefinanceFunnelType) =
                    AutoRefinanceLegalBottomSheetViewModel(savedStateHandle, funnelType, tracker, AutoRefinanceConfigVarsImpl(), fake(), GetPublicUserGuidUseCase(home, fake()))
            },
        ))
        return AutoRefinanceActivity.getStartIntent(app, IntentKey.AutoRefinance(AutoRefinanceSource.PromoCard))
    }

    @Test
    fun backOnTheLandingPageLeavesTheOfferTrackedAsItsBack() {
        val activity = Robolectric.buildActivity(AutoRefinanceActivity::class.java, start()).setup().get()

        activity.onBackPressedDispatcher.onBackPressed(); idle()

        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("Back" to "promo card", tracked.last().let { it["buttonContext"] to it["funnelType"] })
    }

    // The landing page's button shows the legal sheet; leaving the sheet (its Exit) ends the offer without opening the
    // partner's page, tracked as the sheet's Back.
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun leavingTheLegalSheetEndsTheOfferWithoutThePartnerPage() = runComposeScreenTest<AutoRefinanceActivity>(start()) {
        onNodeWithText("Landing page cta").performClick()
        waitForIdle()
        val activity = activity!!
        activity.onBackPressedDispatcher.onBackPressed(); idle()

        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(listOf("Continue", "Back"), tracked.mapNotNull { it["buttonContext"] })
    }
}
