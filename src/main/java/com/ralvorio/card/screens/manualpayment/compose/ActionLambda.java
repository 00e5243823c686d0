/*
 * Turns a single no-argument callback into a Function0 that runs it and returns Unit, with an
 * integer kind fixed at construction choosing a branch in invoke. Every branch ends by invoking
 * onClick once and returning Unit.INSTANCE, and only kind 12 does any work before that.
 */
package com.ralvorio.card.screens.manualpayment.compose;

import com.ralvorio.cashout.account.CashoutAccountUIState;
import com.ralvorio.cashout.account.compose.CashoutAccountViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Wrapper for Function0 lambdas that simply invoke another Function0.
public final class ActionLambda implements Function0 {
    /**
     * Values 0 to 28 have their own case, and any other value, including negatives, goes to the
     * default branch, which does the same as the numbered cases.
     */
    public final int kind;
    /**
     * Run on every invoke with no null check, so a null callback throws NullPointerException when
     * invoke runs rather than at construction.
     */
    public final Function0 onClick;

    public ActionLambda(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: onClick.invoke(); return Unit.INSTANCE;
            case 1: onClick.invoke(); return Unit.INSTANCE;
            case 2: onClick.invoke(); return Unit.INSTANCE;
            case 3: onClick.invoke(); return Unit.INSTANCE;
            case 4: onClick.invoke(); return Unit.INSTANCE;
            case 5: onClick.invoke(); return Unit.INSTANCE;
            case 6: onClick.invoke(); return Unit.INSTANCE;
            case 7: onClick.invoke(); return Unit.INSTANCE;
            case 8: onClick.invoke(); return Unit.INSTANCE;
            case 9: onClick.invoke(); return Unit.INSTANCE;
            case 10: onClick.invoke(); return Unit.INSTANCE;
            case 11: onClick.invoke(); return Unit.INSTANCE;
            // Kind 12 calls CashoutAccountViewKt.getSampleUiState before onClick, so whatever that
            // call does happens ahead of the callback, and if it throws the callback does not run.
            case 12: CashoutAccountUIState sampleUiState = CashoutAccountViewKt.getSampleUiState(); onClick.invoke(); return Unit.INSTANCE;
            case 13: onClick.invoke(); return Unit.INSTANCE;
            case 14: onClick.invoke(); return Unit.INSTANCE;
            case 15: onClick.invoke(); return Unit.INSTANCE;
            case 16: onClick.invoke(); return Unit.INSTANCE;
            case 17: onClick.invoke(); return Unit.INSTANCE;
            case 18: onClick.invoke(); return Unit.INSTANCE;
            case 19: onClick.invoke(); return Unit.INSTANCE;
            case 20: onClick.invoke(); return Unit.INSTANCE;
            case 21: onClick.invoke(); return Unit.INSTANCE;
            case 22: onClick.invoke(); return Unit.INSTANCE;
            case 23: onClick.invoke(); return Unit.INSTANCE;
            case 24: onClick.invoke(); return Unit.INSTANCE;
            case 25: onClick.invoke(); return Unit.INSTANCE;
            case 26: onClick.invoke(); return Unit.INSTANCE;
            case 27: onClick.invoke(); return Unit.INSTANCE;
            case 28: onClick.invoke(); return Unit.INSTANCE;
            default: onClick.invoke(); return Unit.INSTANCE;
        }
    }
}
