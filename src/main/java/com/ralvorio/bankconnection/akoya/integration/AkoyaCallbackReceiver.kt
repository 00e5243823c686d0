package com.ralvorio.bankconnection.akoya.integration

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * A broadcast receiver used to get the result from the Akoya callback.
 */
class AkoyaCallbackReceiver(
    private val receiver: (Intent) -> Unit
) : BroadcastReceiver() {
    /**
     * A null intent carries no result, so the callback is skipped rather than handed null.
     */
    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        intent ?: return
        receiver(intent)
    }
}
