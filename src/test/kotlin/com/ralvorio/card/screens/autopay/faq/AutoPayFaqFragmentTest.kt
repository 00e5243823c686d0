package com.ralvorio.card.screens.autopay.faq

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.card.viewmodels.AutopayFaqViewModel
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserState
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.hostFragment
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The autopay FAQ page that manage autopay opens: it lists the questions, tracks its page, and its header goes back.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AutoPayFaqFragmentTest {

    @Test
    fun listsTheQuestionsAndTracksThePage() = runEmptyComposeUiTest {
        val log = ScreenLog()
        val home = fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(UserState.Error(RalvorioException("down"))))
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(com.ralvorio.testsupport.fake<CardComponent> { name, args ->
            when (name) {
                "getAutopayFaqViewModel" -> AutopayFaqViewModel(home)
                "inject" -> { (args!![0] as AutoPayFaqFragment).tracker = AutoPayFaqTracker(log.manager); null }
                else -> null
            }
        })
        val host = hostFragment(AppCompatActivity::class.java, AutoPayFaqFragment())
        onNodeWithText("Autopay v2 faq one title").assertExists()
        onNodeWithText("Autopay v2 faq five title").assertExists()
        assertEquals(listOf("Ralvorio Card Auto Pay FAQs"), log.screens)

        // The header's back chevron (the page's first control) closes the page; it opens no live chat.
        onAllNodes(hasClickAction()).onFirst().performClick()
        waitForIdle()
        assertTrue(host.isFinishing)
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
