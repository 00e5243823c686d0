/*
 * Wraps a no-argument callback together with an integer tag so it can be passed wherever a
 * Function0<Unit> is expected. Calling invoke runs the wrapped callback once and returns Unit. The
 * tag is stored, but the switch shows it does not change the outcome: cases 0 to 28 and the
 * default branch all make the same call.
 */
package com.ralvorio.creditmonitoring.onboarding.failure.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class IndexedFailureViewsLambda implements Function0<Unit> {
    /**
     * The callback that invoke runs; it is never replaced after construction.
     */
    public final Function0<Unit> delegate;
    /**
     * Selects a switch branch in invoke. Any int is accepted, since values outside 0 to 28 fall to
     * default.
     */
    public final int index;

    /**
     * The tag comes first and the callback second, the reverse of the field declaration order.
     */
    public IndexedFailureViewsLambda(int i, Function0<Unit> function0) {
        this.index = i;
        this.delegate = function0;
    }

    @Override
    public final Unit invoke() {
        int i = this.index;
        // Example: index 3 goes to case 3, while index 42 or -1 goes to default. Both run
        // delegate.invoke() once and return Unit.INSTANCE.
        switch (i) {
            case 0:
                // No branch catches anything, so any exception thrown by the delegate propagates
                // out of invoke.
                delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                delegate.invoke();
                return Unit.INSTANCE;
            case 2:
                delegate.invoke();
                return Unit.INSTANCE;
            case 3:
                delegate.invoke();
                return Unit.INSTANCE;
            case 4:
                delegate.invoke();
                return Unit.INSTANCE;
            case 5:
                delegate.invoke();
                return Unit.INSTANCE;
            case 6:
                delegate.invoke();
                return Unit.INSTANCE;
            case 7:
                delegate.invoke();
                return Unit.INSTANCE;
            case 8:
                delegate.invoke();
                return Unit.INSTANCE;
            case 9:
                delegate.invoke();
                return Unit.INSTANCE;
            case 10:
                delegate.invoke();
                return Unit.INSTANCE;
            case 11:
                delegate.invoke();
                return Unit.INSTANCE;
            case 12:
                delegate.invoke();
                return Unit.INSTANCE;
            case 13:
                delegate.invoke();
                return Unit.INSTANCE;
            case 14:
                delegate.invoke();
                return Unit.INSTANCE;
            case 15:
                delegate.invoke();
                return Unit.INSTANCE;
            case 16:
                delegate.invoke();
                return Unit.INSTANCE;
            case 17:
                delegate.invoke();
                return Unit.INSTANCE;
            case 18:
                delegate.invoke();
                return Unit.INSTANCE;
            case 19:
                delegate.invoke();
                return Unit.INSTANCE;
            case 20:
                delegate.invoke();
                return Unit.INSTANCE;
            case 21:
                delegate.invoke();
                return Unit.INSTANCE;
            case 22:
                delegate.invoke();
                return Unit.INSTANCE;
            case 23:
                delegate.invoke();
                return Unit.INSTANCE;
            case 24:
                delegate.invoke();
                return Unit.INSTANCE;
            case 25:
                delegate.invoke();
                return Unit.INSTANCE;
            case 26:
                delegate.invoke();
                return Unit.INSTANCE;
            case 27:
                delegate.invoke();
                return Unit.INSTANCE;
            case 28:
                delegate.invoke();
                return Unit.INSTANCE;
            // Covers every index above 28 and every negative index.
            default:
                delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
