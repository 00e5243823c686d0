package com.landemex.receivers.module

import android.app.PendingIntent
import android.content.Context

object LocationUpdatePendingIntentModule {

    /**
     * Every call is forwarded to LocationPendingIntent.getPendingIntent with the given context.
     */
    fun createOrReturnLocationUpdatePendingIntent(context: Context): PendingIntent {
        return LocationPendingIntent.getPendingIntent(context)
    }

}
