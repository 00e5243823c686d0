/*
 * One Function0 click handler serves three callbacks, and kind fixes both the branch and the types
 * that action and state are cast to. Kinds 0 and 1 send an interaction event to a Function1. Any
 * other kind flips a Boolean MutableState and then calls a Function0.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.compose;

import androidx.compose.runtime.MutableState;

import com.ralvorio.earlypay.earlypayaccountactivity.event.EarlyPayAccountActivityInteractionEvent;
import com.ralvorio.earlypay.earlypayaccountactivity.state.CurrentPaycheckOverview;
import com.ralvorio.earlypay.earlypayaccountactivity.state.PreviousPaycheckSection;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickActionFunction implements Function0 {
    public final int kind;
    public final Function action;
    public final Object state;

    public ClickActionFunction(Function action, Object state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A kind that does not match the stored types throws ClassCastException. Kind 0 needs a
        // PreviousPaycheckSection, kind 1 a CurrentPaycheckOverview, and any other kind a
        // MutableState holding a Boolean.
        switch (this.kind) {
            case 0:
                ((Function1) this.action).invoke(new EarlyPayAccountActivityInteractionEvent.PreviousPaycheckSectionExpanded(((PreviousPaycheckSection) this.state).getActivityId()));
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.action).invoke(((CurrentPaycheckOverview) this.state).isBottomSheetShowing() ? EarlyPayAccountActivityInteractionEvent.HideBottomSheet.INSTANCE : EarlyPayAccountActivityInteractionEvent.ShowBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            default:
                MutableState toggleState = (MutableState) this.state;
                // XOR with true flips the stored value, for example true becomes false, and this
                // happens before action runs.
                toggleState.setValue(Boolean.valueOf(true ^ ((Boolean) toggleState.getValue()).booleanValue()));
                ((Function0) this.action).invoke();
                return Unit.INSTANCE;
        }
    }
}
