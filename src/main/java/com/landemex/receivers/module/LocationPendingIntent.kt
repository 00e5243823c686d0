package com.landemex.receivers.module

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.landemex.receivers.ClientStateLocationReceiver

object LocationPendingIntent {

    private var pendingIntent: PendingIntent? = null

    @JvmStatic
    fun getPendingIntent(context: Context): PendingIntent {
        val iFlag: Int
        // From API 31 a PendingIntent must state its mutability: mutable, so that the location
        // provider can add the LocationResult extras; FLAG_UPDATE_CURRENT keeps one intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            iFlag = PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else iFlag = PendingIntent.FLAG_UPDATE_CURRENT

        // Reuse the cached broadcast intent once it has been created
        val current = pendingIntent
        return if (current == null) {
            // Application context, so the process-wide cache never holds an Activity.
            val intent = Intent(context.applicationContext, ClientStateLocationReceiver::class.java)
            intent.action = "com.landemex.locationupdatespendingintent.action.PROCESS_UPDATES"
            PendingIntent.getBroadcast(context.applicationContext, 0, intent, iFlag)
                .also {
                    pendingIntent = it
                }
        } else {
            current
        }
    }
}
