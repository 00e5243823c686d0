/*
 * Function0 callback bound to a PIN set-up activity; invoking it calls finishWithResult on that
 * activity and returns Unit.
 */
package com.ralvorio.card.screens.earnincardpinsetup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RalvoRioCardPinSetUpActivityAction implements Function0 {
    /**
     * Held for the whole life of this action.
     */
    public final RalvoRioCardPinSetUpActivity activity;

    public RalvoRioCardPinSetUpActivityAction(RalvoRioCardPinSetUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        RalvoRioCardPinSetUpActivity ralvoRioCardPinSetUpActivity = this.activity;
        ralvoRioCardPinSetUpActivity.finishWithResult();
        return Unit.INSTANCE;
    }
}
