/*
 * No-argument callback that marks a modal as shown by writing into a captured MutableState.
 * Variant 0 replaces the value with a new DSModal.State built with true; any other variant stores
 * Boolean true directly.
 */
package com.ralvorio.settings.linkedaccount.compose;

import androidx.compose.runtime.MutableState;

import com.ralvorio.design_system.components.containers.modal.DSModal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowModalAction implements Function0 {
    public final MutableState visibilityState;
    public final int SwitchingField;

    public ShowModalAction(MutableState state, int variant) {
        this.SwitchingField = variant;
        this.visibilityState = state;
    }

    @Override
    public final Object invoke() {
        switch (this.SwitchingField) {
            default: {
                MutableState state = this.visibilityState;
                Boolean visible = true;
                state.setValue(visible);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        MutableState state = this.visibilityState;
        ((DSModal.State)state.getValue()).getClass();
        // Before the write, the cast and the getClass call throw unless the state already holds a
        // non-null DSModal.State.
        boolean shouldShow = true;
        state.setValue(new DSModal.State(shouldShow));
        return Unit.INSTANCE;
    }
}
