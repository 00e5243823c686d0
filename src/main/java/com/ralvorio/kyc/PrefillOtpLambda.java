/*
 * Callback for the prefill OTP fragment returning Unit: id 0 forwards a back press to the host
 * activity, and any other id exits the flow through the fragment's KYC view model, passing true.
 */
package com.ralvorio.kyc;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrefillOtpLambda implements Function0 {
    public final int id;
    public final PrefillOtpFragment fragment;

    public PrefillOtpLambda(PrefillOtpFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                androidx.activity.ComponentActivity activity = this.fragment.getActivity();
                // Skipped when the fragment has no activity, so a tap after detaching does
                // nothing.
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return unit;
            // Every id other than 0 takes this exit branch.
            default:
                PrefillOtpFragment.Companion companion = PrefillOtpFragment.Companion;
                KYCViewModel viewModel = this.fragment.getViewModel();
                int i = KYCViewModel.INITIAL_VALUE;
                viewModel.exitFlow(true);
                return unit;
        }
    }
}
