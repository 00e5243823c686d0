package com.ralvorio.onboarding.survey

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.di.OnboardingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The "how did you hear about us" survey as the landing screen starts it: tapping the answer field opens the options
// sheet, and skip closes the survey.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class OnboardingSurveyActivityTest {

    @Test
    fun theAnswerFieldOpensTheOptionsAndSkipCloses() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val factory = object : OnboardingSurveyViewModel.Factory {
            override fun create(secondLevelTitle: String, secondLevelHint: String, savedStateHandle: SavedStateHandle) =
                OnboardingSurveyViewModel(secondLevelTitle, secondLevelHint, savedStateHandle, OnboardingSurveyDataModel, fakeOf(), fakeOf(), fakeOf(), fakeOf())
        }
        app.componentManager.register(fakeOf<OnboardingComponent>("getOnboardingSurveyViewModelFactory" to factory))

        val activity = Robolectric.buildActivity(OnboardingSurveyActivity::class.java, Intent(app, OnboardingSurveyActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.survey_description).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag(SurveyOptionsFragment.TAG) is SurveyOptionsFragment)

        activity.findViewById<View>(R.id.survey_skip_button).performClick()
        assertTrue(activity.isFinishing)
    }
}
