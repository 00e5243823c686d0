package com.landemex.models;

import com.leanplum.annotations.Variable;

/**
 * This is a static class that has all the information we need for the
 * EmailPasswordEntry screen for the user to create an account.
 */
public class AHEmailPasswordInfo {

    /**
     * Leanplum may replace these initial values at runtime, so the fields stay non-final for the
     * library to assign. allowFacebook sits under group "EmailPassword", while the other three sit
     * under "Android.EmailPassword".
     */
    @Variable(group = "Android.EmailPassword", name = "oliveEmailPassword")
    public static boolean emailPassword_oliveEmailPassword = false;

    @Variable(group = "Android.EmailPassword", name = "headlineText")
    public static String emailPassword_headlineText = "Get started";

    @Variable(group = "Android.EmailPassword", name = "buttonText")
    public static String emailPassword_buttonText = "CREATE PROFILE";

    @Variable(group = "EmailPassword", name = "allowFacebook")
    public static boolean emailPassword_allowFacebook = false;

    public static boolean getEmailPasswordOliveEmailPassword() {
        return emailPassword_oliveEmailPassword;
    }

    public static String getEmailPasswordHeadlineText() {
        return emailPassword_headlineText;
    }

    public static String getEmailPasswordButtonText() {
        return emailPassword_buttonText;
    }

    public static boolean getAllowFacebookLogin() {
        return emailPassword_allowFacebook;
    }

}
