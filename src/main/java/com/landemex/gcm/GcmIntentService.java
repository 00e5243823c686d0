/*
 * Handles incoming GCM intents on the IntentService worker thread. A data message is re-sent as an
 * ordered com.landemex.NOTIFICATION broadcast limited to this package. Before sending, the service
 * registers a receiver that either records a Helpshift analytics event or shows a drawer
 * notification and aborts the broadcast. The worker blocks on a latch until the final result
 * receiver runs, and only then releases the wake lock through GcmBroadcastReceiver. The receiver
 * field is shared across messages; it is unregistered before each replacement and again in
 * onDestroy.
 */
package com.landemex.gcm;

import android.app.Activity;
import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.landemex.tracking.AHGoogleAnalytics;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.util.concurrent.CountDownLatch;

public final class GcmIntentService extends IntentService {

    private static final String TAG = GcmIntentService.class.getName();
    /**
     * Receiver registered for the most recent message, kept so the next message or onDestroy can
     * unregister it.
     */
    private BroadcastReceiver pushNotificationBroadcastReceiver;

    public GcmIntentService() {
        super(TAG);
    }

    @Override
    protected final void onHandleIntent(Intent intent)
    {
        Bundle extras = intent.getExtras();

        // Intents with null or empty extras skip all processing but still reach the wake-lock
        // release at the end.
        if(extras!=null && !extras.isEmpty())
        {
            GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
            String messageType = gcm.getMessageType(intent);

            if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType))
            {
                new StringBuilder("Send error: ").append(extras.toString());
            }
            else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType))
            {
                new StringBuilder("Deleted messages on server: ").append(extras.toString());
            }
            else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType))
            {
                new StringBuilder("GCM Received = ").append(extras.toString());

                Intent msgIntent = new Intent();
                msgIntent.setAction("com.landemex.NOTIFICATION");
                // Limiting the broadcast to this package keeps the push payload from reaching
                // other apps.
                msgIntent.setPackage(getPackageName());

                IntentFilter filter = new IntentFilter("com.landemex.NOTIFICATION");
                // Unregistering the previous receiver keeps a new receiver from piling up for
                // every message handled.
                if (pushNotificationBroadcastReceiver != null) {
                    unregisterReceiver(pushNotificationBroadcastReceiver);
                }
                pushNotificationBroadcastReceiver = new BroadcastReceiver() {
                    @Override
                    public final void onReceive(Context context, Intent intent) {
                        if (intent != null && intent.getExtras() != null) {
                            // An origin of helpshift only records an analytics event; any other
                            // origin, including a missing one, shows the notification.
                            if (intent.getExtras().getString("origin", "").contentEquals("helpshift")) {
                                // Push message came from Helpshift
                                AHGoogleAnalytics.GA_Event("msg_helpshift_PushNotificationReceived");
                            } else {
                                // Push message came from AH
                                GcmDrawerNotification.showDrawerNotification(context, intent);
                                // Aborting the ordered broadcast stops lower-priority receivers
                                // from getting this message after the notification is shown.
                                abortBroadcast();
                                AHGoogleAnalytics.GA_Event("msg_ahServer_PushNotificationReceived");
                            }
                        }
                    }
                };

                registerReceiver(pushNotificationBroadcastReceiver, filter);
                // Copy extras
                msgIntent.putExtras(intent);
                // Send ordered broadcast of the received push notification
                final CountDownLatch delivered = new CountDownLatch(1);
                // The final result receiver runs after the ordered chain ends, even if it was
                // aborted, so counting down there signals that delivery is finished.
                sendOrderedBroadcast(msgIntent, null/*receiverPermission*/, new BroadcastReceiver() {
                    @Override
                    public final void onReceive(Context context, Intent intent) {
                        delivered.countDown();
                    }
                }, null, Activity.RESULT_OK, null, null);
                try {
                    // Blocking keeps onHandleIntent from returning, and the wake lock from being
                    // released, until the broadcast completes. This works only because the wait
                    // happens on the worker thread, while the result receiver runs on the main
                    // thread.
                    delivered.await();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag; the wake lock is still released below.
                    Thread.currentThread().interrupt();
                }
            }
        }
        // Runs on every path out of this method, so the wake lock acquired by the starting
        // receiver is always released.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        try {
            // Wrapped because unregistering a receiver that is null or already unregistered can
            // throw.
            unregisterReceiver(pushNotificationBroadcastReceiver);
        } catch (Exception ex) {
        }
    }
}
