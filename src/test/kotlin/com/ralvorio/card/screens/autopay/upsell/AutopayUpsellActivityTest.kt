package com.ralvorio.card.screens.autopay.upsell

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.LinkAnnotation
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
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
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

    // The footer's link (its own text within the footer's) opens the autopay agreement.
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theFootersLinkOpensTheAutopayAgreement() = runComposeScreenTest<AutopayUpsellActivity>(upsellIntent()) {
        // The footer's text carries the link over its link text; following it opens the agreement.
        val text = onNodeWithText("Autopay upsell screen footer", substring = true, useUnmergedTree = true)
            .fetchSemanticsNode().config[SemanticsProperties.Text].first()
        val link = text.getLinkAnnotations(0, text.length).single()
        assertEquals("Autopay upsell screen footer link", text.substring(link.start, link.end))
        runOnUiThread { (link.item as LinkAnnotation.Clickable).linkInteractionListener!!.onClick(link.item) }
        waitForIdle()
        val opened = shadowOf(activity!!).nextStartedActivity
        assertEquals("https://example.com/autopay-agreement", opened.dataString ?: opened.getStringExtra("url"))
    }

    // The fee line names the autopay and the manual-pay fees (its string is formatted with both).
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theFeeLineNamesBothFees() = runComposeScreenTest<AutopayUpsellActivity>(upsellIntent()) {
        val fees = ViewModelProvider(activity!!)[AutopayUpsellViewModel::class.java].uiState.value.cardTermsExperience.cardFeesDetails
        onNodeWithText("Autopay upsell screen fee description ${fees.monthlyAutopayFeeString} ${fees.monthlyManualPayFeeString}").assertExists()
    }

    private fun upsellIntent(): android.content.Intent {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val down = RalvorioException("down")
        val home = fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(UserState.Error(down)), "getUserFinance" to flowOf(UserBankState.Error(down)))
        val trackers = CardTermsTrackingManager(CardTermsAndConditionsTracker(fake()), AutopayUpsellTracker(fake()),
            AutopayBottomSheetTracker(fake()), ManageAutoPayTracker(fake()), CardTermsInterceptTracker(fake()))
        val vars = inert<AutoPayConfigVars> { name, _ -> if (name == "getAutopayAgreementLink") "https://example.com/autopay-agreement" else null }
        val upsell = object : AutopayUpsellViewModel.Factory {
            override fun create(source: IntentKey.AutopayUpsell.Source) = AutopayUpsellViewModel(source, fake(), vars, home, trackers)
        }
        app.componentManager.register(fakeOf<CardComponent>("getAutopayUpsellViewModel" to upsell))
        return AutopayUpsellActivity.getStartIntent(app, IntentKey.AutopayUpsell(IntentKey.AutopayUpsell.Source.PromoCard))
    }
}
