/*
 * Adapts a Play Services task success callback to a MultiActionFunction by forwarding the task's
 * result.
 */
package com.ralvorio.settings.profile.v2.personalPhone;

import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.MultiActionFunction;
import com.google.android.gms.tasks.OnSuccessListener;

public final class SuggestionStrategySuccessListener implements OnSuccessListener {
    public final MultiActionFunction callback;

    public SuggestionStrategySuccessListener(MultiActionFunction multiActionFunction) {
        this.callback = multiActionFunction;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        // The result is passed through untyped and unchecked. What type it is, and how a null is
        // handled, is left to the callback.
        this.callback.invoke(result);
    }
}
