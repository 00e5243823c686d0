package com.ralvorio.card.screens.autopayv2

import android.app.Activity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.landemex.R
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.autopayv2.fragments.AutoPayV2ConfirmationOffFragment
import com.ralvorio.card.screens.autopayv2.fragments.ManageAutoPayV2Fragment
import com.ralvorio.card.tracker.ManageAutoPayV2Tracker
import com.ralvorio.card.screens.autopayv2.viewmodels.ManageAutoPayV2ViewModel
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.card.models.NullableUserSettingsV2
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequestV2
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.answerLater
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Manage autopay (v2) as IntentKey.ManageAutoPay opens it: confirming autopay off saves both flags off and
// shows the turned-off confirmation, and back from there answers RESULT_OK (autopay was turned off).
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ManageAutoPayActivityTest {

    @Test
    fun turningAutopayOffShowsTheConfirmationAndAnswersOk() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val down = RalvorioException("down")
        val sent = mutableListOf<UpdateCardUserSettingsRequestV2>()
        val settings = object : SettingsRepository by fake<SettingsRepository>() {
            override suspend fun updateSettingsV2(updateCardUserSettingsRequestV2: UpdateCardUserSettingsRequestV2): Try<*> =
                Try.Success(Unit).also { sent += updateCardUserSettingsRequestV2 }
        }
        val account = fakeOf<RalvorioAccountApiDataSource>("getRalvorioAccountFlow" to flowOf(RalvorioAccountApiState.Error(down)))
        val home = fakeOf<HomeDataSource>("getBankState" to flowOf(UserBankState.Error(down)))
        val factory = object : ManageAutoPayV2ViewModel.Factory {
            override fun create() = ManageAutoPayV2ViewModel(settings, account, home, ManageAutoPayV2Tracker(fake()))
        }
        app.componentManager.register(fakeOf<CardComponent>("getManageAutoPayV2ViewModel" to factory))

        val intent = ManageAutoPayActivity.getStartIntent(app, IntentKey.ManageAutoPay)
        runComposeScreenTest<ManageAutoPayActivity>(intent) {
            waitForIdle()
            assertTrue(activity!!.supportFragmentManager.findFragmentById(R.id.container) is ManageAutoPayV2Fragment)
            ViewModelProvider(activity!!)[ManageAutoPayV2ViewModel::class.java].onAutoPayTurnedOff()
            waitForIdle()
            assertEquals(listOf(NullableUserSettingsV2(autoPayFromSecuredAccount = false, autoPayFromLba = false)), sent.map { it.nullableUserSettings })
            assertTrue(activity!!.supportFragmentManager.findFragmentById(R.id.container) is AutoPayV2ConfirmationOffFragment)
            activity!!.onBackPressedDispatcher.onBackPressed()
            assertEquals(true to Activity.RESULT_OK, activity!!.isFinishing to shadowOf(activity!!).resultCode)
        }
    }

    @Test
    fun aFailedTurnOffHidesLoadingClosesTheConfirmationAndShowsTheError() {
        // Before the mend the loading dialog stayed up and "Are you sure" stayed open under the error.
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val down = RalvorioException("down")
        val settings = fake<SettingsRepository> { name, args -> if (name == "updateSettingsV2") answerLater(args, Try.Failure(down)) else null }
        val account = fakeOf<RalvorioAccountApiDataSource>("getRalvorioAccountFlow" to flowOf(RalvorioAccountApiState.Error(down)))
        val home = fakeOf<HomeDataSource>("getBankState" to flowOf(UserBankState.Error(down)))
        val factory = object : ManageAutoPayV2ViewModel.Factory {
            override fun create() = ManageAutoPayV2ViewModel(settings, account, home, ManageAutoPayV2Tracker(fake()))
        }
        app.componentManager.register(fakeOf<CardComponent>("getManageAutoPayV2ViewModel" to factory))

        runComposeScreenTest<ManageAutoPayActivity>(ManageAutoPayActivity.getStartIntent(app, IntentKey.ManageAutoPay)) {
            waitForIdle()
            onNodeWithText("On").performClick()
            onNodeWithText(app.getString(R.string.autopay_v2_modal_secondary_cta)).performClick()
            waitForIdle()
            assertNull(activity!!.supportFragmentManager.findFragmentByTag("FragSupportLoading"))
            onNodeWithText(app.getString(R.string.are_you_sure)).assertDoesNotExist()
            onNodeWithText(app.getString(com.ralvorio.card.R.string.network_error_body)).assertIsDisplayed()
        }
    }
}
