/*
 * A text-change callback for the verification code field that marks the input valid and enables
 * the verify button only when the text has exactly four characters.
 */
package com.ralvorio.settings.profile.v2.personalPhone;

import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class VerificationCodeValidator implements Function4 {
    public final PersonalPhoneVerificationFragment fragment;

    public VerificationCodeValidator(PersonalPhoneVerificationFragment personalPhoneVerificationFragment) {
        this.fragment = personalPhoneVerificationFragment;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object text, Object start, Object before, Object count) {
        CharSequence sequence = (CharSequence) text;
        PersonalPhoneVerificationFragment fragment = this.fragment;
        // The verify action is enabled only for a complete 4-digit code
        if (sequence != null && sequence.length() == 4) {
            RalvorioTextInputLayout.setValid(fragment.getBinding().codeInputLayout, true);
            fragment.getBinding().verifyButton.setEnabled(true);
        } else {
            RalvorioTextInputLayout.setValid(fragment.getBinding().codeInputLayout, false);
            fragment.getBinding().verifyButton.setEnabled(false);
        }
        return Unit.INSTANCE;
    }
}
