package com.ralvorio.support.zendesk.feedbackv2

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.data.support.feedbacksurvey.CreateFeedbackSurveyUseCase
import com.ralvorio.data.support.feedbacksurvey.CxFeedbackSurveyRepository
import com.ralvorio.data.support.feedbacksurvey.FeedBackSurveySubmission
import com.ralvorio.data.support.feedbacksurvey.FeedbackSurvey
import com.ralvorio.data.support.feedbacksurvey.UpdateFeedbackSurveyUseCase
import com.ralvorio.routing.IntentKey
import com.ralvorio.support.zendesk.di.SupportComponent
import com.ralvorio.support.zendesk.feedback.FeedbackConfigVars
import com.ralvorio.support.zendesk.feedback.FeedbackViewModel
import com.ralvorio.support.zendesk.helpcenter.model.ZendeskChatTag
import com.ralvorio.support.zendesk.helpcenter.model.ZendeskChatTagRepository
import com.ralvorio.support.zendesk.suncochat.SuncoChatConfig
import com.ralvorio.support.zendesk.util.ShareFeedbackDto
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import zendesk.support.RequestProvider

// The feedback screen IntentKey.Support.Feedback opens: it asks the key's question, and sending records the typed
// comment as a freeform feedback survey, then asks Zendesk for a ticket (its offline stand-in refuses, so the error goes
// to the app).
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class FeedbackActivityV2Test {

    @Test
    fun sendingRecordsTheTypedCommentAsASurvey() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        SharedPrefsRepositories.initialize(app)
        val submitted = mutableListOf<FeedBackSurveySubmission>()
        val survey = FeedbackSurvey("s1", "", null, "", null, "", "", "", escalate = null, comment = "", submissionStatus = FeedbackSurvey.SubmissionStatus.Open)
        val surveys = object : CxFeedbackSurveyRepository {
            override suspend fun getFeedbackSurvey(id: String) = Try.Success(survey)
            override suspend fun createFeedbackSurvey(type: FeedbackSurvey.FeedbackType, surveyMap: Map<String, Any?>) = Try.Success(survey)
            override suspend fun updateFeedbackSurvey(feedbackSurveySubmission: FeedBackSurveySubmission) = Try.Success(survey).also { submitted += feedbackSurveySubmission }
        }
        val factory = object : FeedbackViewModel.Factory {
            override fun create(shareFeedbackDto: ShareFeedbackDto?) = FeedbackViewModel(fakeOf<ZendeskChatTagRepository>("buildTag" to ZendeskChatTag()),
                fake(), RequestProvider(), SharedPrefsRepositories.getInstance(), FeedbackConfigVars, fake { _, _ -> Unit }, SuncoChatConfig,
                CreateFeedbackSurveyUseCase(surveys), UpdateFeedbackSurveyUseCase(surveys), shareFeedbackDto)
        }
        app.componentManager.register(fakeOf<SupportComponent>("getFeedbackViewModelFactory" to factory))
        val key = IntentKey.Support.Feedback("Card feedback", "How is your card?", "Tell us more", "Send it", null, null, null, null, null)

        runComposeScreenTest<FeedbackActivityV2>(FeedbackActivityV2.getStartIntent(app, key)) {
            onNodeWithText("How is your card?").assertExists()
            onNode(hasSetTextAction()).performTextInput("Works well")
            onNodeWithText("Send it").performClick()
            waitForIdle()
            assertEquals(listOf("s1" to "Works well"), submitted.map { it.surveyId to it.comment })
            assertEquals(1, app.reportedErrors.size)
        }
    }
}
