package com.ralvorio.onboarding.card.dd

import android.app.Application
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.testsupport.fake
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The card direct deposit explainer over the app's onboarding prefs; its content repository, documents and tracking
// are the outside services.
@RunWith(RobolectricTestRunner::class)
class RalvoRioCardDirectDepositExplainerViewModelTest {

    private val prefs = OnboardingSharedPrefs(
        SharedPrefsRepositoryImpl(PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext<Application>()))
    )

    @Test
    fun getStartedMarksTheExplainerShownSoTheOnboardingFunnelSkipsIt() {
        val viewModel = RalvoRioCardDirectDepositExplainerViewModel(fake(), fake(), fake(), fake(), prefs, RalvoRioCardFunnelAnalytics())
        assertEquals(false, prefs.ralvoRioCardDirectDepositExplainerShown)
        viewModel.onGetStarted()
        assertEquals(true, prefs.ralvoRioCardDirectDepositExplainerShown)
    }
}
