/*
 * Stores the arguments of one RalvorioTextField call, including the text value, change callback,
 * keyboard settings, shape and colors, so the call can be made again later with a new Composer.
 * All fields are final, so every repeated invocation replays the TextFieldValue held at
 * construction rather than any newer one.
 */
package com.ralvorio.core.design.compose.ui.component;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for the text field. Given a Composer and an Integer, it calls
 * RalvorioTextField again with every argument captured at construction, in that call's parameter
 * order.
 */
public final class RalvorioTextFieldLambda implements Function2 {
    public final TextFieldValue value;
    /**
     * Handed back to RalvorioTextField untouched; this class never calls it itself.
     */
    public final Function1 onValueChange;
    public final RalvorioTypography typography;
    public final Modifier modifier;
    public final boolean enabled;
    public final String placeholder;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    /**
     * Forwarded as given; no range is checked here, so any int reaches RalvorioTextField.
     */
    public final int maxLines;
    public final MutableInteractionSource interactionSource;
    public final RoundedCornerShape shape;
    public final TextFieldColors colors;
    /**
     * There are three flag words. The two changed words go through updateChangedFlags before each
     * call, and defaultFlags is forwarded as is.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public RalvorioTextFieldLambda(TextFieldValue value, Function1 onValueChange, RalvorioTypography typography, Modifier modifier, boolean enabled, String placeholder, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, MutableInteractionSource interactionSource, RoundedCornerShape shape, TextFieldColors colors, int changedFlags, int changedFlags2, int defaultFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.typography = typography;
        this.modifier = modifier;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets the low bit on the first changed word only; a stored 0b100, for example, becomes
        // 0b101 before updateChangedFlags is applied.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The second word passes through updateChangedFlags without the low bit being added.
        int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        // The argument order must match RalvorioTextField's parameters exactly, with the Composer
        // after colors and the three flag words last.
        RalvorioTextFieldKt.RalvorioTextField(value, onValueChange, typography, modifier, enabled, placeholder, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, interactionSource, shape, colors, composer, updatedFlags, updatedFlags2, defaultFlags);
        return Unit.INSTANCE;
    }
}
