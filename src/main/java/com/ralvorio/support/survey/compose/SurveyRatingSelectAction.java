/*
 * Acts as a click action for one fixed rating value: it stores that value into a MutableState and
 * then reports it through a Function1 callback.
 */
package com.ralvorio.support.survey.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SurveyRatingSelectAction implements Function0 {
    public final int value;
    public final Function1 onValueChanged;
    public final MutableState valueState;

    /**
     * Constructor order is state, callback, value.
     */
    public SurveyRatingSelectAction(MutableState g0Var, Function1 function1, int i) {
        this.value = i;
        this.onValueChanged = function1;
        this.valueState = g0Var;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.value;
        Integer valueOf = Integer.valueOf(i);
        MutableState g0Var = this.valueState;
        // The state is written before the callback runs, so code reached from the callback already
        // reads the new value; value 9 sets the state to 9, then calls the callback with 9.
        g0Var.setValue(valueOf);
        this.onValueChanged.invoke(Integer.valueOf(i));
        return Unit.INSTANCE;
    }
}
