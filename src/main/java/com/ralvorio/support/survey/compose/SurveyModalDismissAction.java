/*
 * Runs one of two no-argument behaviours chosen by kind: 0 treats the stored object as a
 * MutableState of DSModal.State and replaces its value, and any other value treats it as a
 * nullable Function0 and runs it.
 */
package com.ralvorio.support.survey.compose;

import androidx.compose.runtime.MutableState;

import com.ralvorio.design_system.components.containers.modal.DSModal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SurveyModalDismissAction implements Function0 {
    public final int kind;
    public final Object stateOrCallback;

    public SurveyModalDismissAction(Object stateOrCallback, int kind) {
        this.kind = kind;
        this.stateOrCallback = stateOrCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The current value is read and its getClass called first, so a null state value
                // throws NullPointerException before the new DSModal.State built with false is
                // written.
                MutableState modalState = (MutableState) this.stateOrCallback;
                ((DSModal.State) modalState.getValue()).getClass();
                modalState.setValue(new DSModal.State(false));
                return Unit.INSTANCE;
            default:
                Function0 callback = (Function0) this.stateOrCallback;
                // A null callback makes this branch do nothing.
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
