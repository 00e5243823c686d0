/*
 * Wraps a value-change callback and a control state into a no-argument function; calling it reads
 * state.selectedStatus at that moment and hands it to the callback, so a change to the state after
 * construction is seen. Every variant ends in that same call and returns Unit.
 */
package com.ralvorio.design_system.components.input.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Passes the state's selected status to the value-change callback. */
public final class BaseInputControlCallback implements Function0 {
    /**
     * Cases 0 to 6 and the default all invoke the callback identically; variants 0, 1 and 2 also
     * read BaseInputControlKt.controlSize first.
     */
    public final int variant;
    public final Function1 $onValueChange;
    public final DSBaseInputControl.State $state;


    public BaseInputControlCallback(Function1 onValueChange, DSBaseInputControl.State state, int variant) {
        this.variant = variant;
        this.$onValueChange = onValueChange;
        this.$state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                float controlSize = BaseInputControlKt.controlSize;
                // Whatever the callback returns is dropped; invoke answers Unit.INSTANCE in every
                // case.
                this.$onValueChange.invoke(this.$state.selectedStatus);
                return Unit.INSTANCE;
            }
            case 1: {
                float controlSize = BaseInputControlKt.controlSize;
                this.$onValueChange.invoke(this.$state.selectedStatus);
                return Unit.INSTANCE;
            }
            case 2: {
                float controlSize = BaseInputControlKt.controlSize;
                this.$onValueChange.invoke(this.$state.selectedStatus);
                return Unit.INSTANCE;
            }
            case 3:
                this.$onValueChange.invoke(this.$state.selectedStatus);
                return Unit.INSTANCE;
            case 4:
                this.$onValueChange.invoke(this.$state.selectedStatus);
                return Unit.INSTANCE;
            case 5:
                this.$onValueChange.invoke(this.$state.selectedStatus);
                return Unit.INSTANCE;
            default:
                this.$onValueChange.invoke(this.$state.selectedStatus);
                return Unit.INSTANCE;
        }
    }
}
