package com.ralvorio.referrals.history

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.AndroidComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvorio.configvars.referral.ReferralConfigVarsImpl
import com.ralvorio.configvars.referral.model.ShareType
import com.ralvorio.core.Try
import com.ralvorio.data.referrals.model.PastReferralResponse
import com.ralvorio.data.referrals.model.ReferralLinkData
import com.ralvorio.data.referrals.model.ReferralTrackerData
import com.ralvorio.data.referrals.model.StartReferralOptions
import com.ralvorio.lib.referrals.model.PastReferralsScreenContext
import com.ralvorio.lib.referrals.repo.ReferralInviteSentEventHandlerImpl
import com.ralvorio.network.addressbook.model.AddressBookResponse
import com.ralvorio.referrals.R
import com.ralvorio.referrals.di.ReferralsComponent
import com.ralvorio.referrals.di.ReferralsRoutingModule
import com.ralvorio.referrals.util.ui.StartReferralForResult
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runFragmentHostTest
import com.ralvorio.testsupport.show
import com.ralvorio.tracking.models.ReferralSourceTag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.ralvorio.data.referrals.model.ReferralPaginationHeaderData as Headers

// The past referrals page as FragmentKey.Referral.TrackingScreen opens it through the referrals routing module: with no
// referral yet it says so, and its Send my referral link fetches the link and opens the share sheet with the built
// message, or says that no app can share it.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PastReferralsFragmentTest {

    private val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "join me")

    private fun openPastReferrals(host: AppCompatActivity, test: AndroidComposeUiTest<AppCompatActivity>) {
        val link = ReferralLinkData("https://example.com/r", "C1")
        val shareOptions = StartReferralOptions(share, ReferralTrackerData(link, "c", "s", "e", "x", ShareType.SHARESHEET))
        val shareFactory = fake<com.ralvorio.lib.referrals.deeplink.ui.ReferralShareFactory> { name, _ ->
            when (name) { "fetchReferralLink" -> Try.Success(link); "createShareOptions" -> shareOptions; else -> null }
        }
        val noReferrals = Try.Success(PastReferralResponse(emptyList(), Headers(0, 20, 1, 1, false, false)))
        val viewModels = object : PastReferralsViewModel.Factory {
            override fun create(screenContext: PastReferralsScreenContext, referralSource: ReferralSourceTag) =
                PastReferralsViewModel(screenContext, referralSource, fakeOf(), fakeOf("fetchReferrals" to noReferrals),
                    shareFactory, fakeOf("fetchAddressBook" to Try.Success(AddressBookResponse(emptyList()))), ReferralConfigVarsImpl())
        }
        val startReferral = StartReferralForResult(fakeOf(), ReferralInviteSentEventHandlerImpl(), fakeOf())
        (host.application as ComponentApp).componentManager.register(fakeOf<ReferralsComponent>(
            "getPastReferralsViewModelFactory" to viewModels, "getStartReferralForResult" to startReferral))
        @Suppress("UNCHECKED_CAST")
        val resolver = ReferralsRoutingModule.provideFragmentResolverMap()[FragmentKey.Referral.TrackingScreen::class.java]
            as FragmentResolver<FragmentKey.Referral.TrackingScreen>
        host.show(resolver.createFragment(FragmentKey.Referral.TrackingScreen))
        test.waitForIdle()
        test.onNodeWithText(host.getString(R.string.past_referrals)).assertExists()
        test.onNodeWithText(host.getString(R.string.past_referrals_empty)).assertExists()
    }

    @Test
    fun sendMyReferralLinkOpensTheShareSheet() = runFragmentHostTest { host ->
        shadowOf(host.packageManager).addResolveInfoForIntent(share, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.share"; name = "ShareActivity" }
        })
        openPastReferrals(host, this)

        onNodeWithText(host.getString(R.string.past_referrals_send_link_cta)).performClick()
        waitForIdle()
        assertEquals("join me", shadowOf(host).nextStartedActivityForResult.intent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun withNoAppToShareWithItSaysSo() = runFragmentHostTest { host ->
        openPastReferrals(host, this)

        onNodeWithText(host.getString(R.string.past_referrals_send_link_cta)).performClick()
        waitForIdle()
        assertEquals(host.getString(R.string.referral_share_error_no_sharing_apps), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(host).nextStartedActivityForResult)
    }
}
