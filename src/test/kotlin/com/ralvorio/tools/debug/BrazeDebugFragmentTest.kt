package com.ralvorio.tools.debug

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.showFragment
import com.ralvorio.tools.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

// The Braze page of the debug menu (the left-out DebugMenuFragment's case 13 shows it): it lists the SDK features and
// notification requests, and a silent test push received while it shows opens its message.
@RunWith(RobolectricTestRunner::class)
class BrazeDebugFragmentTest {

    @Test
    fun theBrazePageListsItsItemsAndShowsAReceivedSilentPush() {
        val host = plainHost()
        val fragment = host.showFragment(BrazeDebugFragment())
        val list = fragment.requireView() as RecyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        assertEquals(10, list.adapter!!.itemCount)
        assertEquals("Braze SDK Features", (list.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())

        assertNull(ShadowDialog.getLatestDialog())
        LocalBroadcastManager.getInstance(host).sendBroadcast(Intent("Test Silent Push Notification received"))
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(host.getText(R.string.braze_notification_received_msg).toString(),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
