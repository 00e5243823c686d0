/*
 * Turns the outcome of a launched activity into a UI state on EarlyPayEnableActivity's view model.
 * Both outcomes post an EarlyPayEnableUiState.Success, and only the second flag of the
 * EarlyPayEnableResult tells them apart.
 */
package com.ralvorio.unifiedpayrouter.earlypayenable;

import android.app.Activity;

public final class EarlyPayEnableResultCallback implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    /**
     * Kept so that each result reaches the activity's view model as returned by getViewModel when
     * the result arrives.
     */
    public final EarlyPayEnableActivity activity;

    public EarlyPayEnableResultCallback(EarlyPayEnableActivity earlyPayEnableActivity) {
        this.activity = earlyPayEnableActivity;
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult result) {
        int resultCode = result.getResultCode();
        EarlyPayEnableActivity earlyPayEnableActivity = this.activity;
        // Every other code than RESULT_OK, cancellation included, takes the second
        // branch.
        if (resultCode == Activity.RESULT_OK) {
            EarlyPayEnableViewModel viewModel = earlyPayEnableActivity.getViewModel();
            // The first flag is true in both branches and the third argument is null. The second
            // flag is true only here, so a failed or cancelled result still shows as Success, with
            // that flag false.
            EarlyPayEnableUiState.Success state = new EarlyPayEnableUiState.Success(new EarlyPayEnableResult(true, true, null));
            viewModel.mutableUiState.setValue(state);
            return;
        }
        EarlyPayEnableViewModel viewModel2 = earlyPayEnableActivity.getViewModel();
        EarlyPayEnableUiState.Success state2 = new EarlyPayEnableUiState.Success(new EarlyPayEnableResult(true, false, null));
        viewModel2.mutableUiState.setValue(state2);
    }
}
