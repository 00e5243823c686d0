package com.ralvorio.support.zendesk.feedbackv2

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvorio.support.zendesk.R
import com.ralvorio.support.zendesk.util.ShareFeedbackDto
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.runFragmentHostTest
import com.ralvorio.testsupport.show
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The sent page the feedback screen moves to once a ticket is filed (newInstance with its entry point): it shows the
// entry point's sent texts, and Done closes the flow.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class FeedbackSuccessFragmentV2Test {

    @Test
    fun showsTheSentTextsAndDoneCloses() = runFragmentHostTest { host ->
        host.show(FeedbackSuccessFragmentV2.newInstance(ShareFeedbackDto(messageSentTitle = "Thanks for the card feedback",
            messageSentDescription = "We read every note")))
        waitForIdle()

        onNodeWithText("Thanks for the card feedback").assertExists()
        onNodeWithText("We read every note", substring = true).assertExists()
        onNodeWithText(host.getString(R.string.done)).performClick()
        assertTrue(host.isFinishing)
    }
}
