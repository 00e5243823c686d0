package com.ralvorio.support.zendesk.suncochat

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.data.support.feedbacksurvey.CxFeedbackSurveyRepository
import com.ralvorio.data.support.feedbacksurvey.FeedBackSurveySubmission
import com.ralvorio.data.support.feedbacksurvey.FeedbackSurvey
import com.ralvorio.data.support.feedbacksurvey.GetFeedbackSurveyUseCase
import com.ralvorio.network.NetworkModule
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.support.survey.view.CsatFeedBackSurveyActivity
import com.ralvorio.support.zendesk.di.SupportComponent
import com.ralvorio.support.zendesk.di.SupportRoutingModule
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import io.smooch.core.MessageAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The chat conversation SuncoChatClient starts: an agent's survey button (a postback naming the survey) fetches the
// survey and, while it is open, opens the survey screen for it and its agent.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class RalvorioSuncoChatConversationActivityTest {

    @Test
    fun aSurveyPostbackOpensTheOpenSurvey() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.init(listOf(SupportRoutingModule))
        val survey = FeedbackSurvey("s9", "", null, "", null, "", "", "", escalate = null, comment = "", submissionStatus = FeedbackSurvey.SubmissionStatus.Open, agentName = "Dana")
        val surveys = object : CxFeedbackSurveyRepository {
            override suspend fun getFeedbackSurvey(id: String) = Try.Success(survey.takeIf { id == "s9" })
            override suspend fun createFeedbackSurvey(type: FeedbackSurvey.FeedbackType, surveyMap: Map<String, Any?>) = Try.Success(survey)
            override suspend fun updateFeedbackSurvey(feedbackSurveySubmission: FeedBackSurveySubmission) = Try.Success(survey)
        }
        val viewModel = RalvoRioSuncoChatConversationViewModel(GetFeedbackSurveyUseCase(surveys), NetworkModule.jsonSerializer,
            fake { _, _ -> Unit }, fakeOf("getDeviceFingerprint" to "device-1"))
        app.componentManager.register(fake<SupportComponent> { name, args ->
            (args?.get(0) as? RalvorioSuncoChatConversationActivity)?.takeIf { name == "inject" }?.let {
                it.viewModel = viewModel; it.suncoEventTracker = fake { _, _ -> Unit }; it.loggingManager = fake { _, _ -> Unit }
            }
            null
        })
        val intent = Intent(app, RalvorioSuncoChatConversationActivity::class.java).putExtra("extra_is_authenticated", true)
        val activity = Robolectric.buildActivity(RalvorioSuncoChatConversationActivity::class.java, intent).setup().get()

        assertTrue(activity.shouldTriggerAction(MessageAction("postback", "Rate your chat", """{"surveyId":"s9","agentName":"Dana"}""")))
        shadowOf(Looper.getMainLooper()).idle()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(CsatFeedBackSurveyActivity::class.java.name, opened.component?.className)
        assertEquals("s9" to "Dana", opened.getStringExtra("KEY_SURVEY_ID") to opened.getStringExtra("KEY_AGENT_NAME"))
    }
}
