/*
 * Turns Plaid Link SDK outcomes into local broadcasts on the PlaidLinkReceiver action, tagging
 * each with a resultId so the receiver can tell them apart: 100 carries a LinkSuccess, 101 a
 * LinkExit, and 102 a LinkEvent from onEvent. LocalBroadcastManager keeps these broadcasts inside
 * the app's process, with activity as the context.
 */
package com.ralvorio.bankconnection.plaidlink

import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.plaid.link.event.LinkEvent
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkResult
import com.plaid.link.result.LinkSuccess

internal class LinkResultHandler(
    @JvmField val activity: PlaidLinkSdkActivity,
) : ActivityResultCallback<Any?> {
    /**
     * Declared over Any? so it fits the activity result callback type; the cast below restores the
     * real result type.
     */
    override fun onActivityResult(value: Any?) {
        // A value that is not a LinkResult throws ClassCastException here, and a LinkResult that
        // is neither a success nor an exit sends nothing.
        val result = value as LinkResult
        if (result is LinkSuccess) {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(
                Intent(
                    "com.ralvorio.bankconnection.plaidlink.PlaidLinkReceiver",
                )
                    .putExtra(
                        "resultId",
                        100,
                    )
                    .putExtra(
                        "linkSuccess",
                        result,
                    ),
            )
        } else if (result is LinkExit) {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(
                Intent("com.ralvorio.bankconnection.plaidlink.PlaidLinkReceiver")
                    .putExtra(
                        "resultId",
                        101,
                    )
                    .putExtra(
                        "linkExit",
                        result,
                    ),
            )
        }
    }

    /** Relays a Link SDK event to PlaidLinkReceiver by local broadcast, tagged by resultId 102. */
    fun onEvent(event: LinkEvent) {
        LocalBroadcastManager.getInstance(activity).sendBroadcast(
            Intent("com.ralvorio.bankconnection.plaidlink.PlaidLinkReceiver")
                .putExtra("resultId", 102)
                .putExtra("linkEvent", event),
        )
    }
}
