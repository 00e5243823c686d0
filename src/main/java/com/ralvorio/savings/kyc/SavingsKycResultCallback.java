/*
 * Turns the result of the KYC activity launched by SavingsKycActivity into view-model actions.
 * RESULT_OK posts a loading event and then reports KYC passed. RESULT_CANCELED either reports
 * failure, when the returned intent asks to exit to home, or posts an exit-flow event with a
 * Cancelled result.
 */
package com.ralvorio.savings.kyc;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ralvorio.ui.util.livedata.SingleEventKt;

public final class SavingsKycResultCallback implements ActivityResultCallback<ActivityResult> {
    public final SavingsKycActivity activity;

    public SavingsKycResultCallback(SavingsKycActivity savingsKycActivity) {
        this.activity = savingsKycActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        SavingsKycActivity.Companion companion = SavingsKycActivity.Companion;
        int resultCode = result.getResultCode();
        SavingsKycViewModel viewModel = this.activity.getViewModel();
        // Any other code than RESULT_OK and RESULT_CANCELED is ignored.
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode != Activity.RESULT_CANCELED) {
                return;
            }
            Intent intent = result.getData();
            // A null intent or a missing extra counts as false, so a plain cancel falls through to
            // the Cancelled exit event below.
            if (intent != null && intent.getBooleanExtra("EXTRA_EXIT_TO_HOME", false)) {
                viewModel.reportFailure();
                return;
            }
            SingleEventKt.setSingleEventValue(viewModel.mutableEvents, new SavingsKycEvent.ExitFlow(UnifiedKycResult.Cancelled));
            return;
        }
        SingleEventKt.setSingleEventValue(viewModel.mutableEvents, SavingsKycEvent.ShowLoading.INSTANCE);
        viewModel.onKycPassed();
    }
}
