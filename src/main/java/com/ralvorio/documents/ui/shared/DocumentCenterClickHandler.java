/*
 * Runs one of several click actions, picked by the integer kind given at construction. For kinds 0
 * and 1 the target is a mutable state that holds a modal state. Invoking replaces that value with
 * a new modal state built with false, then runs the callback as a no-argument function. Any other
 * kind treats the callback as a one-argument function and passes it the target, cast to a document
 * group.
 */
package com.ralvorio.documents.ui.shared;

import androidx.compose.runtime.MutableState;

import com.ralvorio.data.document.model.RalvoRioDocumentGroup;
import com.ralvorio.design_system.components.containers.modal.DSModal;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DocumentCenterClickHandler implements Function0 {
    public final Function callback;
    /**
     * Chooses the branch in invoke and so fixes the runtime types that callback and target must
     * have; a mismatch fails with ClassCastException when invoked.
     */
    public final int kind;
    public final Object target;

    public DocumentCenterClickHandler(Function callback, Object target, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState modalState = (MutableState) this.target;
                ((DSModal.State) modalState.getValue()).getClass();
                // The modal state is replaced before the callback runs, so the callback already
                // sees the new state.
                modalState.setValue(new DSModal.State(false));
                ((Function0) this.callback).invoke();
                return Unit.INSTANCE;
            case 1:
                MutableState modalState2 = (MutableState) this.target;
                ((DSModal.State) modalState2.getValue()).getClass();
                modalState2.setValue(new DSModal.State(false));
                ((Function0) this.callback).invoke();
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 lands here, for example 2 or -1.
            default:
                ((Function1) this.callback).invoke((RalvoRioDocumentGroup) this.target);
                return Unit.INSTANCE;
        }
    }
}
