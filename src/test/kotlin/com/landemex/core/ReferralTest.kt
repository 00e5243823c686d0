package com.landemex.core

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.landemex.ui.activities.ActHome
import com.ralvorio.referrals.ActShare
import com.ralvorio.referrals.history.PastReferralsViewModel
import com.ralvorio.referrals.incentivized.tracking.ui.ReferralFragment
import com.ralvorio.testsupport.AppUser
import com.ralvorio.testsupport.StandInRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// Refer a friend from the home against the backend stand-in: the returning user opens the referral screen from the
// home's referral card, invites a friend from the device's contacts (the contact list the app uploads to the address
// book service), the app sends the invite with the user's referral link and code from the referral service, and the
// screen lists the invited friend as the stand-in recorded the invite. An invite to a contact who is a member is refused.
@RunWith(StandInRunner::class)
@Config(application = ActiveHours::class, qualifiers = "w360dp-h1600dp")
class ReferralTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val user = AppUser(app)

    @Before
    fun device() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a0c2b9d4e63")
        // The device's contacts, which the user lets the app read: a friend, and the user's own card.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
    }

    // The home's referral card ("Earn $10 each time a friend joins RalvoRio") opens the referral screen (ActShare), which
    // uploads the device's contacts to the address book service and lists the user's past referrals.
    private fun AppUser.openReferrals(home: ActivityController<ActHome>): ActivityController<ActShare> {
        settle { clickText(home.get().window.decorView, "friend joins RalvoRio") }
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ActShare::class.java.name, intent?.component?.className)
        val share = Robolectric.buildActivity(ActShare::class.java, intent).setup()
        // Settled once the device's contacts are uploaded (the screen shows a loader while it syncs them).
        val fragment = share.get().supportFragmentManager.fragments.filterIsInstance<ReferralFragment>().single()
        settle(400) {
            layOut(share.get().window.decorView)
            val state = fragment.addressBookViewModel.viewStateFlow.value
            !state.isSyncingContacts && state.contacts.isNotEmpty() && "Invite contacts" in texts(share.get().window.decorView)
        }
        return share
    }

    // "Invite contacts" opens the contact list sheet; the invite button of the contact's row (after its phone number or
    // email) invites the contact: the app marks the contact invited and sends its invite with the referral link.
    private fun AppUser.inviteContact(share: ActivityController<ActShare>, address: String) {
        val screen = share.get().window.decorView
        assertTrue(click(screen, "Invite contacts"))
        settle { layOut(screen); address in texts(screen) }
        var rowSeen = false
        assertTrue(clickNode(screen, "invite button label", { rowSeen }) { text -> if (text == address) rowSeen = true })
    }

    // The invite goes out through the share sheet (no SMS app on the test device): the sent text is returned, and
    // the sheet, back from it, is put away.
    private fun AppUser.sentInvite(share: ActivityController<ActShare>): String {
        var sent: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        settle { sent = shadowOf(share.get()).nextStartedActivityForResult; sent != null && sent!!.intent.action == Intent.ACTION_CHOOSER }
        assertNotNull("the invite is sent", sent)
        assertEquals(Intent.ACTION_CHOOSER, sent!!.intent.action)
        val text = sent!!.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        // The user comes back from the messaging app after the screen's fetch of the referrals that the invite started
        // has ended (back sooner, the screen drops its refresh while that fetch runs).
        val referrals = share.get().supportFragmentManager.fragments.filterIsInstance<ReferralFragment>().single().pastReferralsViewModel
        val fetch = PastReferralsViewModel::class.java.getDeclaredField("fetchJob").apply { isAccessible = true }
        settle { fetch.get(referrals) == null }
        shadowOf(share.get()).receiveResult(sent!!.intent, Activity.RESULT_OK, null)
        share.get().onBackPressedDispatcher.onBackPressed()
        return text
    }

    @Test
    fun aFriendInvitedFromTheContactsIsListedWithTheReward() = with(user) {
        val share = openReferrals(signIn())
        val screen = share.get().window.decorView
        assertTrue(texts(screen).toString(), "You get \$10, they'll get \$10 too" in texts(screen))
        inviteContact(share, "(415) 555-0188")
        // The invite carries the user's referral code from the referral service and the link.
        val text = sentInvite(share)
        val code = BackendStandIn.referralCode("dana.reyes@example.com")
        assertNotNull("the app asked the referral service for the user's code", code)
        assertTrue(text, "Use my code: $code or click here: https://" in text)
        // The stand-in recorded the invite: back on the screen, the friend is listed among the user's referrals, invited.
        settle { layOut(screen); texts(screen).let { "Sam Ortiz" in it && "(415) 555-0188" !in it } }
        val shown = texts(screen)
        assertTrue(shown.toString(), shown.containsAll(listOf("Sam Ortiz", "Invited")) && "(415) 555-0188" !in shown)
        // No loader is left over the screen once the invite's link was made.
        assertEquals(null, share.get().supportFragmentManager.findFragmentByTag("FragSupportLoading"))
    }

    @Test
    fun anInviteToAContactWhoIsAlreadyAMemberIsRefused() = with(user) {
        val share = openReferrals(signIn())
        val screen = share.get().window.decorView
        // The user's own card in the contacts: the address book service refuses the invite of a member (409).
        inviteContact(share, "(415) 555-0142")
        sentInvite(share)
        // The screen shows the error dialog with the service's status, and lists no invite.
        var dialog: View? = null
        settle { dialog = windows().lastOrNull { "Error dialog title" in texts(it) }; dialog != null }
        assertNotNull("the refusal is shown", dialog)
        assertTrue(texts(dialog!!).toString(), texts(dialog!!).any { "(Code: 409)" in it })
        settle(20) { layOut(screen); false }
        assertTrue(texts(screen).toString(), "Dana Reyes" !in texts(screen) && "Invited" !in texts(screen))
    }

    // Measures and places the compose content of the view's windows as a frame would (the test's windows draw no
    // frames, and compose measures changed content while it draws).
    private fun layOut(view: View) {
        when (view) {
            is ViewRootForTest -> view.measureAndLayoutForTest()
            is ViewGroup -> (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
        }
    }

    // Clicks the control of the first text with the label that the pick takes; seen is shown each text on the way.
    private fun clickNode(view: View, label: String, pick: () -> Boolean, seen: (String) -> Unit): Boolean = when (view) {
        is ViewRootForTest -> clickNode(view.semanticsOwner.unmergedRootSemanticsNode, label, pick, seen)
        is ViewGroup -> (0 until view.childCount).any { clickNode(view.getChildAt(it), label, pick, seen) }
        else -> false
    }

    private fun clickNode(node: SemanticsNode, label: String, pick: () -> Boolean, seen: (String) -> Unit): Boolean {
        val text = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
        seen(text)
        if (text.contains(label, ignoreCase = true) && pick()) {
            var clickable: SemanticsNode? = node
            while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent
            return clickable?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true
        }
        return node.children.any { clickNode(it, label, pick, seen) }
    }

    // Clicks the view that takes clicks nearest above the text view that shows the label (the home's legacy cards).
    private fun clickText(view: View, label: String): Boolean {
        if (view.visibility != View.VISIBLE) return false
        if (view is TextView && view.text?.toString()?.contains(label) == true) {
            var target: View? = view
            while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
            return target?.performClick() == true
        }
        return view is ViewGroup && (0 until view.childCount).any { clickText(view.getChildAt(it), label) }
    }

    // The device's contacts provider: each contact's name, phone number and email rows.
    class DeviceContacts : ContentProvider() {
        private class Contact(val id: String, val given: String, val family: String, val phone: String, val email: String?)

        private val contacts = listOf(
            Contact("1", "Sam", "Ortiz", "(415) 555-0188", "sam.ortiz@example.com"),
            Contact("2", "Dana", "Reyes", "415-555-0142", null),
        )

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
            val columns = projection ?: arrayOf()
            val cursor = MatrixCursor(columns)
            val rows: List<Map<String, Any?>> = when {
                uri == ContactsContract.CommonDataKinds.Phone.CONTENT_URI -> contacts.map {
                    mapOf(ContactsContract.Data.CONTACT_ID to it.id, ContactsContract.Data.LOOKUP_KEY to "lookup-${it.id}",
                        ContactsContract.CommonDataKinds.Phone.NUMBER to it.phone,
                        ContactsContract.CommonDataKinds.Phone.TYPE to ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                }
                uri == ContactsContract.CommonDataKinds.Email.CONTENT_URI -> contacts.filter { it.email != null }.map {
                    mapOf(ContactsContract.Data.CONTACT_ID to it.id, ContactsContract.Data.LOOKUP_KEY to "lookup-${it.id}",
                        ContactsContract.CommonDataKinds.Email.ADDRESS to it.email,
                        ContactsContract.CommonDataKinds.Email.TYPE to ContactsContract.CommonDataKinds.Email.TYPE_HOME)
                }
                uri == ContactsContract.Data.CONTENT_URI &&
                    selectionArgs?.firstOrNull() == ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE -> contacts.map {
                    mapOf(ContactsContract.Data.CONTACT_ID to it.id, ContactsContract.Data.LOOKUP_KEY to "lookup-${it.id}",
                        ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME to "${it.given} ${it.family}",
                        ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME to it.given,
                        ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME to it.family)
                }
                uri == ContactsContract.Contacts.CONTENT_URI -> contacts.map {
                    mapOf(ContactsContract.Contacts._ID to it.id, ContactsContract.Contacts.LOOKUP_KEY to "lookup-${it.id}",
                        ContactsContract.Contacts.STARRED to 0, ContactsContract.Contacts.SEND_TO_VOICEMAIL to 0)
                }
                else -> emptyList()
            }
            rows.forEach { row -> cursor.addRow(columns.map { row[it] }) }
            return cursor
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }
}
