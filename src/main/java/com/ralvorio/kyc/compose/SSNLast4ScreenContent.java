/*
 * Captures every argument of SSNLast4ScreenKt.ssnLast4BodyContent so the body can be called again
 * later with only a Composer and a change mask. invoke forwards the stored values unchanged and
 * returns Unit.INSTANCE.
 */
package com.ralvorio.kyc.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.t;

import com.ralvorio.design_system.components.input.verification.DSVerificationInputField;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.kyc.compose.states.SSNScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SSNLast4ScreenContent implements Function2 {
    public final t last4State;
    public final SSNScreenState.Last4 inputState;
    public final DSVerificationInputField.State fieldState;
    public final boolean hasError;
    public final boolean enabled;
    public final StringData title;
    public final StringData hint;
    public final Function1 onValueChange;
    public final Function0 onContinue;
    public final Function1 onLinkClick;
    /**
     * Change mask captured from the original call; invoke does not use the mask it receives and
     * rebuilds one from this field.
     */
    public final int $changed;

    public SSNLast4ScreenContent(t last4State, SSNScreenState.Last4 inputState, DSVerificationInputField.State fieldState, boolean hasError, boolean enabled, StringData title, StringData hint, Function1 onValueChange,
                                Function0 onContinue, Function1 onLinkClick, int changed) {
        this.last4State = last4State;
        this.inputState = inputState;
        this.fieldState = fieldState;
        this.hasError = hasError;
        this.enabled = enabled;
        this.title = title;
        this.hint = hint;
        this.onValueChange = onValueChange;
        this.onContinue = onContinue;
        this.onLinkClick = onLinkClick;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Forces the lowest bit on before the runtime's updateChangedFlags adjusts the mask; for
        // instance a stored 6 becomes 7 here, and a stored 7 stays 7.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        SSNLast4ScreenKt.ssnLast4BodyContent(this.last4State, this.inputState, this.fieldState, this.hasError, this.enabled, this.title, this.hint, this.onValueChange, this.onContinue, this.onLinkClick, composer, i);
        return Unit.INSTANCE;
    }
}
