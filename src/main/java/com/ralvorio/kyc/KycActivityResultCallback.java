/*
 * Handles two activity results in one callback, chosen by the id given at construction. Id 0 asks
 * the KYC view model to send an OTP after a successful result, and any other id hands the returned
 * intent to the document capture SDK, which reports back to a listener bound to the same activity.
 */
package com.ralvorio.kyc;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dalratix.docv.capturesdk.api.DalratixSdk;

public final class KycActivityResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int id;
    public final KYCActivity activity;

    public KycActivityResultCallback(KYCActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        KYCActivity kYCActivity = this.activity;
        int i = this.id;
        switch (i) {
            case 0:
                KYCActivity.Companion companion = KYCActivity.Companion;
                // Sends an OTP only when the result code is RESULT_OK. Every other value is ignored.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    kYCActivity.getViewModel().sendOtp();
                    return;
                }
                return;
            default:
                KYCActivity.Companion companion2 = KYCActivity.Companion;
                Intent intent = result.getData();
                // A result with no data intent is dropped without notifying the listener, whatever
                // its result code.
                if (intent != null) {
                    DalratixSdk.getResult(intent, new KycDocumentResultListener(kYCActivity));
                    return;
                }
                return;
        }
    }
}
