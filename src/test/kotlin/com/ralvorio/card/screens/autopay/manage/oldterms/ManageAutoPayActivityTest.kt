package com.ralvorio.card.screens.autopay.manage.oldterms

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.tracker.ManageAutoPayTracker
import com.ralvorio.card.viewmodels.ManageAutoPayViewModel
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequestV2
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.HomeRepository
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Manage autopay (old terms): turning autopay off through the modal saves it, shows the "off" confirmation, and its
// button answers that autopay was turned off.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ManageAutoPayActivityTest {

    @Test
    fun turningAutopayOffShowsTheConfirmationAndItsButtonAnswersOk() {
        val down = RalvorioException("down")
        val sent = mutableListOf<UpdateCardUserSettingsRequestV2>()
        val settings = object : SettingsRepository by fake<SettingsRepository>() {
            override suspend fun updateSettingsV2(updateCardUserSettingsRequestV2: UpdateCardUserSettingsRequestV2): Try<*> =
                Try.Success(Unit).also { sent += updateCardUserSettingsRequestV2 }
        }
        val factory = fake<ManageAutoPayViewModel.Factory> { name, _ ->
            if (name != "create") null else ManageAutoPayViewModel(settings,
                fakeOf<RalvorioAccountApiDataSource>("getRalvorioAccountFlow" to flowOf(RalvorioAccountApiState.Error(down))),
                fakeOf<HomeRepository>("getUserFinance" to flowOf(UserBankState.Error(down))), ManageAutoPayTracker(ScreenLog().manager))
        }
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.register(fakeOf<CardComponent>("getManageAutoPayViewModel" to factory))

        runComposeScreenTest<ManageAutoPayActivity>(Intent(app, ManageAutoPayActivity::class.java)) {
            onNodeWithText("On").performClick()
            onNodeWithText("Autopay v2 modal secondary cta").performClick()
            waitForIdle()
            assertEquals(1, sent.size)
            onNodeWithText("Autopay confirmation label off").assertExists()
            onNodeWithText("Autopay confirmation button").performClick()
            val activity = activity!!
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        }
    }
}
