/*
 * Reports user actions and screen views to the app's shared Google Analytics tracker. Each hit is
 * tagged with the saved user id, or -1 when none is stored. Events also go to Localytics, and both
 * kinds of hit are written to the app's logger.
 */
package com.landemex.tracking;

import com.landemex.core.ActiveHours;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.localytics.android.Localytics;

public class AHGoogleAnalytics {

    private static final String TAG = AHGoogleAnalytics.class.getSimpleName();

    public static void GA_Event(final String action) {
        //get the user id
        String userID = getUserId();

        //Get tracker
        Tracker t = ActiveHours.getInstance().gaTracker;

        //Set the userID
        t.set("&uid", userID);

        //Set the event
        HitBuilders.EventBuilder param = new HitBuilders.EventBuilder();
        // The event has category ANDROID, the given action and the user id as label; for action
        // Login with no saved id the hit is ANDROID/Login/-1 and the log line reads Login_-1.
        param.set("&ec", "ANDROID");
        param.set("&ea", action);
        param.set("&el", userID);
        t.send(param.build());

        // Every call opens a session, tags the event and requests an upload at once.
        Localytics.openSession();
        Localytics.tagEvent(action);
        Localytics.upload();

        ActiveHours.getInstance().androidLogger.info(action + "_" + userID);
    }

    public static void GA_PageView(final String from) {
        //get the user id
        String userID = getUserId();

        //Get tracker
        Tracker t = ActiveHours.getInstance().gaTracker;

        //Set the name
        t.set("&cd", "AND_" + from);
        // The screen name gets an AND_ prefix, so from=Home is sent as AND_Home; values set on the
        // shared tracker also stay on it for later hits.
        t.set("&uid", userID);
        t.send(new HitBuilders.AppViewBuilder().build());

        ActiveHours.getInstance().androidLogger.info("AND_" + from);
    }

    /**
     * Method to get userId
     * @return The userId if found else return -1
     */
    private static String getUserId() {
        String userID = "";
        // Null and empty saved ids are both treated as missing and give -1.
        if (ActiveHours.getInstance().recognizeUser.getSavedUserId() != null && !ActiveHours.getInstance().recognizeUser.getSavedUserId().contentEquals("")) {
            userID = ActiveHours.getInstance().recognizeUser.getSavedUserId();
        } else {
            userID = "-1";
        }
        return userID;
    }
}
