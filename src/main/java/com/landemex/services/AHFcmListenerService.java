/*
 * Receives Firebase Cloud Messaging callbacks. A refreshed registration token is saved and
 * forwarded through the push token manager. An incoming data message goes to the default push
 * handling manager unless it carries the lp_message key. The two callbacks share no state, and
 * each reads what it needs from the application context or the message.
 */
package com.landemex.services;

import com.ralvorio.platform.services.push.PushNotificationHandlingManagers;
import com.ralvorio.tools.push.PushTokenManager;
import com.ralvorio.tools.push.PushTokenManagerModule;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import timber.log.Timber;

public class AHFcmListenerService extends FirebaseMessagingService {

    private static final String TAG = AHFcmListenerService.class.getSimpleName();
    public static final String KEY_PUSH_NOTIF_RECEIVED = "push-notif-received";

    private static final String KEY_LEANPLUM_LEANPLUM_MESSAGE = "lp_message";

    public static final String KEY_NOTIFICATION_TEXT = "text";
    public static final String KEY_NOTIFICATION_TITLE = "title";

    @Override
    public void onNewToken(String firebaseMessagingToken) {
        super.onNewToken(firebaseMessagingToken);
        Timber.tag(TAG).d("firebaseMessagingToken = %s", firebaseMessagingToken);

        // The token module is initialised with this context's repository and version code before
        // getInstance is asked for the manager used just below.
        PushTokenManagerModule.INSTANCE.init(
                PushTokenManagerModule.INSTANCE.getPushTokenRepository(getApplicationContext()),
                PushTokenManagerModule.INSTANCE.getAppVersionCode(getApplicationContext())
        );

        PushTokenManager pushTokenManager = PushTokenManagerModule.INSTANCE.getInstance();

        pushTokenManager.saveRegistrationId(firebaseMessagingToken);
        pushTokenManager.sendPushTokenToThirdParities(firebaseMessagingToken, getApplicationContext());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.tag(TAG).d("remoteMessage = %s", remoteMessage.toString());
        Map<String, String> data = remoteMessage.getData();

        Timber.w("notif data = %s", data.toString());

        // The data map holds String values, so the instanceof test fails only for a missing or
        // null value; a message whose lp_message entry has a value is not dispatched here.
        if (!data.containsKey(KEY_LEANPLUM_LEANPLUM_MESSAGE)
                || !(data.get(KEY_LEANPLUM_LEANPLUM_MESSAGE) instanceof String)) {
            PushNotificationHandlingManagers.getDefaultManager().dispatchMessage(remoteMessage);
        }
    }
}
