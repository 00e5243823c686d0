/*
 * Keeps the shared user model in step with authentication results, and tears down a stored login.
 * processLatestStatusResponse first hands the response to UserStatusUtil, then copies the token,
 * the names and the already-exists flag onto the singleton's user model.
 * clearUserAndFinishActivity removes the fingerprint login, clears the model, wipes the default
 * preferences and finishes the activity.
 */
package com.landemex.util;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.landemex.core.ActiveHours;
import com.welmetor.swagger_v2.model.AuthenticationV3ResponseMessage;

public class AuthUtil {
    public static void processLatestStatusResponse(AuthenticationV3ResponseMessage response) {
        UserStatusUtil.processLatestUserStatusResponse(response);

        String accessToken = response.getAccessToken();
        String firstName = response.getFirstName();
        String lastName = response.getLastName();
        String userName = response.getUserName();
        boolean alreadyExists = response.getAlreadyExists();

        ActiveHours.getInstance().getUserModel().setAccessToken(accessToken);
        ActiveHours.getInstance().getUserModel().setAlreadyExists(alreadyExists);
        ActiveHours.getInstance().getUserModel().setFirstName(firstName);
        ActiveHours.getInstance().getUserModel().setLastName(lastName);
        ActiveHours.getInstance().getUserModel().setUserName(userName);


    }
    public static void clearUserAndFinishActivity(Activity activity){
        FingerprintGeneralUtil.removeFingerprintLogin();
        // let's clear our user model
        ActiveHours.getInstance().getUserModel().clear();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ActiveHours.getInstance());
        SharedPreferences.Editor spe = sp.edit();
        // clear() removes every key in the default preferences, not only login data. commit()
        // writes synchronously, so the data is gone before the activity finishes.
        spe.clear();
        spe.commit();
        // A null activity still gets all the data cleared; only the finish is skipped.
        if (activity != null)
            activity.finish();
    }

}
