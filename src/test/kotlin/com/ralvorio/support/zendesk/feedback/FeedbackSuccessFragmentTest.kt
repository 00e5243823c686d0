package com.ralvorio.support.zendesk.feedback

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.support.databinding.FragmentFeedbackSuccessBinding
import com.ralvorio.support.zendesk.util.ShareFeedbackDto
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.showFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The sent page as the feedback form hands it on (its entry point under KEY_SHARE_FEEDBACK_DTO):
// it shows the entry point's sent texts, and its button closes the flow.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class FeedbackSuccessFragmentTest {

    private fun showSuccessPage(): Pair<AppCompatActivity, FeedbackSuccessFragment> {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        SharedPrefsRepositories.initialize(app)
        val activity = plainHost()
        val dto = ShareFeedbackDto(messageSentTitle = "Thanks for the card feedback", messageSentDescription = "We read every note")
        val page = FeedbackSuccessFragment().apply { arguments = Bundle().apply { putParcelable("KEY_SHARE_FEEDBACK_DTO", dto) } }
        activity.showFragment(page)
        return activity to page
    }

    @Test
    fun showsTheSentTextsAndItsButtonCloses() {
        val (activity, page) = showSuccessPage()

        val binding = FragmentFeedbackSuccessBinding.bind(page.requireView())
        assertEquals("Thanks for the card feedback" to "We read every note", binding.titleText.text.toString() to binding.bodyText.text.toString())
        binding.actionButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun oneBackPressCloses() {
        val (activity, _) = showSuccessPage()
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
