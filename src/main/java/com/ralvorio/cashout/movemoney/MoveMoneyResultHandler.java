/*
 * Handles the result of an activity launched from MoveMoneyFragment: on RESULT_OK it launches the
 * MoveMoneyViewModel$onCashOutOnboardingSuccessful$1 block on the fragment's view model.
 */
package com.ralvorio.cashout.movemoney;

import android.app.Activity;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MoveMoneyResultHandler implements androidx.activity.result.ActivityResultCallback {
    public final MoveMoneyFragment fragment;

    public MoveMoneyResultHandler(MoveMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object resultObject) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) resultObject;
        MoveMoneyFragment.Companion companion = MoveMoneyFragment.Companion;
        int resultCode = result.getResultCode();
        // Any other code, such as RESULT_CANCELED, is ignored and leaves the view model untouched.
        if (resultCode == Activity.RESULT_OK) {
            MoveMoneyViewModel model = this.fragment.getViewModel();
            // viewModelScope ties the work to the view model, so it is cancelled when the view
            // model is cleared, not when the fragment's view is destroyed.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MoveMoneyViewModel$onCashOutOnboardingSuccessful$1(model, null));
        }
    }
}
