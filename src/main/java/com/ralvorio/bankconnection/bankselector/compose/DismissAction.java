/*
 * Zero-argument callback that pairs an action with a change to a shared visibility MutableState.
 * For classId 0 and 1 it first sets the state to false and then runs onAction. For any other id it
 * runs onAction first and only then sets the state to true.
 */
package com.ralvorio.bankconnection.bankselector.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int classId;
    public final Function0 onAction;
    public final MutableState visibleState;

    public DismissAction(Function0 onAction, MutableState visibleState, int classId) {
        this.classId = classId;
        this.onAction = onAction;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.visibleState.setValue(Boolean.FALSE);
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 1:
                this.visibleState.setValue(Boolean.FALSE);
                this.onAction.invoke();
                return Unit.INSTANCE;
            // Because the action runs before visibility is set, an exception thrown by onAction
            // leaves the state unchanged.
            default:
                this.onAction.invoke();
                this.visibleState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
