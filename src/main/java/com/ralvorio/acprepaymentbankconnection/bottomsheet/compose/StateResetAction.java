/*
 * Runs a captured callback together with an update to a captured Compose MutableState; the variant
 * passed in picks both the update and its order. The updates close a design-system sheet or modal,
 * open a sheet, toggle or set a Boolean, clear the holder, hide a toast, or rebuild a text-field
 * state. Every variant except 6, 7 and 12 writes the state before the callback runs, so a callback
 * that reads the holder sees the new value. In those three it sees the old one.
 */
package com.ralvorio.acprepaymentbankconnection.bottomsheet.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.x;

import com.ralvorio.design_system.components.containers.modal.DSModal;
import com.ralvorio.design_system.components.containers.sheet.DSSheet;
import com.ralvorio.design_system.components.feedback.toast.DSToast;
import com.ralvorio.design_system.components.input.text_field.DSTextField;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    /**
     * Picks the branch. 0–3 and 14–16 close a DSSheet, and 17–18 open one. 4, 5, 8, 10, 19 and 20
     * close a DSModal. 6, 7, 9 and 11–13 handle null, toast or Boolean values, and any other value
     * rebuilds a DSTextField state.
     */
    public final int variant;
    public final Function0 action;
    /**
     * Must hold the type the chosen variant reads: DSSheet.State, DSModal.State, DSToast.State,
     * Boolean or DSTextField.State. Those branches cast the current value first, so a wrong type
     * throws ClassCastException before anything is written. Variants 6, 11, 12 and 13 never read
     * it.
     */
    public final MutableState stateHolder;

    public StateResetAction(Function0 action, MutableState stateHolder, int variant) {
        this.variant = variant;
        this.action = action;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // The current DSSheet.State is cast only as a type check. It is then replaced by a
            // fresh DSSheet.State(false), not modified, and the callback runs after.
            case 0: {
                MutableState state = this.stateHolder;
                ((DSSheet.State) state.getValue()).getClass();
                state.setValue(new DSSheet.State(false));
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState state = this.stateHolder;
                ((DSSheet.State) state.getValue()).getClass();
                state.setValue(new DSSheet.State(false));
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState state = this.stateHolder;
                ((DSSheet.State) state.getValue()).getClass();
                state.setValue(new DSSheet.State(false));
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                MutableState state = this.stateHolder;
                ((DSSheet.State) state.getValue()).getClass();
                state.setValue(new DSSheet.State(false));
                this.action.invoke();
                return Unit.INSTANCE;
            }
            // Works like the sheet branches, but with DSModal.State(false).
            case 4: {
                MutableState state = this.stateHolder;
                ((DSModal.State) state.getValue()).getClass();
                state.setValue(new DSModal.State(false));
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                MutableState state = this.stateHolder;
                ((DSModal.State) state.getValue()).getClass();
                state.setValue(new DSModal.State(false));
                this.action.invoke();
                return Unit.INSTANCE;
            }
            // Runs the callback first, then clears the holder to null, with no type check on the
            // old value.
            case 6:
                this.action.invoke();
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            // Runs the callback first. The toast state is type-checked and replaced by
            // DSToast.State(false) only afterwards, so if the callback throws, the toast state
            // stays as it was.
            case 7: {
                this.action.invoke();
                MutableState state = this.stateHolder;
                ((DSToast.State) state.getValue()).getClass();
                state.setValue(new DSToast.State(false));
                return Unit.INSTANCE;
            }
            case 8: {
                MutableState state = this.stateHolder;
                ((DSModal.State) state.getValue()).getClass();
                state.setValue(new DSModal.State(false));
                this.action.invoke();
                return Unit.INSTANCE;
            }
            // Flips the stored Boolean before the callback, e.g. true becomes false. A null value
            // fails on unboxing.
            case 9: {
                MutableState state = this.stateHolder;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                MutableState state = this.stateHolder;
                ((DSModal.State) state.getValue()).getClass();
                state.setValue(new DSModal.State(false));
                this.action.invoke();
                return Unit.INSTANCE;
            }
            // 11 and 13 write false or true before the callback, while 12 runs the callback first
            // and then writes true.
            case 11:
                this.stateHolder.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                this.stateHolder.setValue(Boolean.TRUE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 14: {
                MutableState state = this.stateHolder;
                ((DSSheet.State) state.getValue()).getClass();
                state.setValue(new DSSheet.State(false));
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                MutableState state = this.stateHolder;
                ((DSSheet.State) state.getValue()).getClass();
                state.setValue(new DSSheet.State(false));
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                MutableState state = this.stateHolder;
                ((DSSheet.State) state.getValue()).getClass();
                state.setValue(new DSSheet.State(false));
                this.action.invoke();
                return Unit.INSTANCE;
            }
            // Unlike the other DSSheet branches, 17 and 18 write DSSheet.State(true).
            case 17: {
                MutableState state = this.stateHolder;
                ((DSSheet.State) state.getValue()).getClass();
                state.setValue(new DSSheet.State(true));
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                MutableState state = this.stateHolder;
                ((DSSheet.State) state.getValue()).getClass();
                state.setValue(new DSSheet.State(true));
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                MutableState state = this.stateHolder;
                ((DSModal.State) state.getValue()).getClass();
                state.setValue(new DSModal.State(false));
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 20: {
                MutableState state = this.stateHolder;
                ((DSModal.State) state.getValue()).getClass();
                state.setValue(new DSModal.State(false));
                this.action.invoke();
                return Unit.INSTANCE;
            }
            // Any variant not listed above, negatives included, lands here.
            default: {
                MutableState state = this.stateHolder;
                // Replaces the text-field state with a copy that DSTextField.State.copy$default
                // builds from the current value, passing null, a new x, false, false and 13 as
                // shown. Then the callback runs.
                state.setValue(DSTextField.State.copy$default((DSTextField.State) state.getValue(), null, new x("", 0L, 6), false, false, 13));
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
