/*
 * Forwards an activity result to EditPaySplitFragment's view model, but only when the received
 * object's b field equals -1. Any other value is ignored.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit;

import android.content.Intent;

import com.ralvorio.routing.IntentResult;

public final class EditPaySplitResultCallback implements androidx.activity.result.b {
    public final EditPaySplitFragment fragment;

    public EditPaySplitResultCallback(EditPaySplitFragment editPaySplitFragment) {
        this.fragment = editPaySplitFragment;
    }

    @Override
    public final void a(Object obj) {
        androidx.activity.result.a result = (androidx.activity.result.a) obj;
        int resultCode = result.b;
        EditPaySplitFragment editPaySplitFragment = this.fragment;
        if (resultCode == -1) {
            Intent data = result.c;
            // When c holds no Intent, no parse is attempted, and handleBankConnectionResult is
            // called with null.
            IntentResult.BankConnectionResult bankConnectionResult = data != null ? IntentResult.BankConnectionResult.Companion.fromIntent(data) : null;
            editPaySplitFragment.getViewModel().handleBankConnectionResult(bankConnectionResult);
        }
    }
}
