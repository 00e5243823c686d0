package com.ralvorio.card.screens.autopay.manage

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.AndroidComposeUiTestEnvironment
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.R
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.autopay.confirmation.AutopayConfirmationFragment
import com.ralvorio.card.screens.autopay.confirmation.AutopayConfirmationViewModel
import com.ralvorio.card.screens.autopay.manage.events.ManageAutopayInteractionEvent
import com.ralvorio.card.screens.autopay.upsell.ManageAutopayViewModel
import com.ralvorio.card.tracker.ManageAutoPayTracker
import com.ralvorio.card.tracker.cardterms.AutopayBottomSheetTracker
import com.ralvorio.card.tracker.cardterms.AutopayConfirmationTracker
import com.ralvorio.card.tracker.cardterms.AutopayUpsellTracker
import com.ralvorio.card.tracker.cardterms.CardTermsAndConditionsTracker
import com.ralvorio.card.tracker.cardterms.CardTermsTrackingManager
import com.ralvorio.card.tracker.cardterms.CardTermsInterceptTracker
import com.ralvorio.configvars.autopay.AutoPayConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequestV2
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Manage autopay as settings opens it: turning autopay on saves it, the confirmation replaces the manage page in the
// screen's container, and leaving the confirmation (back or its button) answers success.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ManageAutopayActivityTest {

    @Test
    fun savingAutopayShowsTheConfirmationAndBackAnswersSuccess() {
        val (activity, sent) = saveAutopay()

        assertEquals(1, sent.size)
        assertTrue(activity.supportFragmentManager.fragments.last() is AutopayConfirmationFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    // The confirmation's own button closes the flow as success too, so the activity list that opened it reloads.
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theConfirmationsButtonAnswersSuccess() {
        lateinit var activity: ManageAutopayActivity
        AndroidComposeUiTestEnvironment { activity }.runTest {
            activity = saveAutopay().first
            waitForIdle()
            onNodeWithText(activity.getString(R.string.go_to_settings)).performClick()
            waitForIdle()
        }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    // The autopay and manual-pay options name their monthly fees (their titles are formatted with them).
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theOptionsNameTheirFees() {
        lateinit var activity: ManageAutopayActivity
        AndroidComposeUiTestEnvironment { activity }.runTest {
            activity = saveAutopay(save = false).first
            waitForIdle()
            val fees = ViewModelProvider(activity)[ManageAutopayViewModel::class.java].state.value.cardTermsExperience.cardFeesDetails
            onNodeWithText("Manage Payment Preferences Tile Top Option Title ${fees.monthlyAutopayFeeString}").assertExists()
            onNodeWithText("Manage Payment Preferences Tile Bottom Option Title ${fees.monthlyManualPayFeeString}").assertExists()
        }
    }

    private fun saveAutopay(save: Boolean = true): Pair<ManageAutopayActivity, List<UpdateCardUserSettingsRequestV2>> {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val down = RalvorioException("down")
        val home = fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(UserState.Error(down)), "getUserFinance" to flowOf(UserBankState.Error(down)))
        val sent = mutableListOf<UpdateCardUserSettingsRequestV2>()
        val settings = object : SettingsRepository by fake<SettingsRepository>() {
            override suspend fun updateSettingsV2(updateCardUserSettingsRequestV2: UpdateCardUserSettingsRequestV2): Try<*> =
                Try.Success(Unit).also { sent += updateCardUserSettingsRequestV2 }
        }
        val account = fakeOf<RalvorioAccountApiDataSource>("getRalvorioAccountFlow" to flowOf(RalvorioAccountApiState.Error(down)))
        val trackers = CardTermsTrackingManager(CardTermsAndConditionsTracker(fake()), AutopayUpsellTracker(fake()),
            AutopayBottomSheetTracker(fake()), ManageAutoPayTracker(fake()), CardTermsInterceptTracker(fake()))
        val manage = object : ManageAutopayViewModel.Factory {
            override fun create(entrySource: IntentKey.ManageAutopay.Source) =
                ManageAutopayViewModel(entrySource, settings, account, home, fake<AutoPayConfigVars>(), trackers)
        }
        val confirm = AutopayConfirmationViewModel.Factory { selection, source ->
            AutopayConfirmationViewModel(selection, source, home, AutopayConfirmationTracker(fake()), ClockProvider { java.time.Clock.systemUTC() })
        }
        app.componentManager.register(fakeOf<CardComponent>("getManageAutopayViewModel" to manage, "getAutopayConfirmationViewModel" to confirm))

        val intent = ManageAutopayActivity.getStartIntent(app, IntentKey.ManageAutopay(IntentKey.ManageAutopay.Source.Settings))
        val activity = Robolectric.buildActivity(ManageAutopayActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.single() is ManageAutopayFragment)
        if (!save) return activity to sent
        val model = ViewModelProvider(activity)[ManageAutopayViewModel::class.java]
        model.handleInteractionEvent(ManageAutopayInteractionEvent.OnPaymentPreferenceSelected(true))
        model.handleInteractionEvent(ManageAutopayInteractionEvent.OnPrimaryButtonPressed)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to sent
    }
}
