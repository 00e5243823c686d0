package com.ralvorio.onboarding.survey.seconLevel

import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import android.widget.TextView
import com.ralvorio.onboarding.survey.OnboardingSurveyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.di.OnboardingComponent
import com.ralvorio.onboarding.survey.OnboardingSurveyActivity
import com.ralvorio.onboarding.survey.OnboardingSurveyDataModel
import com.ralvorio.onboarding.survey.OnboardingSurveyViewModel
import com.ralvorio.onboarding.survey.SurveyOption
import com.ralvorio.onboarding.survey.SurveyOptionsFragment
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The survey's second level as the options sheet opens it: an option with its own list (Podcast) opens a search of that
// list, and the answer picked there goes back to the survey as "Podcast - <answer>".
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class OnboardingSurveySecondLevelFragmentTest {

    private fun startSurvey(): OnboardingSurveyActivity {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val factory = object : OnboardingSurveyViewModel.Factory {
            override fun create(secondLevelTitle: String, secondLevelHint: String, savedStateHandle: SavedStateHandle) =
                OnboardingSurveyViewModel(secondLevelTitle, secondLevelHint, savedStateHandle, OnboardingSurveyDataModel, fakeOf(), fakeOf(), fakeOf(), fakeOf())
        }
        app.componentManager.register(fakeOf<OnboardingComponent>("getOnboardingSurveyViewModelFactory" to factory))
        val activity = Robolectric.buildActivity(OnboardingSurveyActivity::class.java, Intent(app, OnboardingSurveyActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun podcastOpensItsListAndThePickedShowIsTheAnswer() = runEmptyComposeUiTest {
        val activity = startSurvey()
        activity.findViewById<View>(R.id.survey_description).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(SurveyOptionsFragment.TAG) as SurveyOptionsFragment
        val list = sheet.requireView().findViewById<RecyclerView>(2131363352)
        list.measure(0, 0); list.layout(0, 0, 320, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        waitForIdle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.onboardingSurveyContainer) is OnboardingSurveySecondLevelFragment)
        onNodeWithText("Onboarding survey hint").performTextInput("Aff")
        onNodeWithText("Afford Anything").performClick()
        waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.onboardingSurveyContainer) is OnboardingSurveyFragment)
        assertEquals("Podcast - Afford Anything", activity.findViewById<TextView>(R.id.survey_description).text.toString())
    }

    @Test
    fun optionsRestoredAsParcelablesAreListed() = runEmptyComposeUiTest {
        val activity = startSurvey()
        val fragment = OnboardingSurveySecondLevelFragment().apply {
            arguments = bundleOf("key_title" to "Which podcast?", "key_hint" to "Search",
                "key_option_list" to arrayOf<Parcelable>(SurveyOption("Afford Anything", 0, false)))
        }
        activity.supportFragmentManager.beginTransaction().replace(R.id.onboardingSurveyContainer, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        waitForIdle()
        onNodeWithText("Afford Anything").assertExists()
    }
}
