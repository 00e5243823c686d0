/*
 * Captures the twenty arguments of a CustomTextField call so the Compose runtime can run it again
 * when its recompose scope is invalidated. Entry comes through the boxed Function2 invoke, which
 * unboxes the Composer and the Integer and calls the typed invoke. That method replays the fields
 * in declared order, then appends the two change masks and the defaults mask. Text can be held as
 * a plain String with onValueChange or as a TextFieldValue with onTextFieldValueChange. Both pairs
 * are stored and forwarded together.
 */
package com.ralvorio.design_system.components.input.text_field;

import androidx.compose.foundation.interaction.l;
import androidx.compose.foundation.shape.f;
import androidx.compose.foundation.text.h0;
import androidx.compose.foundation.text.i0;
import androidx.compose.material.T0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.U;
import androidx.compose.ui.text.input.H;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes CustomTextField on recomposition.
public final class CustomTextFieldContent implements Function2 {
    /**
     * value and textFieldValue have different types, so the compiler catches a swap between them.
     */
    public final String value;
    public final Function1 onValueChange;
    public final TextFieldValue textFieldValue;
    public final Function1 onTextFieldValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final U textStyle;
    /**
     * label, placeholder, leadingIcon and trailingIcon share one type and rely on position alone,
     * so their order must match CustomTextField.
     */
    public final ComposableLambdaImpl label;
    public final ComposableLambdaImpl placeholder;
    public final ComposableLambdaImpl leadingIcon;
    public final ComposableLambdaImpl trailingIcon;
    /**
     * isError is a boolean like enabled and singleLine, so misordering any two of them still
     * compiles.
     */
    public final boolean isError;
    public final H visualTransformation;
    public final i0 keyboardOptions;
    public final h0 keyboardActions;
    public final boolean singleLine;
    /**
     * maxLines is forwarded as captured; nothing here checks it against singleLine.
     */
    public final int maxLines;
    public final l interactionSource;
    public final f shape;
    public final T0 colors;
    public final int changed;
    public final int changed1;
    /**
     * defaults is the bit mask of parameters that took their default value. It is passed through
     * raw, without updateChangedFlags, because it records which defaults apply rather than change
     * state.
     */
    public final int defaults;

    public CustomTextFieldContent(String value, Function1 onValueChange, TextFieldValue textFieldValue, Function1 onTextFieldValueChange, Modifier modifier, boolean enabled, U textStyle, ComposableLambdaImpl label, ComposableLambdaImpl placeholder, ComposableLambdaImpl leadingIcon, ComposableLambdaImpl trailingIcon, boolean isError, H visualTransformation, i0 keyboardOptions, h0 keyboardActions, boolean singleLine, int maxLines, l interactionSource, f shape, T0 colors, int changed, int changed1, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.textFieldValue = textFieldValue;
        this.onTextFieldValueChange = onTextFieldValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The twenty stored arguments come first, then the composer, then the three ints. changed
        // gets its low bit set before normalisation, changed1 is only normalised, and defaults
        // goes last untouched; the int i is not read.
        CustomTextFieldKt.CustomTextField(this.value, this.onValueChange, this.textFieldValue, this.onTextFieldValueChange, this.modifier, this.enabled, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.interactionSource, this.shape, this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
    }
}
