package com.ralvorio.onboarding.ui.onboard

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.sharedPrefsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The sign-up funnel of a registration bound for the product selector, over the app's onboarding prefs; the
// multi-product experiment is on, and the funnel's services are the outside ones.
@RunWith(RobolectricTestRunner::class)
class OnboardSignUpAnimationTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val store = app.sharedPrefsRepository()
    private val prefs = OnboardingSharedPrefs(store)
    private val config = fakeOf<MultiProductConfigVars>("isEnabled" to true)

    private fun viewModel() = onboardViewModelOverFakes(app, prefs, config, goToProductSelector = true)

    private fun OnboardViewModel.nextEvent(): OnboardEvent {
        shadowOf(Looper.getMainLooper()).idle()
        return events.value!!.content
    }

    @Test
    fun theSignUpAnimationPlaysOnceAndThenTheFunnelGoesOn() {
        val first = viewModel()
        runBlocking { first.handleFunnelManager() }
        assertEquals(OnboardEvent.ShowSignUpAnimation, first.nextEvent())
        first.onSignupAnimationComplete()
        assertEquals(OnboardEvent.GoToProductSelector(shouldPreselectProduct = false), first.nextEvent())

        val again = viewModel()
        runBlocking { again.handleFunnelManager() }
        assertEquals(OnboardEvent.GoToProductSelector(shouldPreselectProduct = false), again.nextEvent())
    }
}
