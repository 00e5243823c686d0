/*
 * Captures every argument of ContactInfoScreenKt.ContactInfoFields so the fields can be composed
 * again through a plain Function2 call. invoke takes the Composer from its first argument and
 * requires the second to be a non-null Integer. It then forwards the seven stored values with a
 * changed mask built from the constant 1.
 */
package com.ralvorio.kyc.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.design_system.components.input.phone_number.DSPhoneNumberField;
import com.ralvorio.kyc.compose.content.ContactInfoScreenContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactInfoFieldLambda implements Function2 {
    public final boolean firstFlag;
    public final String text;
    public final DSPhoneNumberField.State phoneState;
    public final boolean secondFlag;
    public final ContactInfoScreenContent content;
    public final Function1 firstListener;
    public final Function1 secondListener;

    /**
     * Argument order here matches the order the fields are later passed to ContactInfoFields, so
     * swapping either boolean or either listener here swaps them in that call.
     */
    public ContactInfoFieldLambda(boolean z, String str, DSPhoneNumberField.State state, boolean z2, ContactInfoScreenContent contactInfoScreenContent, Function1 function1, Function1 function12, int i) {
        this.firstFlag = z;
        this.text = str;
        this.phoneState = state;
        this.secondFlag = z2;
        this.content = contactInfoScreenContent;
        this.firstListener = function1;
        this.secondListener = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ContactInfoScreenKt.ContactInfoFields(this.firstFlag, this.text, this.phoneState, this.secondFlag,
                this.content, this.firstListener, this.secondListener, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
