/*
 * Receives activity results for the linked accounts fragment and forwards them to its view model,
 * with kind choosing the rule. Kind 0 always reports onResultReturned whatever the result code, 1
 * reports onResultConfirmed only on RESULT_OK, and any other value reports onResultReturned only
 * on RESULT_OK.
 */
package com.ralvorio.linkedaccounts.ui.fragment;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class LinkedAccountsResultCallback implements ActivityResultCallback {
    public final int kind;
    public final LinkedAccountsFragment fragment;

    public LinkedAccountsResultCallback(LinkedAccountsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object output) {
        LinkedAccountsFragment fragment = this.fragment;
        int kind = this.kind;
        ActivityResult result = (ActivityResult) output;
        switch (kind) {
            case 0:
                LinkedAccountsFragment.Companion companion = LinkedAccountsFragment.Companion;
                fragment.getViewModel().onResultReturned();
                return;
            case 1:
                LinkedAccountsFragment.Companion companion2 = LinkedAccountsFragment.Companion;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    fragment.getViewModel().onResultConfirmed();
                    return;
                }
                return;
            default:
                LinkedAccountsFragment.Companion companion3 = LinkedAccountsFragment.Companion;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    fragment.getViewModel().onResultReturned();
                    return;
                }
                return;
        }
    }
}
