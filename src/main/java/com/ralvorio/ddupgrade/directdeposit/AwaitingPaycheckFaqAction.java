/*
 * Kotlin Function0 callback bound to an AwaitingPaycheckFaqActivity, with kind choosing the
 * action: 0 finishes the activity, and any other value opens the support chat screen through the
 * activity's navigator.
 */
package com.ralvorio.ddupgrade.directdeposit;

import com.ralvorio.routing.IntentKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AwaitingPaycheckFaqAction implements Function0 {
    public final AwaitingPaycheckFaqActivity activity;
    /**
     * Selects the branch in invoke(); only 0 is special, and every other value falls to the chat
     * branch.
     */
    public final int kind;

    public AwaitingPaycheckFaqAction(AwaitingPaycheckFaqActivity awaitingPaycheckFaqActivity, int i) {
        this.kind = i;
        this.activity = awaitingPaycheckFaqActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                IntentKey.Support.SuncoChat suncoChat = IntentKey.Support.SuncoChat.INSTANCE;
                AwaitingPaycheckFaqActivity awaitingPaycheckFaqActivity = this.activity;
                // The navigator builds the Intent from the SuncoChat key, and the activity starts
                // it.
                awaitingPaycheckFaqActivity.startActivity(awaitingPaycheckFaqActivity.navigator.createIntent(awaitingPaycheckFaqActivity, suncoChat));
                return Unit.INSTANCE;
        }
    }
}
