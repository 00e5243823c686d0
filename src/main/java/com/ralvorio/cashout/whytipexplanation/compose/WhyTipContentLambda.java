/*
 * Packs two different composable calls into one Function2 that takes a Composer and a changed
 * value. Kind 0 renders the why-tip explanation UI from three strings, a list and two flags. Kind
 * 1 renders the contact info content from a text field state, screen content and two callbacks.
 * Both constructors store their arguments in the same shared fields, so what title, message, items
 * and action hold depends on kind.
 */
package com.ralvorio.cashout.whytipexplanation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.design_system.components.input.text_field.DSTextField;
import com.ralvorio.kyc.compose.ContactInfoScreenKt;
import com.ralvorio.kyc.compose.content.ContactInfoScreenContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WhyTipContentLambda implements Function2 {
    /**
     * Set to 0 or 1 by whichever constructor was used. The switch in invoke treats any value other
     * than 0 as kind 1.
     */
    public final int kind;
    public final Object title;
    public final Object message;
    public final Object items;
    public final Object action;
    public final boolean isEnabled;
    public final boolean isLoading;

    public WhyTipContentLambda(String title, String message, String action, boolean isEnabled, boolean isLoading, int i, List items) {
        this.kind = 0;
        this.title = title;
        this.message = message;
        this.items = items;
        this.action = action;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
    }

    /**
     * Stores the text field state in title, the screen content in message, and the two functions
     * in action and items. The kind 1 branch of invoke casts them back to those types.
     */
    public WhyTipContentLambda(boolean value, DSTextField.State arg, boolean valueBoolean, ContactInfoScreenContent arg2, Function1 callback, Function1 composer, int i) {
        this.kind = 1;
        this.isEnabled = value;
        this.title = arg;
        this.isLoading = valueBoolean;
        this.message = arg2;
        this.action = callback;
        this.items = composer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The fixed constant goes through updateChangedFlags to form the changed value
                    // passed to the composable, and invoke ignores changedArg.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(196609);
                    WhyTipExplanationUIKt.WhyTipExplanationUI((String) title, (String) message, (List) items, (String) action, isEnabled, isLoading, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ContactInfoScreenKt.ContactInfoContent(isEnabled, (DSTextField.State) title, isLoading, (ContactInfoScreenContent) message, (Function1) action, (Function1) items,
                            composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
