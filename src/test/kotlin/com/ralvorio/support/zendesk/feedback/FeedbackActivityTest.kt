package com.ralvorio.support.zendesk.feedback

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.data.support.feedbacksurvey.CreateFeedbackSurveyUseCase
import com.ralvorio.data.support.feedbacksurvey.UpdateFeedbackSurveyUseCase
import com.ralvorio.support.zendesk.di.SupportComponent
import com.ralvorio.support.zendesk.suncochat.SuncoChatConfig
import com.ralvorio.support.zendesk.util.ShareFeedbackDto
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import zendesk.support.RequestProvider

// The feedback form, started with the texts of a feedback entry point: the toolbar and the form show them, the send
// button waits for a comment, and a sent comment brings the success page in the form's place.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class FeedbackActivityTest {

    @Test
    fun showsTheEntryPointsTextsAndSendsOnceACommentIsTyped() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        SharedPrefsRepositories.initialize(app)
        val factory = object : FeedbackViewModel.Factory {
            override fun create(shareFeedbackDto: ShareFeedbackDto?) = FeedbackViewModel(fake(), fake(), RequestProvider(),
                SharedPrefsRepositories.getInstance(), FeedbackConfigVars, fake { _, _ -> Unit }, SuncoChatConfig,
                CreateFeedbackSurveyUseCase(fake()), UpdateFeedbackSurveyUseCase(fake()), shareFeedbackDto)
        }
        app.componentManager.register(fakeOf<SupportComponent>("getFeedbackViewModelFactory" to factory))
        val dto = ShareFeedbackDto(title = "Card feedback", questionTitle = "How is your card?", questionDescription = "Tell us more")
        val intent = Intent(app, FeedbackActivity::class.java).putExtra(FeedbackActivity.SHARE_FEEDBACK_KEY, dto)

        val activity = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val form = activity.supportFragmentManager.fragments.single() as FeedbackFragment
        assertEquals("Card feedback", activity.binding.toolbar.findViewById<TextView>(com.ralvorio.core.design.R.id.toolbar_title).text.toString())
        assertEquals("How is your card?" to "Tell us more", form.binding.titleText.text.toString() to form.binding.descriptionText.text.toString())
        assertEquals(false, form.binding.submitButton.isEnabled)
        form.binding.commentInput.setText("Works well")
        assertEquals(true, form.binding.submitButton.isEnabled)

        // A sent comment puts the success page in the form's place.
        FeedbackFragmentLambda(form, 1).invoke(FeedbackEvent.SubmitSuccess)
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(listOf(FeedbackSuccessFragment::class), activity.supportFragmentManager.fragments.map { it::class })
    }
}
