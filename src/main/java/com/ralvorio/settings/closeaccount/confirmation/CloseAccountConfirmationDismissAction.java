/*
 * Kotlin no-argument callback that leaves the account-closure confirmation screen through its
 * fragment and returns Unit. Variant 0 sends a back press through the host activity's
 * OnBackPressedDispatcher, so registered back callbacks handle it. Any other variant finishes the
 * host activity directly.
 */
package com.ralvorio.settings.closeaccount.confirmation;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseAccountConfirmationDismissAction implements Function0 {
    public final int variant;
    public final CloseAccountConfirmationFragment fragment;

    public CloseAccountConfirmationDismissAction(CloseAccountConfirmationFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                ComponentActivity activity = this.fragment.getActivity();
                // getActivity() returns null when the fragment is not attached, and then the
                // callback does nothing.
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
