/*
 * Wraps a validator as a no-argument check that reports, as a Boolean, whether a text field's
 * current value is valid. The constructor used fixes the mode: passing state first selects the
 * TextFieldValue check, and passing the validator first selects the plain content check. The state
 * is read on each invoke, so the result follows the field's value at call time.
 */
package com.ralvorio.design_system.components.input.text_field;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextFieldValidityCheck implements Function0 {
    // 0 validates the text field value, any other value validates the plain content
    public final int kind;
    public final DSTextField.State state;
    public final Function1 validator;

    public TextFieldValidityCheck(DSTextField.State state, Function1 validator) {
        this.kind = 0;
        this.state = state;
        this.validator = validator;
    }

    /**
     * This takes the same two parameters in reverse order, so swapping the arguments at a call
     * site silently switches mode.
     */
    public TextFieldValidityCheck(Function1 validator, DSTextField.State state) {
        this.kind = 1;
        this.validator = validator;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean booleanValue;
        Boolean bool;
        TextFieldValue textFieldContent;
        switch (this.kind) {
            case 0:
                // A null TextFieldValue, a null validator or a null result from the validator each
                // yield true.
                textFieldContent = this.state.getTextFieldContent();
                if (textFieldContent != null) {
                    Function1 function1 = this.validator;
                    if (function1 != null) {
                        bool = (Boolean) function1.invoke(textFieldContent);
                    } else {
                        bool = null;
                    }
                    if (bool != null) {
                        booleanValue = bool.booleanValue();
                    } else {
                        booleanValue = true;
                    }
                } else {
                    booleanValue = true;
                }
                break;
            default:
                // In this mode only a null validator yields true; otherwise the validator's answer
                // for getContent() is returned.
                Function1 function12 = this.validator;
                if (function12 != null) {
                    booleanValue = ((Boolean) function12.invoke(this.state.getContent())).booleanValue();
                } else {
                    booleanValue = true;
                }
                break;
        }
        return Boolean.valueOf(booleanValue);
    }
}
