/*
 * Pairs an integer index with a no-argument action. Invoking it runs that action exactly once and
 * returns Unit; the index only chooses which switch branch does so. The wrapper holds no mutable
 * state of its own, so each invoke call runs the action again.
 */
package com.ralvorio.earlypay.getstarted.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedAction implements Function0 {
    /**
     * Any int is accepted; values outside 0 to 28 land in the default branch.
     */
    public final int index;
    /**
     * Not checked for null here; a null action throws NullPointerException only when invoke runs.
     */
    public final Function0 action;

    /**
     * Stores both arguments as given, without checks.
     */
    public IndexedAction(int i, kotlin.jvm.functions.Function0 function0) {
        this.index = i;
        this.action = function0;
    }

    /**
     * For example, new IndexedAction(3, a).invoke() takes case 3, calls a once and returns
     * Unit.INSTANCE. If the action throws, the exception propagates and no Unit is returned.
     */
    @Override
    public final Object invoke() {
        int i = this.index;
        kotlin.jvm.functions.Function0 function0 = this.action;
        // Every index runs the wrapped action the same way.
        switch (i) {
            // Cases 0 to 28 each call the action and return at once, so no case falls through into
            // the next.
            case 0:
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                function0.invoke();
                return Unit.INSTANCE;
            case 3:
                function0.invoke();
                return Unit.INSTANCE;
            case 4:
                function0.invoke();
                return Unit.INSTANCE;
            case 5:
                function0.invoke();
                return Unit.INSTANCE;
            case 6:
                function0.invoke();
                return Unit.INSTANCE;
            case 7:
                function0.invoke();
                return Unit.INSTANCE;
            case 8:
                function0.invoke();
                return Unit.INSTANCE;
            case 9:
                function0.invoke();
                return Unit.INSTANCE;
            case 10:
                function0.invoke();
                return Unit.INSTANCE;
            case 11:
                function0.invoke();
                return Unit.INSTANCE;
            case 12:
                function0.invoke();
                return Unit.INSTANCE;
            case 13:
                function0.invoke();
                return Unit.INSTANCE;
            case 14:
                function0.invoke();
                return Unit.INSTANCE;
            case 15:
                function0.invoke();
                return Unit.INSTANCE;
            case 16:
                function0.invoke();
                return Unit.INSTANCE;
            case 17:
                function0.invoke();
                return Unit.INSTANCE;
            case 18:
                function0.invoke();
                return Unit.INSTANCE;
            case 19:
                function0.invoke();
                return Unit.INSTANCE;
            case 20:
                function0.invoke();
                return Unit.INSTANCE;
            case 21:
                function0.invoke();
                return Unit.INSTANCE;
            case 22:
                function0.invoke();
                return Unit.INSTANCE;
            case 23:
                function0.invoke();
                return Unit.INSTANCE;
            case 24:
                function0.invoke();
                return Unit.INSTANCE;
            case 25:
                function0.invoke();
                return Unit.INSTANCE;
            case 26:
                function0.invoke();
                return Unit.INSTANCE;
            case 27:
                function0.invoke();
                return Unit.INSTANCE;
            case 28:
                function0.invoke();
                return Unit.INSTANCE;
            // Reached by negative indexes and by any index from 29 up, for example -1 or 100.
            default:
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
