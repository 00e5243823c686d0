/*
 * Refreshes the transaction details view model when an activity result arrives for the fragment.
 * With kind 0 every result refreshes; with any other kind only a result code of Activity.RESULT_OK
 * does. A cancelled launch therefore leaves the shown data as it was under the second kind.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views;

import android.app.Activity;

public final class TransactionDetailsResultCallback implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    // Selects whether the result code is checked before notifying the view model.
    public final int kind;
    /**
     * The fragment whose view model is refreshed; the callback holds it for its whole life.
     */
    public final TransactionDetailsFragment fragment;

    public TransactionDetailsResultCallback(TransactionDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult result) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                TransactionDetailsFragment.Companion companion = TransactionDetailsFragment.Companion;
                // No result code check here, so a result of RESULT_CANCELED refreshes too.
                this.fragment.getViewModel().refreshViewModel();
                break;
            }
            default:
                TransactionDetailsFragment.Companion companion2 = TransactionDetailsFragment.Companion;
                // RESULT_OK is -1 on Android, so a code of 0 (RESULT_CANCELED) or any custom code
                // skips the refresh.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    this.fragment.getViewModel().refreshViewModel();
                }
                break;
        }
    }
}
