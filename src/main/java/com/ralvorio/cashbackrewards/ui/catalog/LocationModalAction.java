/*
 * Forwards the captured modal state's type to the modal action callback when invoked.
 */
package com.ralvorio.cashbackrewards.ui.catalog;

import com.ralvorio.cashbackrewards.ui.catalog.state.LocationModalViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocationModalAction implements Function0 {
    public final int kind;

    public final Function1 onModalAction;

    public final LocationModalViewState state;

    /**
     * kind comes last here though it is the first field assigned.
     */
    public LocationModalAction(Function1 onModalAction, LocationModalViewState state, int kind) {
        this.kind = kind;
        this.onModalAction = onModalAction;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // kind 1 and every other value run the same call, so each instance reports state.getType()
        // to the callback regardless of kind.
        switch (this.kind) {
            default:
                Function1 function1 = this.onModalAction;
                function1.invoke(this.state.getType());
                return Unit.INSTANCE;
            case 1:
                this.onModalAction.invoke(this.state.getType());
                return Unit.INSTANCE;
        }
    }
}
