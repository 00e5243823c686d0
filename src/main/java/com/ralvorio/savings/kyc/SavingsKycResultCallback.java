package com.ralvorio.savings.kyc;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import com.ralvorio.ui.util.livedata.SingleEventKt;
import com.optimizely.ab.notification.i;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Turns the unified KYC activity result into an action on SavingsKycViewModel.
 */
public final class SavingsKycResultCallback implements ActivityResultCallback {
    public final SavingsKycActivity activity;

    public SavingsKycResultCallback(SavingsKycActivity savingsKycActivity) {
        this.activity = savingsKycActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        SavingsKycActivity.Companion companion = SavingsKycActivity.Companion;
        int resultCode = result.getResultCode();
        i viewModelLazy = this.activity.viewModelLazy;
        // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED. Any other code is ignored.
        if (resultCode != -1) {
            if (resultCode != 0) {
                return;
            }
            Intent intent = result.getData();
            // A cancelled result flagged EXTRA_EXIT_TO_HOME reports failure instead of exiting as
            // Cancelled. Missing data counts as false.
            if (intent != null && intent.getBooleanExtra("EXTRA_EXIT_TO_HOME", false)) {
                ((SavingsKycViewModel) viewModelLazy.getValue()).reportFailure();
                return;
            }
            SingleEventKt.setSingleEventValue(((SavingsKycViewModel) viewModelLazy.getValue()).mutableEvents, new SavingsKycEvent.ExitFlow(UnifiedKycResult.Cancelled));
            return;
        }
        SavingsKycViewModel savingsKycViewModel = (SavingsKycViewModel) viewModelLazy.getValue();
        // Loading is posted before the onKycPassed work is started, so the screen shows it first.
        SingleEventKt.setSingleEventValue(savingsKycViewModel.mutableEvents, SavingsKycEvent.ShowLoading.instance);
        BuildersKt.launch(ViewModelKt.getViewModelScope(savingsKycViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavingsKycViewModel$onKycPassed$1(savingsKycViewModel, null));
    }
}
