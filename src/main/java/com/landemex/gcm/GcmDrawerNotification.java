/*
 * Turns the extras of a push intent into a tray notification that opens the landing screen when
 * tapped.
 */
package com.landemex.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.landemex.R;
import com.landemex.ui.activities.ActLanding;

public class GcmDrawerNotification {

    public static final String TAG = GcmDrawerNotification.class.getSimpleName();

    protected static void showDrawerNotification (Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // Missing keys fall back to defaults, but an empty collapse_key means no notification is
        // shown at all.
        final String alertId = extras.getString("collapse_key", "");
        final String title = extras.getString("title", "Activehours");
        final String message = extras.getString("text", "Message");

        if (!alertId.isEmpty())
        {
            // The vibration pattern waits 500 ms, then vibrates for 500 ms. Auto-cancel removes
            // the notification once it is tapped.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.ic_stat_emp_logo)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setVibrate(new long[]{500, 500})
                    .setAutoCancel(true);
            // The landing screen receives the same title and text that the notification displays.
            Intent landingIntent = new Intent(context, ActLanding.class);
            landingIntent.putExtra("title", title);
            landingIntent.putExtra("text", message);

            // Request code 2 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
            // extras, so a tap delivers the latest title and text.
            PendingIntent contentIntent = PendingIntent.getActivity(context,
                    2, landingIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(contentIntent);
            // The fixed id 1 makes each new notification replace the previous one in the tray
            // instead of stacking.
            mNotificationManager.notify(1, mBuilder.build());
        }
    }
}
