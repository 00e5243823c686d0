package com.landemex.gcm;

import android.content.Context;
import android.content.SharedPreferences;

import com.landemex.core.ActiveHours;
import com.landemex.util.AHAppVersionCode;

public final class GCMUtil {

    private static final String TAG = GCMUtil.class.getSimpleName();

    /**
     * Private preference file read and written by both methods below, so the key names in each
     * must match.
     */
    private static SharedPreferences getGCMPreferences() {
        return ActiveHours.getInstance().getSharedPreferences("com.landemex.gcm.PREFERENCES",
                Context.MODE_PRIVATE);
    }

    /**
     * Stores the registration id and the app versionCode in the application's
     * {@code SharedPreferences}.
     *
     * @param regId
     *            registration id
     */
    public static boolean saveRegistrationId(String regId) {
        final SharedPreferences prefs = getGCMPreferences();

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("com.landemex.gcm.PUSH_REG_ID", regId);
        // The version is stored beside the id so that getRegistrationId can reject an id saved by
        // a different build.
        editor.putInt("com.landemex.gcm.APPVERSION", AHAppVersionCode.getVersionCode());

        // commit writes synchronously and reports success or failure to the caller.
        return editor.commit();
    }

    /**
     * Gets the current app's registration id.
     *
     * @return registration id, or an empty string if the registration ID is not found
     *         or the application's version code was changed.
     */
    public static String getRegistrationId() {
        final SharedPreferences prefs = getGCMPreferences();
        String registrationId = prefs.getString("com.landemex.gcm.PUSH_REG_ID", "");

        if (registrationId.isEmpty()) {
            return "";
        }

        // If the app version changed since registration, the stored id is discarded.
        int registeredVersionCode = prefs.getInt("com.landemex.gcm.APPVERSION", Integer.MIN_VALUE);
        int currentVersionCode = AHAppVersionCode.getVersionCode();

        if (registeredVersionCode != currentVersionCode) {
            return "";
        }

        return registrationId;
    }
}
