package com.ralvorio.onboarding.debug

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceRepository
import com.ralvorio.onboarding.di.OnboardingComponent
import com.ralvorio.onboarding.survey.OnboardingSurveyActivity
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.registerInjecting
import com.ralvorio.testsupport.sharedPrefsRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// The onboarding debug page as the debug menu shows it, injected from the onboarding component: the survey button
// opens the survey, and the SNWB-E28 toggle moves a cached enrollment on (true to false) and says so.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class, qualifiers = "h1200dp")
class OnboardingDebugFragmentTest {

    @Test
    fun theSurveyButtonOpensTheSurveyAndTheToggleMovesTheEnrollmentOn() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val saved = mutableListOf<Any?>()
        val experiments = fake<ExperimentationServiceRepository> { name, args ->
            when (name) { "getCachedEnrollment" -> true; "setCachedEnrollment" -> saved += args!![0]; else -> null }
        }
        registerInjecting<OnboardingComponent> {
            (it as OnboardingDebugFragment).apply {
                onboardingSharedPrefs = OnboardingSharedPrefs(app.sharedPrefsRepository())
                experimentationServiceRepository = experiments
                interceptSharedPrefs = fakeOf()
            }
        }
        composeFragmentTest<FT1Host>({ OnboardingDebugFragment() }) {
            onNodeWithText("Hdyhau flow").performClick()
            waitForIdle()
            assertEquals(OnboardingSurveyActivity::class.java.name, shadowOf(activity!!).nextStartedActivity.component?.className)
            onNodeWithText("Toggle snwb-e28 enabled").performClick()
            waitForIdle()
            assertEquals(listOf<Any?>(false) to "SNWB-E28 debug is disabled", saved to ShadowToast.getTextOfLatestToast())
        }
    }
}
