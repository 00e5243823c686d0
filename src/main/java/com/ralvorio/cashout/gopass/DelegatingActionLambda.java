/*
 * Function0 that runs a wrapped action and returns Unit, with index choosing a branch. Every
 * branch invokes the action exactly once when the action is present; only index 22 tolerates a
 * null action. Index 8 first reads a shared static use case from the redesign helpers and then
 * invokes the action. Indexes above 28 or below 0 take the default branch, which behaves like the
 * plain cases.
 */
package com.ralvorio.cashout.gopass;

import com.ralvorio.cashout.lsfee.data.FormatLightningSpeedFeeTextUseCase;
import com.ralvorio.cashout.redesign.shared.compose.SharedKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingActionLambda implements Function0 {
    public final Function0 action;
    /**
     * Branch selector fixed at construction; only the values 8 and 22 change behavior.
     */
    public final int index;

    /**
     * The action is stored as given, so a null action paired with any index other than 22 fails
     * with NullPointerException later, when invoke runs, not here.
     */
    public DelegatingActionLambda(int i, Function0 function0) {
        this.index = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every path returns this same Unit instance, so callers can't tell branches apart by the
        // result.
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.action;
        switch (this.index) {
            case 0:
                function0.invoke();
                return unit;
            case 1:
                function0.invoke();
                return unit;
            case 2:
                function0.invoke();
                return unit;
            case 3:
                function0.invoke();
                return unit;
            case 4:
                function0.invoke();
                return unit;
            case 5:
                function0.invoke();
                return unit;
            case 6:
                function0.invoke();
                return unit;
            case 7:
                function0.invoke();
                return unit;
            case 8:
                // Reading this static field initializes the helper's holder class if needed, so
                // any error in that initialization is thrown before the action runs.
                FormatLightningSpeedFeeTextUseCase formatLightningSpeedFeeTextUseCase = SharedKt.formatLightningSpeedFeeTextUseCase;
                function0.invoke();
                return unit;
            case 9:
                function0.invoke();
                return unit;
            case 10:
                function0.invoke();
                return unit;
            case 11:
                function0.invoke();
                return unit;
            case 12:
                function0.invoke();
                return unit;
            case 13:
                function0.invoke();
                return unit;
            case 14:
                function0.invoke();
                return unit;
            case 15:
                function0.invoke();
                return unit;
            case 16:
                function0.invoke();
                return unit;
            case 17:
                function0.invoke();
                return unit;
            case 18:
                function0.invoke();
                return unit;
            case 19:
                function0.invoke();
                return unit;
            case 20:
                function0.invoke();
                return unit;
            case 21:
                function0.invoke();
                return unit;
            case 22:
                // Only this case checks for null, so an index-22 lambda built without an action
                // just returns Unit.
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 23:
                function0.invoke();
                return unit;
            case 24:
                function0.invoke();
                return unit;
            case 25:
                function0.invoke();
                return unit;
            case 26:
                function0.invoke();
                return unit;
            case 27:
                function0.invoke();
                return unit;
            case 28:
                function0.invoke();
                return unit;
            default:
                // Any index from 29 upward or below 0 lands here and invokes the action without a
                // null check.
                function0.invoke();
                return unit;
        }
    }
}
