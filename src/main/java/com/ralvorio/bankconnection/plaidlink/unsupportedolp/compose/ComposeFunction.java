/*
 * Wraps one of two composable calls as a two-argument function that takes a Composer and an
 * Integer. The kind field is fixed by the constructor and decides which call runs. Kind 0 renders
 * UnsupportedBankOLPScreenView with the two flags and a Function0 callback. Kind 1 renders
 * RalvorioTextFieldContent with a String and the two flags. Both kinds store their payload in the
 * one content field, and invoke casts it back, so the constructor chosen must match the kind.
 */
package com.ralvorio.bankconnection.plaidlink.unsupportedolp.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.core.design.compose.ui.component.RalvorioTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeFunction implements Function2 {
    /**
     * Holds 0 or 1; in invoke any value other than 0 takes the text-field branch.
     */
    public final int kind;
    public final Object content;
    public final boolean flagOne;
    public final boolean flagTwo;

    /**
     * Kind 0: content holds the contact-us callback, and flagOne and flagTwo go in that order to
     * UnsupportedBankOLPScreenView.
     */
    public ComposeFunction(boolean flagOne, boolean flagTwo, Function0<Unit> onContactUsPressed, int kindMarker) {
        this.kind = 0;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.content = onContactUsPressed;
    }

    /**
     * Kind 1: content holds the String text, flagOne takes whenToCloseKeyboard and flagTwo takes
     * isLoggedIn, the order RalvorioTextFieldContent expects.
     */
    public ComposeFunction(int kindMarker, boolean whenToCloseKeyboard, String inputText, boolean isLoggedIn) {
        this.kind = 1;
        this.content = inputText;
        this.flagOne = whenToCloseKeyboard;
        this.flagTwo = isLoggedIn;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kindValue = kind;
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        switch (kindValue) {
            case 0:
                // The changed-flags value derived from 1 is passed as the composable's last
                // argument.
                int contentChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                boolean flagTwo = this.flagTwo;
                Function0 content = (Function0) this.content;
                UnsupportedBankOLPScreenViewKt.UnsupportedBankOLPScreenView(this.flagOne, flagTwo, content, composer, contentChanged);
                return Unit.INSTANCE;
            default:
                int textFieldChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                boolean flagOne = this.flagOne;
                boolean flagTwo2 = this.flagTwo;
                RalvorioTextFieldKt.RalvorioTextFieldContent((String) this.content, flagOne, flagTwo2, composer, textFieldChanged);
                return Unit.INSTANCE;
        }
    }
}
