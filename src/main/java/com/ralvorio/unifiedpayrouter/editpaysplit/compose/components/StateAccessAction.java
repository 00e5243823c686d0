/*
 * For variant 0, writes false into its state and returns Unit. For any other variant, reads the
 * state and returns its intValue.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateAccessAction implements Function0<Object> {
    public final int variant;

    public final MutableState state;

    public StateAccessAction(MutableState g0Var, int i) {
        this.variant = i;
        this.state = g0Var;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Boolean bool = Boolean.FALSE;
                this.state.setValue(bool);
                return Unit.INSTANCE;
            default:
                // The value is cast to Number, so any numeric type works, and intValue truncates:
                // a Long of 4294967301 gives 5.
                return ((Number) this.state.getValue()).intValue();
        }
    }
}
