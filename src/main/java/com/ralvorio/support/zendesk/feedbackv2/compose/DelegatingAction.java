/*
 * Wraps a Function0 together with a selector, running the wrapped action once per invoke and
 * returning Unit.INSTANCE.
 */
package com.ralvorio.support.zendesk.feedbackv2.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int selector;
    public final Function0 action;

    /**
     * The action is stored as given; a null action is only handled when the selector is 3.
     */
    public DelegatingAction(int i, Function0 function0) {
        this.selector = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch runs the same action, but only case 3 checks for null first, so with any
        // other selector a null action raises NullPointerException.
        switch (this.selector) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3: {
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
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
            // Selectors below 0 or above 8 land here and behave like the numbered cases.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
