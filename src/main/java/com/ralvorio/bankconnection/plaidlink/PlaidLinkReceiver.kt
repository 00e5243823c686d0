/*
 * Forwards each broadcast intent to the supplied lambda and drops the Context, so all handling
 * lives in that lambda.
 */
package com.ralvorio.bankconnection.plaidlink

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class PlaidLinkReceiver(
    private val receiver: (intent: Intent) -> Unit,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        receiver(intent)
    }

    companion object
}
