package com.ralvorio.kyc;

import android.content.Intent;

import com.dalratix.docv.capturesdk.api.DalratixSdk;

/**
 * Id 0 handles the launcher that triggers sendOtp. Any other id handles the document capture
 * result.
 */
public final class KycActivityResultCallback implements androidx.activity.result.b {
    public final int id;
    public final KYCActivity activity;

    public KycActivityResultCallback(KYCActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        KYCActivity kYCActivity = this.activity;
        int i = this.id;
        androidx.activity.result.a result = (androidx.activity.result.a) obj;
        switch (i) {
            case 0:
                KYCActivity.Companion companion = KYCActivity.Companion;
                // Sends an OTP only when b is -1. Every other value is ignored.
                if (result.b == -1) {
                    kYCActivity.getViewModel().sendOtp();
                    return;
                }
                return;
            default:
                KYCActivity.Companion companion2 = KYCActivity.Companion;
                Intent intent = result.c;
                // A result without an intent is dropped, so the listener never runs.
                if (intent != null) {
                    DalratixSdk.getResult(intent, new KycDocumentResultListener(kYCActivity));
                    return;
                }
                return;
        }
    }
}
