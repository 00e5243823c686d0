/*
 * Sends one fixed action to the reveal state store, chosen by kind: 0 reports the progress
 * animation watched up to 75, anything else the checkmark animation.
 */
package com.ralvorio.maxes.maxreveal.v2.compose;

import com.ralvorio.maxes.maxreveal.v2.MaxRevealAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MaxRevealStoreDispatch implements Function0 {
    public final int kind;
    public final MaxRevealStateStore store;

    public MaxRevealStoreDispatch(MaxRevealStateStore store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MaxRevealStateStore store = this.store;
        switch (this.kind) {
            case 0:
                store.dispatch(MaxRevealAction.UserWatchedProgressAnim0To75);
                return unit;
            // Any kind other than 0, such as 1 or 2, dispatches UserWatchedCheckmarkAnim.
            default:
                store.dispatch(MaxRevealAction.UserWatchedCheckmarkAnim);
                return unit;
        }
    }
}
