/*
 * Wraps an optional dismiss callback and a required selection callback so that one invoke closes
 * first and then reports a selection of true. Both kind branches behave the same.
 */
package com.ralvorio.card.screens.manualpayment.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmClickLambda implements Function0 {
    public final int kind;
    public final Function0 onDismiss;
    public final Function1 onSelect;

    public ConfirmClickLambda(Function0 onDismiss, Function1 onSelect, int kind) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Function0 dismissFn = this.onDismiss;
                // A null dismiss callback is skipped, but onSelect has no such check and throws
                // NullPointerException if null. The dismiss always runs before the selection.
                if (dismissFn != null) {
                    dismissFn.invoke();
                }
                this.onSelect.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                Function0 dismissFn = this.onDismiss;
                if (dismissFn != null) {
                    dismissFn.invoke();
                }
                this.onSelect.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
