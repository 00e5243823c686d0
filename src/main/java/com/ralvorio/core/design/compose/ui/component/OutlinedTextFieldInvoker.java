package com.ralvorio.core.design.compose.ui.component;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.VisualTransformation;

import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs RalvorioOutlinedTextField again with the twelve stored arguments plus the composer. Only the
 * flags are computed here.
 */
public final class OutlinedTextFieldInvoker implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final String $placeHolderText;
    public final RalvorioTypography $typography;
    public final Function1 $onValueChange;
    public final boolean $isPasswordVisible;
    public final VisualTransformation $transformation;
    public final KeyboardOptions $keyboardOptions;
    public final KeyboardActions $keyboardActions;
    public final int $imeAction;
    public final MutableInteractionSource $interactionSource;
    public final RoundedCornerShape $shape;
    public final TextFieldColors $colors;

    /**
     * The fields follow RalvorioOutlinedTextField's argument order, so a new parameter must be added
     * here, in the fields and in invoke.
     */
    public OutlinedTextFieldInvoker(androidx.compose.ui.Modifier modifier, String placeHolderText, RalvorioTypography typography, Function1 onValueChange, boolean isPasswordVisible, VisualTransformation transformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int imeAction, MutableInteractionSource interactionSource, RoundedCornerShape shape, TextFieldColors colors, int changed) {
        this.$modifier = modifier;
        this.$placeHolderText = placeHolderText;
        this.$typography = typography;
        this.$onValueChange = onValueChange;
        this.$isPasswordVisible = isPasswordVisible;
        this.$transformation = transformation;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$imeAction = imeAction;
        this.$interactionSource = interactionSource;
        this.$shape = shape;
        this.$colors = colors;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // A non-Composer throws ClassCastException. The getClass call below throws
        // NullPointerException on a null second argument, whose value is not read.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The flags come from the constant 385 on every call, whatever state is stored; the second
        // flag word and the default mask are 0, as every argument is stored.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        KeyboardOptions keyboardOptions = this.$keyboardOptions;
        RoundedCornerShape shape = this.$shape;
        TextFieldColors colors = this.$colors;
        RalvorioOutlinedTextFieldKt.RalvorioOutlinedTextField(this.$modifier, this.$placeHolderText, this.$typography, this.$onValueChange, this.$isPasswordVisible, this.$transformation, keyboardOptions, this.$keyboardActions, this.$imeAction, this.$interactionSource, shape, colors, composer, flags, 0, 0);
        return Unit.INSTANCE;
    }
}
