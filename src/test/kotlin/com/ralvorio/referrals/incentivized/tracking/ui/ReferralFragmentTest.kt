package com.ralvorio.referrals.incentivized.tracking.ui

import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.configvars.referral.model.ShareType
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.referrals.model.ReferralLinkData
import com.ralvorio.data.referrals.model.ReferralTrackerData
import com.ralvorio.data.referrals.model.StartReferralOptions
import com.ralvorio.lib.referrals.model.PastReferralsScreenContext
import com.ralvorio.lib.referrals.repo.ReferralInviteSentEventHandlerImpl
import com.ralvorio.referrals.ActShare
import com.ralvorio.referrals.di.ReferralsComponent
import com.ralvorio.referrals.history.PastReferralsViewModel
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel_Factory
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel_Factory_Impl
import com.ralvorio.referrals.main.ShareNavigationViewModel
import com.ralvorio.referrals.util.ui.StartReferralForResult
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.answerLater
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import com.ralvorio.tracking.models.ReferralSourceTag
import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The referral screen as IntentKey.Referral without a ready share link opens ActShare on it: the page shows its title,
// and its share-my-link button fetches the referral link and launches the share sheet with the built message; back
// from the sheet, the past referrals are fetched again.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ReferralFragmentTest {

    @Test
    fun shareMyLinkLaunchesTheShareSheetAndItsReturnRefreshesPastReferrals() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val p = { v: Any? -> Provider<Any?> { v } }
        val config = com.ralvorio.configvars.referral.ReferralConfigVarsImpl()
        val failed = Try.Failure(RalvorioException("offline"))
        val link = ReferralLinkData("https://example.com/r", "C1")
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "join me")
        val shareFactory = fakeOf<com.ralvorio.lib.referrals.deeplink.ui.ReferralShareFactory>("fetchReferralLink" to Try.Success(link),
            "createShareOptions" to StartReferralOptions(share, ReferralTrackerData(link, "c", "s", "e", "x", ShareType.SHARESHEET)))
        val addressBook = fakeOf<com.ralvorio.referrals.addressbook.repository.AddressBookRepository>("fetchAddressBook" to failed)
        val viewModels = AddressBookReferralViewModel_Factory_Impl(AddressBookReferralViewModel_Factory(
            p(shareFactory), p(config),
            p(fakeOf<com.ralvorio.platform.services.logger.LoggerManager>()),
            p(com.ralvorio.referrals.addressbook.repository.ui.LocalAddressBookContactsRepository(kotlinx.coroutines.Dispatchers.Unconfined)),
            p(addressBook), p(fakeOf<com.ralvorio.lib.referrals.usecase.IncentivizedCampaignDataModel>()),
            p(ReferralInviteSentEventHandlerImpl()), p(ReferralTracker(fakeOf())),
            p(fakeOf<com.ralvorio.lib.referrals.usecase.ShouldSyncContactsUseCase>()), p(fakeOf<com.ralvorio.referrals.incentivized.addressbookv3.CloseFriendsSuggestionUseCase>()),
            p(fakeOf<com.ralvorio.core.sources.userprefs.UserModelPrefs>()), p(fakeOf<com.ralvorio.configvars.closefriends.CloseFriendsConfigVars>())))
        var fetches = 0
        val pastReferrals = object : PastReferralsViewModel.Factory {
            override fun create(screenContext: PastReferralsScreenContext, referralSource: ReferralSourceTag) =
                PastReferralsViewModel(screenContext, referralSource, fakeOf(),
                    com.ralvorio.testsupport.fake { name, args -> if (name == "fetchReferrals") answerLater(args, failed).also { fetches++ } else null }, fakeOf(), addressBook, config)
        }
        val prefs = fakeOf<com.ralvorio.data.referrals.repo.ReferralSharedPrefs>()
        app.componentManager.register(fakeOf<ReferralsComponent>(
            "getShareNavigationViewModel" to ShareNavigationViewModel(),
            "getAddressBookReferralViewModelFactory" to viewModels,
            "getPastReferralsViewModelFactory" to pastReferrals,
            "getStartReferralForResult" to StartReferralForResult(fakeOf(), ReferralInviteSentEventHandlerImpl(), prefs)))

        val intent = ActShare.getStartIntent(app, IntentKey.Referral(ReferralSourceTag.values().first(), false))
        runComposeScreenTest<ActShare>(intent) {
            onNodeWithTag("REFER_A_FRIEND_PAGE_TITLE").assertExists()
            onNodeWithTag("SHARE_MY_LINK_CTA").performClick()
            waitForIdle()
            val sheet = shadowOf(activity!!).nextStartedActivityForResult
            assertEquals("join me", sheet.intent.getStringExtra(Intent.EXTRA_TEXT))
            // Back from the share sheet, the past referrals load again (from their first page).
            val before = fetches
            shadowOf(activity!!).receiveResult(sheet.intent, android.app.Activity.RESULT_OK, null)
            waitForIdle()
            assertEquals(before + 1, fetches)
        }
    }
}
