/*
 * Wraps a Function1 and a Parcelable into a no-argument action that passes the Parcelable to the
 * function and returns Unit. The variant decides whether a null Parcelable is skipped or passed
 * through.
 */
package com.ralvorio.productdiscovery.ui.compose;

import android.os.Parcelable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductExploreRetryAction implements Function0 {
    public final int variant;
    public final Function1 onAction;
    public final Parcelable savedState;

    public ProductExploreRetryAction(Function1 onAction, Parcelable savedState, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.savedState = savedState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        Parcelable state = this.savedState;
        Function1 action = this.onAction;
        switch (this.variant) {
            case 0:
                // Only variant 0 checks for null: with a null state, the action is not called at
                // all.
                if (state != null) {
                    action.invoke(state);
                }
                return unit;
            default:
                // Every other variant calls the action even when state is null, so the callback
                // must accept null there.
                action.invoke(state);
                return unit;
        }
    }
}
