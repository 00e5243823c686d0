/*
 * Process-wide mutable slot for one PendingIntent, null until assigned.
 */
package com.landemex.receivers.module

import android.app.PendingIntent

object GeofencePendingIntent {

    var cachedPendingIntent: PendingIntent? = null
}
