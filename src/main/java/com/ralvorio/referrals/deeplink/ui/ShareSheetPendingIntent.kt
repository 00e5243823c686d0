package com.ralvorio.referrals.deeplink.ui

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.ralvorio.lib.referrals.receiver.ui.ShareSheetBroadcastReceiver
import com.ralvorio.network.NetworkModule
import com.ralvorio.referrals.deeplink.ReferralTrackerData

/**
 * The share sheet's chosen-target callback: the receiver reads the tracker data back from the
 * "trackerData" extra as JSON, the same extra ReferralShareFactoryImpl fills.
 */
internal fun ShareSheetBroadcastReceiver.Companion.getPendingIntent(
    context: Context,
    trackerData: ReferralTrackerData
): PendingIntent {
    val intent = Intent(context, ShareSheetBroadcastReceiver::class.java)
    intent.putExtra("trackerData", NetworkModule.jsonSerializer().serialize(trackerData))
    val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }
    return PendingIntent.getBroadcast(context, 15432, intent, flags)
}
