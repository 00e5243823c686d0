package com.ralvorio.unifiedpayrouter.earlypayenable;

public final class EarlyPayEnableResultCallback implements androidx.activity.result.b {
    public final EarlyPayEnableActivity activity;

    public EarlyPayEnableResultCallback(EarlyPayEnableActivity earlyPayEnableActivity) {
        this.activity = earlyPayEnableActivity;
    }

    @Override
    public final void a(Object obj) {
        androidx.activity.result.a result = (androidx.activity.result.a) obj;
        int resultCode = result.b;
        EarlyPayEnableActivity earlyPayEnableActivity = this.activity;
        // -1 is Activity.RESULT_OK. Every other code, cancellation included, takes the second
        // branch.
        if (resultCode == -1) {
            EarlyPayEnableViewModel viewModel = earlyPayEnableActivity.getViewModel();
            // Both branches post a Success state that differs only in the second flag: true for
            // OK, false otherwise.
            EarlyPayEnableUiState.Success state = new EarlyPayEnableUiState.Success(new EarlyPayEnableResult(true, true, null, 4, null));
            viewModel.mutableUiState.l(null, state);
            return;
        }
        EarlyPayEnableViewModel viewModel2 = earlyPayEnableActivity.getViewModel();
        EarlyPayEnableUiState.Success state2 = new EarlyPayEnableUiState.Success(new EarlyPayEnableResult(true, false, null, 4, null));
        viewModel2.mutableUiState.l(null, state2);
    }
}
