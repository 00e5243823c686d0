package com.ralvorio.referrals

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.referral.model.ShareType
import com.ralvorio.data.referrals.model.ReferralLinkData
import com.ralvorio.data.referrals.model.ReferralTrackerData
import com.ralvorio.data.referrals.model.StartReferralOptions
import com.ralvorio.lib.referrals.repo.ReferralInviteSentEventHandlerImpl
import com.ralvorio.referrals.di.ReferralsComponent
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel_Factory
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel_Factory_Impl
import com.ralvorio.referrals.main.ShareNavigationViewModel
import com.ralvorio.referrals.util.ui.StartReferralForResult
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.tracking.models.ReferralSourceTag
import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The referral share screen, as IntentKey.Referral opens it with a ready share link: the share sheet's intent is
// launched straight away, and its OK result closes the screen with that result.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ActShareTest {

    @Test
    fun readyLinkLaunchesTheShareSheetAndItsResultCloses() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val p = { v: Any? -> Provider<Any?> { v } }
        val viewModels = AddressBookReferralViewModel_Factory_Impl(AddressBookReferralViewModel_Factory(
            p(fakeOf<com.ralvorio.lib.referrals.deeplink.ui.ReferralShareFactory>()), p(fakeOf<com.ralvorio.configvars.referral.ReferralConfigVars>()),
            p(fakeOf<com.ralvorio.platform.services.logger.LoggerManager>()),
            p(com.ralvorio.referrals.addressbook.repository.ui.LocalAddressBookContactsRepository(kotlinx.coroutines.Dispatchers.Unconfined)),
            p(fakeOf<com.ralvorio.referrals.addressbook.repository.AddressBookRepository>()), p(fakeOf<com.ralvorio.lib.referrals.usecase.IncentivizedCampaignDataModel>()),
            p(ReferralInviteSentEventHandlerImpl()), p(com.ralvorio.referrals.incentivized.tracking.ui.ReferralTracker(fakeOf())),
            p(fakeOf<com.ralvorio.lib.referrals.usecase.ShouldSyncContactsUseCase>()), p(fakeOf<com.ralvorio.referrals.incentivized.addressbookv3.CloseFriendsSuggestionUseCase>()),
            p(fakeOf<com.ralvorio.core.sources.userprefs.UserModelPrefs>()), p(fakeOf<com.ralvorio.configvars.closefriends.CloseFriendsConfigVars>())))
        val prefs = fakeOf<com.ralvorio.data.referrals.repo.ReferralSharedPrefs>("updateReferralSentTimestamp" to Unit)
        app.componentManager.register(fakeOf<ReferralsComponent>(
            "getShareNavigationViewModel" to ShareNavigationViewModel(),
            "getAddressBookReferralViewModelFactory" to viewModels,
            "getStartReferralForResult" to StartReferralForResult(fakeOf(), ReferralInviteSentEventHandlerImpl(), prefs)))

        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "join me")
        shadowOf(app.packageManager).addResolveInfoForIntent(share, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.example.sms"; name = "Send" }
        })
        val options = StartReferralOptions(share, ReferralTrackerData(ReferralLinkData("https://example.com/r", "C1"), "c", "s", "e", "x", ShareType.SHARESHEET))
        val intent = ActShare.getStartIntent(app, IntentKey.Referral(ReferralSourceTag.values().first(), true, options))

        val activity = Robolectric.buildActivity(ActShare::class.java, intent).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val launched = shadowOf(activity).nextStartedActivityForResult
        assertEquals("join me", launched.intent.getStringExtra(Intent.EXTRA_TEXT))

        val reply = Intent().putExtra("sent", true)
        shadowOf(activity).receiveResult(launched.intent, Activity.RESULT_OK, reply)
        assertEquals(true, activity.isFinishing)
        assertEquals(Activity.RESULT_OK to true, shadowOf(activity).resultCode to shadowOf(activity).resultIntent.getBooleanExtra("sent", false))
    }
}
