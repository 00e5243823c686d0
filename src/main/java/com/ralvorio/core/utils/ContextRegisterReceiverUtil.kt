package com.ralvorio.core.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

object ContextRegisterReceiverUtil {
    /**
     * Registers through ContextCompat so the exported flag that API 33+ requires is passed; the
     * receiver is exported because system services (such as DownloadManager) send the broadcasts.
     * A null context registers nothing and returns null.
     */
    fun compatRegisterReceiver(
        context: Context?,
        receiver: BroadcastReceiver,
        filter: IntentFilter,
    ): Intent? =
        context?.let {
            ContextCompat.registerReceiver(it, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
        }

    /** Registers a receiver that only this app's own broadcasts can reach (not exported). */
    fun registerReceiverNonExported(
        context: Context,
        receiver: BroadcastReceiver,
        filter: IntentFilter,
    ): Intent? = ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
}
