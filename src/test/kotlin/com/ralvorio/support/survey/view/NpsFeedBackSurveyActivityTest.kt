package com.ralvorio.support.survey.view

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.time.utcClock
import com.ralvorio.data.home.toast.HomeToastManager
import com.ralvorio.data.support.feedbacksurvey.CreateFeedbackSurveyUseCase
import com.ralvorio.data.support.feedbacksurvey.CxFeedbackSurveyRepository
import com.ralvorio.data.support.feedbacksurvey.FeedBackSurveySubmission
import com.ralvorio.data.support.feedbacksurvey.FeedbackSurvey
import com.ralvorio.data.support.feedbacksurvey.FeedbackSurveySharedPrefs
import com.ralvorio.data.support.feedbacksurvey.SubmitNpsFeedbackSurveyUseCase
import com.ralvorio.ratings.AppRatingManager
import com.ralvorio.ratings.data.AppRatingConfigVars
import com.ralvorio.support.survey.tracker.NpsSurveyEventTracker
import com.ralvorio.support.survey.viewmodel.NpsFeedBackSurveyViewModel
import com.ralvorio.support.zendesk.di.SupportComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The NPS survey IntentKey's resolver opens: the chosen score is submitted under the survey created for it, the thanks
// toast is queued and the screen closes.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class NpsFeedBackSurveyActivityTest {

    @Test
    fun theChosenScoreIsSubmittedAndTheScreenCloses() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        SharedPrefsRepositories.initialize(app)
        val submitted = mutableListOf<FeedBackSurveySubmission>()
        val survey = FeedbackSurvey("nps-1", "", null, "", null, "", "", "", escalate = null, comment = "", submissionStatus = FeedbackSurvey.SubmissionStatus.Open)
        val surveys = object : CxFeedbackSurveyRepository {
            override suspend fun getFeedbackSurvey(id: String) = Try.Success(survey)
            override suspend fun createFeedbackSurvey(type: FeedbackSurvey.FeedbackType, surveyMap: Map<String, Any?>) = Try.Success(survey)
            override suspend fun updateFeedbackSurvey(feedbackSurveySubmission: FeedBackSurveySubmission) = Try.Success(survey).also { submitted += feedbackSurveySubmission }
        }
        val toasts = mutableListOf<Any?>()
        val viewModel = NpsFeedBackSurveyViewModel(CreateFeedbackSurveyUseCase(surveys),
            SubmitNpsFeedbackSurveyUseCase(surveys, utcClock, FeedbackSurveySharedPrefs(SharedPrefsRepositories.getInstance())),
            fake<HomeToastManager> { name, args -> if (name == "showToast") toasts += args!![0]; Unit },
            NpsSurveyEventTracker(fake { _, _ -> Unit }),
            fake<AppRatingManager> { name, _ -> if (name == "getConfiguration") AppRatingConfigVars().defaultConfiguration else Unit })
        app.componentManager.register(fakeOf<SupportComponent>("getFeedbackSurveyViewModel" to viewModel))

        runComposeScreenTest<NpsFeedBackSurveyActivity>(NpsFeedBackSurveyActivity.newIntent(app)) {
            onNodeWithText("9").performScrollTo().performClick()
            onNodeWithText("Submit").performClick()
            waitForIdle()
            assertEquals(listOf("nps-1" to 9), submitted.map { it.surveyId to it.rating })
            assertEquals(1, toasts.size)
            assertTrue(activity!!.isFinishing)
        }
    }
}
