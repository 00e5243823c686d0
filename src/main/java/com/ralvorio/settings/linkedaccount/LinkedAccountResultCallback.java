/*
 * Routes activity results back to LinkedAccountFragment. The index chosen at construction selects
 * which LinkedAccountViewModel method runs. Only a RESULT_OK result triggers anything, and any
 * other result code is ignored.
 */
package com.ralvorio.settings.linkedaccount;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class LinkedAccountResultCallback implements ActivityResultCallback {
    public final int index;
    public final LinkedAccountFragment fragment;

    public LinkedAccountResultCallback(LinkedAccountFragment linkedAccountFragment, int i) {
        this.index = i;
        this.fragment = linkedAccountFragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        LinkedAccountFragment fragment = this.fragment;
        int index = this.index;
        ActivityResult result = (ActivityResult) o;
        switch (index) {
            // Index 0 calls fetch on the view model after a successful result.
            case 0:
                {
                    LinkedAccountFragment.Companion companion = LinkedAccountFragment.Companion;
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The view model is looked up from the fragment when the callback fires,
                        // not captured when the callback is built.
                        LinkedAccountViewModel model = fragment.getViewModel();
                        model.fetch();
                    }
                    return;
                }
            // Any index other than 0, for example 1, handles the debit card result; a
            // RESULT_CANCELED result does nothing.
            default:
                {
                    LinkedAccountFragment.Companion companion = LinkedAccountFragment.Companion;
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        LinkedAccountViewModel model = fragment.getViewModel();
                        model.handleAddDebitCardResult();
                    }
                    return;
                }
        }
    }
}
