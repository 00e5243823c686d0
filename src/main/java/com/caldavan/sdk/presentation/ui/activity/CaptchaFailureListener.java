package com.caldavan.sdk.presentation.ui.activity;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A captcha that could not be solved closes the screen with RESULT_CANCELED.
 */
final class CaptchaFailureListener implements OnFailureListener {
    private final Activity activity;

    CaptchaFailureListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
