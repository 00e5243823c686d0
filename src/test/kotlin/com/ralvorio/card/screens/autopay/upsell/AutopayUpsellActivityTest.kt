package com.ralvorio.card.screens.autopay.upsell

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.autopay.confirmation.AutopayConfirmationFragment
import com.ralvorio.card.screens.autopay.confirmation.AutopayConfirmationViewModel
import com.ralvorio.card.tracker.ManageAutoPayTracker
import com.ralvorio.card.tracker.cardterms.AutopayBottomSheetTracker
import com.ralvorio.card.tracker.cardterms.AutopayConfirmationTracker
import com.ralvorio.card.tracker.cardterms.AutopayUpsellTracker
import com.ralvorio.card.tracker.cardterms.CardTermsAndConditionsTracker
import com.ralvorio.card.tracker.cardterms.CardTermsTrackingManager
import com.ralvorio.card.tracker.cardterms.CardTermsInterceptTracker
import com.ralvorio.configvars.autopay.AutoPayConfigVars
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The autopay upsell as a promo card opens it: choosing autopay shows the confirmation in place of the upsell, and
// back from the confirmation closes the flow.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AutopayUpsellActivityTest {

    @Test
    fun choosingAutopayShowsTheConfirmationAndBackClosesTheFlow() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val down = RalvorioException("down")
        val home = fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(UserState.Error(down)), "getUserFinance" to flowOf(UserBankState.Error(down)))
        val trackers = CardTermsTrackingManager(CardTermsAndConditionsTracker(fake()), AutopayUpsellTracker(fake()),
            AutopayBottomSheetTracker(fake()), ManageAutoPayTracker(fake()), CardTermsInterceptTracker(fake()))
        val upsell = object : AutopayUpsellViewModel.Factory {
            override fun create(source: IntentKey.AutopayUpsell.Source) =
                AutopayUpsellViewModel(source, fake(), fake<AutoPayConfigVars>(), home, trackers)
        }
        val confirm = AutopayConfirmationViewModel.Factory { selection, source ->
            AutopayConfirmationViewModel(selection, source, home, AutopayConfirmationTracker(fake()), ClockProvider { java.time.Clock.systemUTC() })
        }
        app.componentManager.register(fakeOf<CardComponent>("getAutopayUpsellViewModel" to upsell, "getAutopayConfirmationViewModel" to confirm))

        val intent = AutopayUpsellActivity.getStartIntent(app, IntentKey.AutopayUpsell(IntentKey.AutopayUpsell.Source.PromoCard))
        val activity = Robolectric.buildActivity(AutopayUpsellActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.single() is AutopayUpsellFragment)
        ViewModelProvider(activity)[AutopayUpsellViewModel::class.java].onAutopaySelected(true)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.fragments.single() is AutopayConfirmationFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
