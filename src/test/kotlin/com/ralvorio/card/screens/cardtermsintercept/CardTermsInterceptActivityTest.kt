package com.ralvorio.card.screens.cardtermsintercept

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.R
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.cardtermsintercept.fragments.CardTermsInterceptFragment
import com.ralvorio.card.screens.cardtermsintercept.fragments.PricingInformationFragment
import com.ralvorio.card.tracker.ManageAutoPayTracker
import com.ralvorio.card.tracker.cardterms.AutopayBottomSheetTracker
import com.ralvorio.card.tracker.cardterms.AutopayUpsellTracker
import com.ralvorio.card.tracker.cardterms.CardTermsAndConditionsTracker
import com.ralvorio.card.tracker.cardterms.CardTermsInterceptTracker
import com.ralvorio.card.tracker.cardterms.CardTermsTrackingManager
import com.ralvorio.card.viewmodels.CardTermsInterceptViewModel
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.Try
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequestV2
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.HomeRepository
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

// The card terms intercept opened from its intent (launch date, latest eligible terms version): picking autopay and
// accepting saves autopay on with that terms version and answers RESULT_OK with autopay enabled.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CardTermsInterceptActivityTest {

    @Test
    fun acceptingWithAutopayAcceptsTheLatestTermsAndAnswersOk() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val sent = mutableListOf<UpdateCardUserSettingsRequestV2>()
        val settings = object : SettingsRepository by fake<SettingsRepository>() {
            override suspend fun updateSettingsV2(updateCardUserSettingsRequestV2: UpdateCardUserSettingsRequestV2): Try<*> =
                Try.Success(Unit).also { sent += updateCardUserSettingsRequestV2 }
        }
        val home = fakeOf<HomeRepository>("getUserFinance" to flowOf(UserBankState.Error(RalvorioException("down"))))
        val trackers = CardTermsTrackingManager(CardTermsAndConditionsTracker(fake()), AutopayUpsellTracker(fake()),
            AutopayBottomSheetTracker(fake()), ManageAutoPayTracker(fake()), CardTermsInterceptTracker(fake()))
        val factory = object : CardTermsInterceptViewModel.Factory {
            override fun create(termsLaunchDate: String, latestEligibleTermsVersion: Int) =
                CardTermsInterceptViewModel(termsLaunchDate, latestEligibleTermsVersion, settings, home, trackers, fake(), fake())
            override fun dispatch(key: Int, vararg args: Any?): Any? = null
        }
        app.componentManager.register(fakeOf<CardComponent>("getCardTermsInterceptViewModel" to factory))

        val intent = Intent(app, CardTermsInterceptActivity::class.java)
            .putExtra(CardTermsInterceptActivity.KEY_TERMS_LAUNCH_DATE, "2026-12-01")
            .putExtra(CardTermsInterceptActivity.KEY_LATEST_ELIGIBLE_TERMS_VERSION, 3)
        runComposeScreenTest<CardTermsInterceptActivity>(intent) {
            onNodeWithText("Card terms intercept screen header title").assertExists()
            assertTrue(activity!!.supportFragmentManager.fragments.any { it is CardTermsInterceptFragment })
            onNodeWithText("Option autopay title").performClick()
            onNodeWithText("Card terms intercept primary button").performClick()
            waitForIdle()
            val request = sent.single()
            assertEquals(3 to true, request.acceptedTermsVersion to request.nullableUserSettings!!.autoPayFromSecuredAccount)
            val result = shadowOf(activity!!)
            assertEquals(Activity.RESULT_OK, result.resultCode)
            assertEquals(true, result.resultIntent.getBooleanExtra(CardTermsInterceptActivity.KEY_AUTOPAY_ENABLED, false))
        }
    }

    // The intercept's pricing information button opens the pricing page over it, and the page's view is tracked.
    @Test
    fun pricingInformationOpensThePricingPage() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val log = ScreenLog()
        val home = fakeOf<HomeRepository>("getUserFinance" to flowOf(UserBankState.Error(RalvorioException("down"))))
        val trackers = CardTermsTrackingManager(CardTermsAndConditionsTracker(fake()), AutopayUpsellTracker(fake()),
            AutopayBottomSheetTracker(fake()), ManageAutoPayTracker(fake()), CardTermsInterceptTracker(log.manager))
        val factory = object : CardTermsInterceptViewModel.Factory {
            override fun create(termsLaunchDate: String, latestEligibleTermsVersion: Int) =
                CardTermsInterceptViewModel(termsLaunchDate, latestEligibleTermsVersion, fake(), home, trackers, fake(), fake())
            override fun dispatch(key: Int, vararg args: Any?): Any? = null
        }
        app.componentManager.register(fakeOf<CardComponent>("getCardTermsInterceptViewModel" to factory))

        runComposeScreenTest<CardTermsInterceptActivity>(Intent(app, CardTermsInterceptActivity::class.java)) {
            onNodeWithText("Card terms intercept pricing information button").performSemanticsAction(SemanticsActions.OnClick)
            waitForIdle()
            assertTrue(activity!!.supportFragmentManager.findFragmentById(R.id.container) is PricingInformationFragment)
            assertTrue("RalvoRioCard CIT Intercept Pricing Information" in log.screens)
        }
    }
}
