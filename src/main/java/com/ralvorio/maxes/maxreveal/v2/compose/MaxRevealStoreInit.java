/*
 * Either builds a reveal state store or reports watched story panels, depending on kind. The store
 * and argument fields change type with kind: a Set and a List for creation, an existing store and
 * a callback for reporting.
 */
package com.ralvorio.maxes.maxreveal.v2.compose;

import com.ralvorio.maxes.maxreveal.v2.MaxRevealAction;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MaxRevealStoreInit implements Function0 {
    public final int kind;
    public final Object store;
    public final Object argument;

    public MaxRevealStoreInit(int kind, Object store, Object argument) {
        this.kind = kind;
        this.store = store;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // kind 0 creates the store, any other kind reports the watched story panels
        switch (this.kind) {
            case 0:
                // A new store is created on every call, so callers must keep the result rather
                // than invoking again.
                return new MaxRevealStateStore((Set) this.store, (List) this.argument);
            // Here store must be a MaxRevealStateStore and argument a Function0; the store action
            // is dispatched before the callback runs.
            default:
                ((MaxRevealStateStore) this.store).dispatch(MaxRevealAction.UserWatchedStoryPanels);
                ((Function0) this.argument).invoke();
                return Unit.INSTANCE;
        }
    }
}
