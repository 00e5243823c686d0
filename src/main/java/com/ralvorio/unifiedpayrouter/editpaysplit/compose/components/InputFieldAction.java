/*
 * Runs one of two actions chosen by variant. handler and subject are cast to different types in
 * each branch, so a mismatched pair throws ClassCastException.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components;

import androidx.compose.runtime.MutableState;

import com.ralvorio.design_system.components.input.text_field.DSTextField;
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InputFieldAction implements Function0<Object> {
    public final int variant;

    public final Object handler;

    public final Object subject;

    public InputFieldAction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.handler = obj;
        this.subject = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Writes a copy of the current DSTextField.State back into the state, holding a
                // new x built from an empty string. The handler's clear runs only after the state
                // has been replaced.
                MutableState g0Var = (MutableState) this.subject;
                g0Var.setValue(DSTextField.State.copy$default((DSTextField.State) g0Var.getValue(), null, new androidx.compose.ui.text.input.x("", 0L, 6), false, false, 13));
                ((InputFieldStrategy) this.handler).clear();
                return Unit.INSTANCE;
            default:
                // Any other variant treats the handler as a Function1 and passes it the subject's
                // accountId.
                String str = ((FinancialAccountUiModel) this.subject).accountId;
                ((Function1) this.handler).invoke(str);
                return Unit.INSTANCE;
        }
    }
}
