/*
 * Turns an id chosen at construction into one of three date-of-birth screen actions returning
 * Unit: 0 forwards a back press, 1 exits the flow with true, and any other id continues through
 * the fragment's KYC view model.
 */
package com.ralvorio.kyc;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DateOfBirthLambda implements Function0 {
    public final int id;
    public final DateOfBirthFragment fragment;

    public DateOfBirthLambda(DateOfBirthFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
                // A detached fragment has no activity, so the back press is silently dropped.
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return unit;
            case 1:
                KYCViewModel value = this.fragment.getKycViewModel();
                int i = KYCViewModel.INITIAL_VALUE;
                value.exitFlow(true);
                return unit;
            // Any id other than 0 or 1 lands here and continues.
            default:
                this.fragment.getKycViewModel().onContinue();
                return unit;
        }
    }
}
