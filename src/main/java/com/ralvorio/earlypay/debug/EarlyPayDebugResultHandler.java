/*
 * Reacts to an activity result by showing a "Completed" toast on the owning fragment; the result's
 * code and data are not read.
 */
package com.ralvorio.earlypay.debug;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ralvorio.ui.util.extensions.ToastExtensionsKt;

public final class EarlyPayDebugResultHandler implements ActivityResultCallback<ActivityResult> {
    // Selects which registered launcher this callback belongs to; both show the same toast.
    public final int caseId;
    /**
     * The fragment the toast is shown on, held for the handler's whole lifetime.
     */
    public final EarlyPayDebugFragment fragment;

    public EarlyPayDebugResultHandler(EarlyPayDebugFragment earlyPayDebugFragment, int i) {
        this.caseId = i;
        this.fragment = earlyPayDebugFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Both branches do the same thing, so any caseId, including an unexpected value, produces
        // the toast.
        switch (this.caseId) {
            case 0:
                ToastExtensionsKt.showFragmentToast(this.fragment, "Completed");
                return;
            default:
                ToastExtensionsKt.showFragmentToast(this.fragment, "Completed");
                return;
        }
    }
}
