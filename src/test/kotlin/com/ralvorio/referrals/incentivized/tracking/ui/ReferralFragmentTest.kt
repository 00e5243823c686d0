package com.ralvorio.referrals.incentivized.tracking.ui

import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onChildAt
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.performScrollToNode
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

    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()
    private var config: com.ralvorio.configvars.referral.ReferralConfigVars = com.ralvorio.configvars.referral.ReferralConfigVarsImpl()
    private val failed = Try.Failure(RalvorioException("offline"))
    private var fetches = 0

    private val link = ReferralLinkData("https://example.com/r", "C1")

    // The referrals component as ActShare's referral page reads it: its address book answers [addressBook], its
    // contacts sync runs when [syncContacts], its share link fetch answers [linkFetch]; inject gives the page its tracker.
    private fun registerReferrals(addressBook: com.ralvorio.referrals.addressbook.repository.AddressBookRepository, syncContacts: Boolean = false,
                                  linkFetch: Try<ReferralLinkData> = Try.Success(link), referrals: Try<Any> = failed,
                                  tracking: com.ralvorio.platform.services.analytics.TrackingManager = fakeOf()) {
        val p = { v: Any? -> Provider<Any?> { v } }
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "join me")
        val shareOptions = StartReferralOptions(share, ReferralTrackerData(link, "c", "s", "e", "x", ShareType.SHARESHEET))
        val shareFactory = com.ralvorio.testsupport.fake<com.ralvorio.lib.referrals.deeplink.ui.ReferralShareFactory> { name, args ->
            when (name) { "fetchReferralLink" -> answerLater(args, linkFetch); "createShareOptions" -> shareOptions; else -> null }
        }
        val viewModels = AddressBookReferralViewModel_Factory_Impl(AddressBookReferralViewModel_Factory(
            p(shareFactory), p(config),
            p(fakeOf<com.ralvorio.platform.services.logger.LoggerManager>()),
            p(com.ralvorio.referrals.addressbook.repository.ui.LocalAddressBookContactsRepository(kotlinx.coroutines.Dispatchers.Unconfined)),
            p(addressBook), p(fakeOf<com.ralvorio.lib.referrals.usecase.IncentivizedCampaignDataModel>()),
            p(ReferralInviteSentEventHandlerImpl()), p(ReferralTracker(tracking)),
            p(fakeOf<com.ralvorio.lib.referrals.usecase.ShouldSyncContactsUseCase>("invoke" to syncContacts)), p(fakeOf<com.ralvorio.referrals.incentivized.addressbookv3.CloseFriendsSuggestionUseCase>()),
            p(fakeOf<com.ralvorio.core.sources.userprefs.UserModelPrefs>()), p(com.ralvorio.testsupport.inert<com.ralvorio.configvars.closefriends.CloseFriendsConfigVars>())))
        val pastReferrals = object : PastReferralsViewModel.Factory {
            override fun create(screenContext: PastReferralsScreenContext, referralSource: ReferralSourceTag) =
                PastReferralsViewModel(screenContext, referralSource, fakeOf(),
                    com.ralvorio.testsupport.fake { name, args -> if (name == "fetchReferrals") answerLater(args, referrals).also { fetches++ } else null }, fakeOf(), addressBook, config)
        }
        val prefs = fakeOf<com.ralvorio.data.referrals.repo.ReferralSharedPrefs>()
        val navigation = ShareNavigationViewModel()
        val startReferral = StartReferralForResult(fakeOf(), ReferralInviteSentEventHandlerImpl(), prefs)
        app.componentManager.register(com.ralvorio.testsupport.fake<ReferralsComponent> { name, args ->
            when (name) {
                "inject" -> (args!![0] as? ReferralFragment)?.referralTracker = ReferralTracker(fakeOf())
                "getShareNavigationViewModel" -> return@fake navigation
                "getAddressBookReferralViewModelFactory" -> return@fake viewModels
                "getPastReferralsViewModelFactory" -> return@fake pastReferrals
                "getStartReferralForResult" -> return@fake startReferral
            }
            null
        })
    }

    private fun referralPage() = ActShare.getStartIntent(app, IntentKey.Referral(ReferralSourceTag.values().first(), false))

    @Test
    fun shareMyLinkLaunchesTheShareSheetAndItsReturnRefreshesPastReferrals() {
        registerReferrals(fakeOf("fetchAddressBook" to failed))

        runComposeScreenTest<ActShare>(referralPage()) {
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

    // Without contacts access, Invite contacts shows the contacts permission primer, whose continue puts it away and asks
    // the system for the contacts.
    @Test
    fun inviteContactsShowsThePrimerWhoseContinueAsksForContacts() {
        registerReferrals(fakeOf("fetchAddressBook" to failed))
        runComposeScreenTest<ActShare>(referralPage()) {
            val continueLabel = activity!!.getString(com.ralvorio.referrals.R.string.referral_rationale_modal_continue_cta)
            onNodeWithTag("INVITE_CONTACT_CTA").performClick()
            waitForIdle()
            onNodeWithText(continueLabel).performClick()
            waitForIdle()
            onNodeWithText(continueLabel).assertDoesNotExist()
            assertEquals(android.Manifest.permission.READ_CONTACTS, shadowOf(activity!!).lastRequestedPermission?.requestedPermissions?.single())
        }
    }

    // With contacts access the page syncs the contacts; a sync the server refuses shows the failed-to-send banner and
    // reports the error to the app.
    @Test
    fun aRefusedContactsSyncShowsTheErrorBannerAndReportsTheError() {
        val refused = com.ralvorio.core.exceptions.HttpException(500)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        registerReferrals(com.ralvorio.testsupport.fake { name, args ->
            when (name) { "fetchAddressBook" -> failed; "syncContacts" -> answerLater(args, listOf(Try.Failure(refused))); else -> null }
        }, syncContacts = true)
        runComposeScreenTest<ActShare>(referralPage()) {
            waitForIdle()
            onNodeWithText(activity!!.getString(com.ralvorio.referrals.R.string.toast_failed_to_send_texts)).assertExists()
            assertEquals(true, refused in app.reportedErrors)
        }
    }

    // A share link that can't be made closes the loading and says so.
    @Test
    fun aShareLinkThatFailsClosesTheLoadingAndSaysSo() {
        registerReferrals(fakeOf("fetchAddressBook" to failed), linkFetch = failed)
        runComposeScreenTest<ActShare>(referralPage()) {
            onNodeWithTag("SHARE_MY_LINK_CTA").performClick()
            waitForIdle()
            assertEquals(activity!!.getString(com.ralvorio.referrals.R.string.msg_error_generating_link), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
            assertEquals(null, activity!!.supportFragmentManager.findFragmentByTag("FragSupportLoading"))
        }
    }

    // Past referrals the server can't give are reported to the app.
    @Test
    fun aFailedPastReferralsFetchIsReported() {
        registerReferrals(fakeOf("fetchAddressBook" to failed))
        runComposeScreenTest<ActShare>(referralPage()) {
            waitForIdle()
            assertEquals(listOf(failed.exception), app.reportedErrors)
        }
    }

    // With contacts readable, the page syncs the device's contacts (one email contact) and its loading goes away; Invite
    // contacts opens the contact list: inviting the listed contact sends the invite through the share sheet and fetches the
    // past referrals again; back closes the list.
    @Test
    fun theContactListInvitesAContactAndCloses() {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        val email = android.provider.ContactsContract.CommonDataKinds.Email.CONTENT_URI
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("com.android.contacts", object : android.content.ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: android.net.Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = if (uri != email) null
                else android.database.MatrixCursor(arrayOf("contact_id", "data1", "lookup", "data2", "data3")).apply { addRow(arrayOf<Any?>("7", "ann@example.com", "k", 1, null)) }
            override fun getType(uri: android.net.Uri) = null
            override fun insert(uri: android.net.Uri, v: android.content.ContentValues?) = null
            override fun delete(uri: android.net.Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 0
        })
        registerReferrals(fakeOf("fetchAddressBook" to failed, "markContactInvited" to Try.Success(Unit)))
        runComposeScreenTest<ActShare>(referralPage()) {
            val invite = activity!!.getString(com.ralvorio.referrals.R.string.incentivized_contact_list_invite_button_label)
            waitForIdle()
            onNodeWithTag("INVITE_CONTACT_CTA").performClick()
            waitForIdle()
            val before = fetches
            onNodeWithText(invite).performClick()
            waitForIdle()
            assertEquals("join me", shadowOf(activity!!).nextStartedActivityForResult.intent.getStringExtra(Intent.EXTRA_TEXT))
            assertEquals(before + 1, fetches)
            onNodeWithText(invite).assertExists()
            activity!!.onBackPressedDispatcher.onBackPressed()
            waitForIdle()
            onNodeWithText(invite).assertDoesNotExist()
        }
    }

    // With multi-product referrals the terms on the page link the bonus terms, which open the terms page.
    @Test
    fun theMultiProductTermsLinkOpensTheTerms() {
        config = object : com.ralvorio.configvars.referral.ReferralConfigVars by com.ralvorio.configvars.referral.ReferralConfigVarsImpl() {
            override val isMultiProductEnabled = true
        }
        registerReferrals(fakeOf("fetchAddressBook" to failed))
        runComposeScreenTest<ActShare>(referralPage()) {
            // The terms' links in order: the whole text (no action), the bonus terms, the disclosures.
            onNodeWithText(config.multiProductTermsPrefix, substring = true, useUnmergedTree = true).onChildAt(1)
                .performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
            waitForIdle()
            assertEquals(config.termsUrl, shadowOf(activity!!).nextStartedActivity.getStringExtra("url"))
        }
    }

    // One past referral, whose friend has used the app.
    private val usedReferral = Try.Success(com.ralvorio.data.referrals.model.PastReferralResponse(listOf(
        com.ralvorio.network.referrals.model.OutboundReferralData("ANN", "Lee", "guid",
            com.ralvorio.network.referrals.model.CampaignData("Spring", 20, com.ralvorio.network.referrals.model.RewardKind.TipJarDollars),
            com.ralvorio.network.referrals.model.RewardState(com.ralvorio.network.referrals.model.CurrentStepName.EligibleForReward, "2024-11-05T10:00:00", "r1"),
            "code", com.ralvorio.network.referrals.model.TrackingState.UsedRalvoRio)),
        com.ralvorio.data.referrals.model.ReferralPaginationHeaderData(10, 1, 1, 1, false, false)))

    // A referral whose friend has used the app shows its reward to claim: its button opens the Tip Yourself modal, whose
    // button opens Tip Yourself.
    @Test
    fun claimingAReferralsRewardOpensTipYourself() {
        com.ralvorio.routing.RoutingComponent.init(listOf(com.ralvorio.savings.di.SavingsRoutingModule))
        registerReferrals(fakeOf("fetchAddressBook" to failed), referrals = usedReferral)
        runComposeScreenTest<ActShare>(referralPage()) {
            waitForIdle()
            onNode(hasScrollToIndexAction()).performScrollToNode(hasTestTag("referralTrackingStatus_UsedRalvoRio"))
            onNodeWithTag("PAST_REFERRAL_TRACKING_VIEW_BUTTON", useUnmergedTree = true).performClick()
            waitForIdle()
            onNodeWithText(activity!!.getString(com.ralvorio.referrals.R.string.tys_modal_use_ralvorio_cta)).performClick()
            waitForIdle()
            assertEquals(com.ralvorio.savings.SavingsActivity::class.java.name, shadowOf(activity!!).nextStartedActivity.component?.className)
        }
    }

    // A past referral that comes into the list is reported seen, once, with the friend's first name and status.
    @Test
    fun aPastReferralShownIsReportedSeenOnce() {
        val seen = mutableListOf<Map<*, *>>()
        val tracking = com.ralvorio.testsupport.fake<com.ralvorio.platform.services.analytics.TrackingManager> { name, args ->
            if (name == "trackEvent") (args!![1] as Map<*, *>).takeIf { it["elementName"] == "Past Referral" }?.let { seen += it }; null
        }
        registerReferrals(fakeOf("fetchAddressBook" to failed), referrals = usedReferral, tracking = tracking)
        runComposeScreenTest<ActShare>(referralPage()) {
            waitForIdle()
            onNode(hasScrollToIndexAction()).performScrollToNode(hasTestTag("referralTrackingStatus_UsedRalvoRio"))
            waitForIdle()
            assertEquals(listOf("Ann" to "Used RalvoRio"), seen.map { it["name"] to it["status"] })
        }
    }
}
