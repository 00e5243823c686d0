/*
 * Turns a one-argument callback into a no-argument action. The callback and a Pair are captured up
 * front, and each invoke() reads the pair's c field and passes it to the callback.
 */
package com.ralvorio.cashout.bankewa.onboarding.accountcreation.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class AccountCreationCallbackAction implements Function0 {
    public final int caseId;
    public final Function1 callback;
    public final Pair value;

    /**
     * The Pair is kept as given, so c is read when invoke runs, not when the action is built.
     */
    public AccountCreationCallbackAction(Function1 callback, Pair value, int caseId) {
        this.caseId = caseId;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Both cases hand the stored value's element to the callback.
        switch (this.caseId) {
            case 0:
                {
                    Object argument = this.value.c;
                    // The callback's own result is dropped, and invoke returns Unit whatever the
                    // callback returns.
                    this.callback.invoke(argument);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Object argument = this.value.c;
                    this.callback.invoke(argument);
                    return Unit.INSTANCE;
                }
        }
    }
}
