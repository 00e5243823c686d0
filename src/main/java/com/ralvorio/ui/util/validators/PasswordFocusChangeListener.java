/*
 * Focus listener that drives a PasswordValidator, with the type chosen at construction selecting
 * one of two behaviours. Type 0 validates on every focus change and reports the result. Other
 * types validate when the field gains focus, or when it loses focus while holding text. They clear
 * the helper text when the field loses focus while empty.
 */
package com.ralvorio.ui.util.validators;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.ralvorio.core.design.util.extensions.StringExtensionsKt;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import com.ralvorio.ui.usecase.PasswordValidatorUseCase;

public final class PasswordFocusChangeListener implements View.OnFocusChangeListener {
    public final int type;
    public final PasswordValidator validator;

    public PasswordFocusChangeListener(PasswordValidator passwordValidator, int i) {
        this.type = i;
        this.validator = passwordValidator;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.type;
        PasswordValidator passwordValidator = this.validator;
        switch (i) {
            case 0:
                PasswordValidatorUseCase.Result validatePassword = passwordValidator.validatePassword();
                // A null result skips both the validity styling and the onPasswordValid callback.
                if (validatePassword != null) {
                    boolean shouldShowSuccess = passwordValidator.shouldShowSuccess;
                    boolean isValid = validatePassword.isValid();
                    // Validity styling is applied to the layout only when shouldShowSuccess is
                    // set, while the callback below receives isValid in either case.
                    if (shouldShowSuccess) {
                        RalvorioTextInputLayout.applyValidity(passwordValidator.textInputLayout, isValid);
                    }
                    passwordValidator.onPasswordValid.invoke(Boolean.valueOf(isValid));
                    return;
                }
                return;
            default:
                if (!hasFocus) {
                    EditText editText = passwordValidator.textInputLayout.getEditText();
                    boolean shouldValidate = false;
                    // A missing EditText or null text counts as empty, so losing focus then clears
                    // the helper text instead of validating.
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null ? StringExtensionsKt.hasText(text) : false) {
                            shouldValidate = true;
                        }
                    }
                    if (shouldValidate) {
                        passwordValidator.validatePassword();
                        return;
                    }
                }
                // This point is reached on focus gain, or on focus loss with empty text, and only
                // the second case clears the helper text.
                if (hasFocus) {
                    passwordValidator.validatePassword();
                    return;
                } else {
                    passwordValidator.textInputLayout.setHelperText(null);
                    return;
                }
        }
    }
}
