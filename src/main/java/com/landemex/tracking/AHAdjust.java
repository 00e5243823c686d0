/*
 * Sets up the Adjust SDK and sends selected analytics events to it. init reads the app token from
 * shared preferences, falling back to a built-in constant, and starts the SDK in the production
 * environment. It also registers lifecycle callbacks that forward activity resume and pause to
 * Adjust. logEventToAdjust maps four analytics event names to Adjust event tokens and tracks them
 * with the user and installation ids. setAdjustToken and clearAdjustToken change the stored token,
 * which only init reads, so they matter only for a later init.
 */
package com.landemex.tracking;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.landemex.core.ActiveHours;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories;
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule;

public class AHAdjust {
    private static final String appToken = "YOUR_ADJUST_APP_TOKEN";
    private static final String adjustFirstAttemptedActivation = "wels0s";
    private static final String adjustSignupCompleted = "4fevr1";
    private static final String adjustEveryActivation = "od2o5a";
    private static final String adjustStartSignup = "e7zbgu";

    private static final String KEY_ADJUST_APP_TOKEN = "adjustAppToken";

    public static void init(Context context, Application application) {
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(context, getAdjustToken(), environment);
        Adjust.initSdk(config);
        application.registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
    }

    protected static void logEventToAdjust(String eventName) {
        String eventToken = "";
        // Only these four event names have an Adjust token; any other name leaves eventToken
        // empty, and the isEmpty check below then skips tracking, so nothing is sent.
        if (eventName.equals(AnalyticsEvent.EventRegistrationComplete.getValue())) {
            eventToken = adjustSignupCompleted;
        } else if (eventName.equals(AnalyticsEvent.EventActivationSuccess.getValue())) {
            eventToken = adjustEveryActivation;
        } else if (eventName.equals(AnalyticsEvent.EventFirstActivation.getValue())) {
            eventToken = adjustFirstAttemptedActivation;
        } else if (eventName.equals(AnalyticsEvent.EventSignupAccountCreated.getValue())) {
            eventToken = adjustStartSignup;
        }

        if (!TextUtils.isEmpty(eventToken)) {
            callAdjustEvent(eventToken);
        }
    }

    private static void callAdjustEvent(String eventToken) {
        AdjustEvent event = new AdjustEvent(eventToken);
        // Both ids are read at the moment of tracking and attached as callback parameters, so each
        // event carries the user and installation current when it fired.
        event.addCallbackParameter("userId", ActiveHours.getInstance().getUserModel().getUserId());
        event.addCallbackParameter("deviceId", DeviceInfoSourceModule.INSTANCE.getInstance().getInstallationId());
        Adjust.trackEvent(event);
    }

    private static String getAdjustToken() {
        String adjustToken = SharedPrefsRepositories.INSTANCE.getInstance().getString(KEY_ADJUST_APP_TOKEN);
        // Only a null lookup falls back to the constant; a stored empty string is returned as it
        // is.
        if (adjustToken == null) {
            adjustToken = appToken;
        }
        return adjustToken;
    }


    public static void clearAdjustToken() {
        SharedPrefsRepositories.INSTANCE.getInstance().delete(KEY_ADJUST_APP_TOKEN);
    }

    public static void setAdjustToken(String adjustToken) {
        SharedPrefsRepositories.INSTANCE.getInstance().putString(KEY_ADJUST_APP_TOKEN, adjustToken);
    }

    /**
     * Only resume and pause are forwarded to Adjust; the remaining lifecycle methods are required
     * by the interface and left empty.
     */
    private static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override   public void onActivityStopped(Activity activity) {  }
        @Override   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {   }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {   }
        @Override public void onActivityDestroyed(Activity activity) {  }
    }
}
