/*
 * Logs screen-view analytics for the sign-in screens. Every public method sends the same
 * UserViewedScreen event, and they differ only in the screen name placed in its parameters. The
 * parameters are Gson-annotated, so each field and enum value is written under its SerializedName
 * label.
 */
package com.landemex.ui.activities.login

import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

object LoginTracker {
    fun trackViewEmailPasswordLogin() {
        AHTracking.logEvent(AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.EmailPassword))
    }

    fun trackViewPasswordLogin() {
        AHTracking.logEvent(AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.Password))
    }

    fun trackViewPinLogin() {
        AHTracking.logEvent(AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.Pin))
    }

    fun trackViewBiometricLogin() {
        AHTracking.logEvent(AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.Biometric))
    }

    fun trackForgotPassword() {
        AHTracking.logEvent(AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.ForgotPassword))
    }

    /**
     * The source field defaults to null, and no call here sets it, so these events differ only by
     * screen name.
     */
    private data class UserViewedScreenParameters(
        @SerializedName("screenName")
        val screenName: ScreenName,
        @SerializedName("source")
        val source: String? = null
    ) : LoggingParamsBase {

        /**
         * The SerializedName labels, not the constant names, are the values Gson writes when it
         * serializes these parameters. For example, Pin is sent as "Sign In (PIN)".
         */
        enum class ScreenName {
            @SerializedName("Sign In (Email and Password)")
            EmailPassword,

            @SerializedName("Sign In (Password Only)")
            Password,

            @SerializedName("Sign In (PIN)")
            Pin,

            @SerializedName("Sign In (TouchID)")
            Biometric,

            @SerializedName("Forgot Password")
            ForgotPassword
        }
    }
}
