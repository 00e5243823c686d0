package com.caldavan.sdk.presentation.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Hands the solved captcha's token back to the caller as RESULT_OK and closes the captcha screen.
 */
final class CaptchaSuccessListener implements OnSuccessListener<SafetyNetApi.RecaptchaTokenResponse> {
    static final String EXTRA_CAPTCHA_TOKEN = "captcha_token";

    private final Activity activity;

    CaptchaSuccessListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SafetyNetApi.RecaptchaTokenResponse response) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_CAPTCHA_TOKEN, response.getTokenResult()));
        activity.finish();
    }
}
