package com.ralvorio.card.screens.autopay.manage.oldterms

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.landemex.R
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.autopay.confirmation.oldterms.views.AutoPayConfirmationOffFragment
import com.ralvorio.card.tracker.ManageAutoPayTracker
import com.ralvorio.card.viewmodels.ManageAutoPayViewModel
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.card.models.NullableUserSettingsV2
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequestV2
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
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

// The old-terms manage autopay as IntentKey.ManageAutoPay opens it: confirming autopay off saves both flags off and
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
        val home = fakeOf<HomeRepository>("getUserFinance" to flowOf(UserBankState.Error(down)))
        val factory = fake<ManageAutoPayViewModel.Factory> { name, _ ->
            if (name == "create") ManageAutoPayViewModel(settings, account, home, ManageAutoPayTracker(fake())) else null
        }
        app.componentManager.register(fakeOf<CardComponent>("getManageAutoPayViewModel" to factory))

        val intent = ManageAutoPayActivity.getStartIntent(app, IntentKey.ManageAutoPay)
        runComposeScreenTest<ManageAutoPayActivity>(intent) {
            waitForIdle()
            assertTrue(activity!!.supportFragmentManager.findFragmentById(R.id.container) is ManageAutoPayFragment)
            ViewModelProvider(activity!!)[ManageAutoPayViewModel::class.java].onAutoPayTurnedOff()
            waitForIdle()
            assertEquals(listOf(NullableUserSettingsV2(autoPayFromSecuredAccount = false, autoPayFromLba = false)), sent.map { it.nullableUserSettings })
            assertTrue(activity!!.supportFragmentManager.findFragmentById(R.id.container) is AutoPayConfirmationOffFragment)
            activity!!.onBackPressedDispatcher.onBackPressed()
            assertEquals(true to Activity.RESULT_OK, activity!!.isFinishing to shadowOf(activity!!).resultCode)
        }
    }
}
