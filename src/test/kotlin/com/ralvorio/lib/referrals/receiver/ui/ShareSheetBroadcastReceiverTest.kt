package com.ralvorio.lib.referrals.receiver.ui

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.configvars.referral.model.ShareType
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs
import com.ralvorio.lib.referrals.di.LibReferralsComponent
import com.ralvorio.lib.referrals.model.ReferralNavigationEvent
import com.ralvorio.lib.referrals.repo.ReferralInviteSentEventHandlerImpl
import com.ralvorio.referrals.deeplink.ReferralLinkData
import com.ralvorio.referrals.deeplink.ReferralTrackerData
import com.ralvorio.referrals.deeplink.ui.getPendingIntent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// The share sheet's chosen-target callback, fired through the pending intent the referral share builds: the invite
// is handed on to the screens (InviteAnother with the same tracker data) and the sent time is recorded.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ShareSheetBroadcastReceiverTest {

    @Test
    fun aPickedShareTargetRecordsTheInvite() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val calls = mutableListOf<String>()
        val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReferralSharedPrefs::class.java)) { _, m, _ ->
            calls += m.name; null
        } as ReferralSharedPrefs
        val handler = ReferralInviteSentEventHandlerImpl()
        app.componentManager.register(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LibReferralsComponent::class.java)) { _, m, args ->
            when (m.name) {
                "inject" -> (args!![0] as ShareSheetBroadcastReceiver).run { referralPrefs = prefs; referralConfigVars = fakeOf<ReferralConfigVars>() }
                "getReferralInviteSentEventHandler" -> handler
                else -> null
            }
        } as LibReferralsComponent)

        val sent = ReferralTrackerData(ReferralLinkData("https://example.test/r/abc", "abc"), "spring", "Referrals", "share", "home", ShareType.SHARESHEET)
        ShareSheetBroadcastReceiver.getPendingIntent(app, sent)
            .send(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.chat", "Share")))
        shadowOf(Looper.getMainLooper()).idle()

        val event = handler.events.value!!.content as ReferralNavigationEvent.InviteAnother
        assertEquals(listOf("spring", "abc", "SHARESHEET"), event.trackerData.run { listOf(campaign, linkData.code, shareType.name) })
        assertEquals(listOf("updateReferralSentTimestamp"), calls)
    }
}
