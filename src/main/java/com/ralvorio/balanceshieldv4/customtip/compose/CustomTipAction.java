/*
 * Zero-argument action that runs a wrapped callback once and returns Unit. Kind names a switch
 * label from 0 to 28, but every label and the default branch make the identical call, so the
 * result never depends on kind.
 */
package com.ralvorio.balanceshieldv4.customtip.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CustomTipAction implements Function0 {
    /**
     * Only read by the switch; values above 28 or below 0 take the default branch and behave
     * exactly like the listed ones.
     */
    public final int kind;
    /**
     * Must be non-null: each branch dereferences it, so null fails with NullPointerException at
     * invoke time rather than at construction.
     */
    public final Function0 action;

    /**
     * Stores both arguments as given; no validation happens here, so problems with action only
     * show when invoke runs.
     */
    public CustomTipAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Whatever kind holds, action runs exactly once per invoke; an exception it throws
        // propagates to the caller and no Unit is returned.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                // Unit.INSTANCE fills the Object return that Function0 requires, letting Kotlin
                // callers treat this as a function returning Unit.
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            // A new kind needs no extra case, since the default already performs the same call.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
