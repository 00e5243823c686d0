package com.ralvorio.referrals.incentivized.addressbookv3

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.LinkAnnotation
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.configvars.referral.ReferralConfigVarsImpl
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import com.ralvorio.crosssell.CrossSellActivity
import com.ralvorio.crosssell.CrossSellViewModel
import com.ralvorio.crosssell.di.CrossSellComponent
import com.ralvorio.data.cross.sell.model.CrossSellDetails
import com.ralvorio.data.cross.sell.model.CrossSellType
import com.ralvorio.lib.referrals.repo.ReferralInviteSentEventHandlerImpl
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.referrals.addressbook.repository.ui.LocalAddressBookContactsRepository
import com.ralvorio.referrals.di.ReferralsComponent
import com.ralvorio.referrals.di.ReferralsRoutingModule
import com.ralvorio.referrals.incentivized.tracking.ui.ReferralTracker
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runComposeScreenTest
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// How referrals work, as the cross sell's referral offer opens it (its terms link hands the offer's details on, which
// resolve FragmentKey.Referral.HowItWorksBottomSheet through the referrals routing module): the sheet shows its title
// and steps, and its close button dismisses it.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ReferralHowItWorksBottomSheetFragmentTest {

    @Test
    fun theOffersTermsLinkOpensHowReferralsWorkAndCloseDismissesIt() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val offer = CrossSellDetails(CrossSellType.Referral, "FFFFFFFF", "Invite a friend", "Subtitle", "Disclaimer", "FF000000", "", "bottom",
            "Invite", legalText = "See the RalvoRio Referral Bonus Terms")
        val unit = { _: String, _: Array<out Any?>? -> Unit }
        val crossSell = CrossSellViewModel(fakeOf("fetchCrossSellDetails" to offer, "trackError" to Unit),
            LsFeeCachedDataRepository(CashOutSharedPrefs(SharedPrefsRepositoryImpl(app.getSharedPreferences("test", Context.MODE_PRIVATE)))),
            ReferralConfigVarsImpl(), fake(unit), EarlyPayFunnelAnalytics(fake(unit)), fake(unit), fakeOf())
        app.componentManager.register(fakeOf<CrossSellComponent>("getCrossSellViewModel" to crossSell))
        RoutingComponent.init(listOf(ReferralsRoutingModule))
        val p = { v: Any? -> Provider<Any?> { v } }
        val models = AddressBookReferralViewModel_Factory_Impl(AddressBookReferralViewModel_Factory(p(fakeOf<com.ralvorio.lib.referrals.deeplink.ui.ReferralShareFactory>()),
            p(ReferralConfigVarsImpl()), p(fakeOf<com.ralvorio.platform.services.logger.LoggerManager>()), p(LocalAddressBookContactsRepository(Dispatchers.Unconfined)),
            p(fakeOf<com.ralvorio.referrals.addressbook.repository.AddressBookRepository>()), p(inert<com.ralvorio.lib.referrals.usecase.IncentivizedCampaignDataModel>()),
            p(ReferralInviteSentEventHandlerImpl()), p(ReferralTracker(fake(unit))), p(fakeOf<com.ralvorio.lib.referrals.usecase.ShouldSyncContactsUseCase>()),
            p(fakeOf<CloseFriendsSuggestionUseCase>()), p(inert<com.ralvorio.core.sources.userprefs.UserModelPrefs>()), p(inert<com.ralvorio.configvars.closefriends.CloseFriendsConfigVars>())))

        runComposeScreenTest<CrossSellActivity>(CrossSellActivity.getStartIntent(app, IntentKey.CrossSell)) {
            // The component manager holds one feature component at a time: the referrals one comes in once the offer shows.
            app.componentManager.register(fakeOf<ReferralsComponent>("getAddressBookReferralViewModelFactory" to models))
            // The terms link, as a tap on it runs it (Robolectric lays the text out with no area for the link to take the tap).
            val text = onNodeWithText("RalvoRio Referral Bonus Terms", substring = true).fetchSemanticsNode().config[SemanticsProperties.Text].first()
            val link = text.getLinkAnnotations(0, text.length).single().item as LinkAnnotation.Clickable
            runOnUiThread { link.linkInteractionListener!!.onClick(link) }
            waitForIdle()
            val sheet = activity!!.supportFragmentManager.findFragmentByTag("ReferralHowItWorksBottomSheetFragment")
            assertTrue(sheet is ReferralHowItWorksBottomSheetFragment)
            onNodeWithText("Referral share title v3").assertExists()
            onNodeWithText("How it works step1 title").assertExists()
            onNodeWithTag("REFERRALS_HOW_IT_WORKS_BOTTOM_SHEET_CLOSE_BUTTON", useUnmergedTree = true).performClick()
            waitForIdle()
            assertFalse(sheet!!.isAdded)
        }
    }
}
