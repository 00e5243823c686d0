package com.ralvorio.card.screens.autopayv2

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.autopayv2.fragments.AutoPayV2FaqFragment
import com.ralvorio.card.screens.autopayv2.viewmodels.ManageAutoPayV2ViewModel
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.card.tracker.ManageAutoPayV2Tracker
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequestV2
import com.ralvorio.data.card.repos.settings.SettingsRepository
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Manage autopay (V2) as its intent key opens it: the manage page's FAQ link shows the FAQ page, and turning autopay
// off through the modal saves it, shows the "off" confirmation, and its button answers that autopay was turned off.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ManageAutoPayActivityTest {

    private val sent = mutableListOf<UpdateCardUserSettingsRequestV2>()
    private val faqScreens = ScreenLog()

    @Before
    fun components() {
        val down = RalvorioException("down")
        val settings = object : SettingsRepository by fake<SettingsRepository>() {
            override suspend fun updateSettingsV2(updateCardUserSettingsRequestV2: UpdateCardUserSettingsRequestV2): Try<*> =
                Try.Success(Unit).also { sent += updateCardUserSettingsRequestV2 }
        }
        val factory = object : ManageAutoPayV2ViewModel.Factory {
            override fun create() = ManageAutoPayV2ViewModel(settings,
                fakeOf<RalvorioAccountApiDataSource>("getRalvorioAccountFlow" to flowOf(RalvorioAccountApiState.Error(down))),
                fakeOf<HomeDataSource>("getBankState" to flowOf(UserBankState.Error(down))), ManageAutoPayV2Tracker(ScreenLog().manager))
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(fake<CardComponent> { name, args ->
            when (name) {
                "getManageAutoPayV2ViewModel" -> factory
                "inject" -> (args!![0] as? AutoPayV2FaqFragment)?.tracker = AutoPayFaqTracker(faqScreens.manager)
                else -> null
            }
        })
    }

    private fun intent() = Intent(ApplicationProvider.getApplicationContext(), ManageAutoPayActivity::class.java)

    @Test
    fun faqLinkShowsTheFaqPage() = runComposeScreenTest<ManageAutoPayActivity>(intent()) {
        onNodeWithText("Autopay v2 read faqs").performClick()
        waitForIdle()
        onNodeWithText("Autopay v2 faq one title").assertExists()
        assertEquals(listOf("Acme Card Auto Pay FAQs"), faqScreens.screens)
    }

    @Test
    fun turningAutopayOffShowsTheConfirmationAndItsButtonAnswersOk() = runComposeScreenTest<ManageAutoPayActivity>(intent()) {
        onNodeWithText("On").performClick()
        onNodeWithText("Autopay v2 modal secondary cta").performClick()
        waitForIdle()
        assertEquals(1, sent.size)
        onNodeWithText("Autopay confirmation label off").assertExists()
        onNodeWithText("Autopay confirmation button").performClick()
        val activity = activity!!
        assertEquals(true, activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
