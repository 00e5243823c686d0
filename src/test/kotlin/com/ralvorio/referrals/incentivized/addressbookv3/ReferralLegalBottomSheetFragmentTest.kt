package com.ralvorio.referrals.incentivized.addressbookv3

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVarsImpl
import com.ralvorio.configvars.referral.ReferralConfigVarsImpl
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import com.ralvorio.crosssell.CrossSellActivity
import com.ralvorio.crosssell.CrossSellViewModel
import com.ralvorio.crosssell.di.CrossSellComponent
import com.ralvorio.data.cross.sell.model.CrossSellDetails
import com.ralvorio.data.cross.sell.model.CrossSellType
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.referrals.di.ReferralsComponent
import com.ralvorio.referrals.di.ReferralsRoutingModule
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The referral disclosure, as the cross sell's referral offer opens it (its button resolves FragmentKey.Referral
// .LegalBottomSheet through the referrals routing module): the sheet shows the configured disclosure title, and its
// close button dismisses it.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ReferralLegalBottomSheetFragmentTest {

    @Test
    fun theReferralOfferOpensTheDisclosureAndCloseDismissesIt() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val offer = CrossSellDetails(CrossSellType.Referral, "FFFFFFFF", "Invite a friend", "Subtitle", "Disclaimer", "FF000000", "", "bottom", "Invite")
        val unit = { _: String, _: Array<out Any?>? -> Unit }
        val crossSell = CrossSellViewModel(fakeOf("fetchCrossSellDetails" to offer, "trackError" to Unit),
            LsFeeCachedDataRepository(CashOutSharedPrefs(SharedPrefsRepositoryImpl(app.getSharedPreferences("test", Context.MODE_PRIVATE)))),
            ReferralConfigVarsImpl(), fake(unit), EarlyPayFunnelAnalytics(fake(unit)), fake(unit), fakeOf())
        app.componentManager.register(fakeOf<CrossSellComponent>("getCrossSellViewModel" to crossSell))
        RoutingComponent.init(listOf(ReferralsRoutingModule))

        runComposeScreenTest<CrossSellActivity>(CrossSellActivity.getStartIntent(app, IntentKey.CrossSell)) {
            // The component manager holds one feature component at a time: the referrals one comes in once the offer shows.
            app.componentManager.register(fakeOf<ReferralsComponent>("getReferralLegalBottomSheetViewModel" to
                ReferralLegalBottomSheetViewModel(ReferralConfigVarsImpl(), ExternalDocumentConfigVarsImpl, fake(unit))))
            onNodeWithText("Invite").performClick()
            waitForIdle()
            val sheet = activity!!.supportFragmentManager.findFragmentByTag("ReferralLegalBottomSheetFragment")
            assertTrue(sheet is ReferralLegalBottomSheetFragment)
            onNodeWithText("Terms of Service").assertExists()
            onAllNodes(hasClickAction() and hasAnyAncestor(hasAnyDescendant(hasText("Terms of Service"))))[0].performSemanticsAction(SemanticsActions.OnClick)
            waitForIdle()
            assertFalse(sheet!!.isAdded)
        }
    }
}
