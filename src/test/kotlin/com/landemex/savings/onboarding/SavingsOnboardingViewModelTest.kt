package com.landemex.savings.onboarding

import androidx.lifecycle.SavedStateHandle
import com.landemex.savings.R
import com.landemex.savings.automation.setup.AutomaticSettingsType
import com.ralvorio.core.models.Cents
import com.ralvorio.tools.analytics.AnalyticsTracker
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.models.UserViewedScreenParameters.ScreenName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The pager view model over a saved state handle; the analytics tracker is the outside service.
@RunWith(RobolectricTestRunner::class)
class SavingsOnboardingViewModelTest {

    private val screens = mutableListOf<Pair<ScreenName, String?>>()
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, args ->
        (args?.getOrNull(1) as? UserViewedScreenParameters)?.let { screens += it.screenName to it.source }; null
    } as AnalyticsTracker

    private fun model(handle: SavedStateHandle = SavedStateHandle(), upsell: Boolean = false, amount: Cents? = null) =
        SavingsOnboardingViewModel("Trip", upsell, amount, handle, analytics)

    private fun events(model: SavingsOnboardingViewModel) =
        mutableListOf<SavingsOnboardingEvent>().also { l -> model.eventsLiveData.observeForever { l += it.peekContent() } }

    @Test
    fun consentPageNeedsTheCheckboxBeforeJarSetup() {
        val model = model()
        val events = events(model)
        model.onButtonClicked()
        assertEquals(1, (events.last() as SavingsOnboardingEvent.NavigateToScreen).index)
        model.onPageChanged(1)
        assertSame(SavingsOnboardingEvent.HideTermsAndConditions, events.last())
        model.onPageChanged(2)
        assertSame(SavingsOnboardingEvent.ShowTermsAndConditions, events.last())
        assertEquals(SavingsOnboardingViewState(R.string.onboarding_screen3_cta, false), model.stateLiveData.value)
        model.onLegalCheckboxChanged(true)
        assertTrue(model.stateLiveData.value!!.buttonEnabled)
        model.onButtonClicked()
        assertEquals(SavingsOnboardingEvent.NavigateToJarSetup(AutomaticSettingsType.Onboarding, "Trip"), events.last())
    }

    @Test
    fun eachPageViewIsLoggedOnceWithItsSource() {
        val model = model()
        model.onPageChanged(1); model.onPageChanged(2); model.onPageChanged(1); model.onPageChanged(2)
        assertEquals(listOf(ScreenName.TYIntroPage, ScreenName.TYHowItWorks, ScreenName.TYConsent), screens.map { it.first })
        assertEquals(setOf(AutomaticSettingsType.Normal.sourceName()), screens.map { it.second }.toSet())
    }

    @Test
    fun recreatedOnTheConsentPageKeepsTheCheckedBoxWithoutLoggingAgain() {
        val handle = SavedStateHandle(mapOf("current_page" to 2, "legal_checkbox_checked" to true, "viewed_page_3" to true))
        val model = model(handle)
        assertTrue(model.stateLiveData.value!!.buttonEnabled)
        assertEquals(emptyList<Pair<ScreenName, String?>>(), screens)
    }

    @Test
    fun cashoutUpsellGoesToJarSetupWithItsAmount() {
        val model = model(SavedStateHandle(mapOf("current_page" to 2, "legal_checkbox_checked" to true)), upsell = true, amount = Cents(700))
        val events = events(model)
        model.onButtonClicked()
        assertEquals(SavingsOnboardingEvent.NavigateToJarSetup(AutomaticSettingsType.Cashout(Cents(700)), "Trip"), events.last())
        assertEquals(AutomaticSettingsType.Cashout(Cents(0)).sourceName(), screens.single().second)
    }
}
