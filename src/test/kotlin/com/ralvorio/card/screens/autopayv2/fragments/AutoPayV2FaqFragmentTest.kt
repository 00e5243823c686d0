package com.ralvorio.card.screens.autopayv2.fragments

import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.autopayv2.ManageAutoPayActivity
import com.ralvorio.card.screens.autopayv2.viewmodels.ManageAutoPayV2ViewModel
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.card.tracker.ManageAutoPayV2Tracker
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The autopay FAQ of manage autopay (V2), as the manage page's FAQ link opens it: it shows the questions and tracks
// its page.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AutoPayV2FaqFragmentTest {

    @Test
    fun faqLinkShowsTheFaqPage() {
        val down = RalvorioException("down")
        val faqScreens = ScreenLog()
        val factory = object : ManageAutoPayV2ViewModel.Factory {
            override fun create() = ManageAutoPayV2ViewModel(fake(),
                fakeOf<RalvorioAccountApiDataSource>("getRalvorioAccountFlow" to flowOf(RalvorioAccountApiState.Error(down))),
                fakeOf<HomeDataSource>("getBankState" to flowOf(UserBankState.Error(down))), ManageAutoPayV2Tracker(ScreenLog().manager))
        }
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.register(fake<CardComponent> { name, args ->
            when (name) {
                "getManageAutoPayV2ViewModel" -> factory
                "inject" -> (args!![0] as? AutoPayV2FaqFragment)?.tracker = AutoPayFaqTracker(faqScreens.manager)
                else -> null
            }
        })
        runComposeScreenTest<ManageAutoPayActivity>(Intent(app, ManageAutoPayActivity::class.java)) {
            onNodeWithText("Autopay v2 read faqs").performClick()
            waitForIdle()
            onNodeWithText("Autopay v2 faq one title").assertExists()
            assertEquals(listOf("Acme Card Auto Pay FAQs"), faqScreens.screens)
        }
    }
}
