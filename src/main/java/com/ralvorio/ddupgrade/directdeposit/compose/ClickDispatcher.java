/*
 * Adapts a stored no-argument action into a Function0 whose invoke runs that action once and
 * returns Unit. The variant number, fixed at construction, picks a switch branch, but every branch
 * ends by invoking the same onAction, including the default branch for numbers outside 0 to 28.
 * Only branches 24, 25 and 28 check onAction for null and then do nothing. All other branches call
 * it directly, so a null onAction throws a NullPointerException there.
 */
package com.ralvorio.ddupgrade.directdeposit.compose;

import com.ralvorio.ddupgrade.managedirectdeposit.ui.compose.DashboardPaycheckSummaryCardKt;
import com.ralvorio.ddupgrade.managedirectdeposit.ui.compose.ManageDirectDepositScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickDispatcher implements Function0 {
    // Identifies the call site; every variant forwards to the wrapped action.
    public final int variant;
    /**
     * The action that every branch runs; it may be null only when the variant is 24, 25 or 28,
     * because the other branches dereference it without a check.
     */
    public final Function0 onAction;

    /**
     * Both values are stored as given with no range check, so any int is accepted and values above
     * 28 or below 0 fall to the default branch.
     */
    public ClickDispatcher(int variant, Function0 onAction) {
        this.variant = variant;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        // Example: variant 24 with a null action returns Unit without running anything, while
        // variant 23 with a null action throws.
        switch (this.variant) {
            case 0:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 1:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 2:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 3:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 4:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 5:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 6:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 7:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 8:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 9:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 10:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 11:
                int i = DashboardPaycheckSummaryCardKt.$stable;
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 12:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 13:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 14:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 15:
                int i2 = ManageDirectDepositScreenKt.$stable;
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 16:
                int i3 = ManageDirectDepositScreenKt.$stable;
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 17:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 18:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 19:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 20:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 21:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 22:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 23:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 24:
                // Null-guarded: in this branch a dispatcher built with a null action does nothing
                // instead of throwing.
                if (this.onAction != null) {
                    this.onAction.invoke();
                }
                return Unit.INSTANCE;
            case 25:
                if (this.onAction != null) {
                    this.onAction.invoke();
                }
                return Unit.INSTANCE;
            case 26:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 27:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 28:
                if (this.onAction != null) {
                    this.onAction.invoke();
                }
                return Unit.INSTANCE;
            // Reached for variant 29 and above and for negative values, all of which invoke the
            // action without a null check.
            default:
                this.onAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
