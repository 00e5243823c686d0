/*
 * Starts a reCAPTCHA check through the SafetyNet client as soon as it is created, using the given
 * site key. The outcome goes to success and failure listeners registered with this activity, so
 * the Tasks API drops them when the activity stops.
 */
package com.caldavan.sdk.presentation.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.safetynet.SafetyNet;

/**
 * Activity for solving captcha
 */

public class CaptchaActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SafetyNet.getClient(this).verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                .addOnSuccessListener(this, new CaptchaSuccessListener(this))
                .addOnFailureListener(this, new CaptchaFailureListener(this));
    }
}
