package com.ralvorio.onboarding.card.dd

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.sharedPrefsRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The card direct deposit explainer over the app's onboarding prefs; its content repository, documents and tracking
// are the outside services.
@RunWith(RobolectricTestRunner::class)
class RalvoRioCardDirectDepositExplainerViewModelTest {

    private val prefs = OnboardingSharedPrefs(
        ApplicationProvider.getApplicationContext<Application>().sharedPrefsRepository()
    )

    @Test
    fun getStartedMarksTheExplainerShownSoTheOnboardingFunnelSkipsIt() {
        val viewModel = RalvoRioCardDirectDepositExplainerViewModel(fake(), fake(), fake(), fake(), prefs, RalvoRioCardFunnelAnalytics())
        assertEquals(false, prefs.ralvoRioCardDirectDepositExplainerShown)
        viewModel.onGetStarted()
        assertEquals(true, prefs.ralvoRioCardDirectDepositExplainerShown)
    }
}
