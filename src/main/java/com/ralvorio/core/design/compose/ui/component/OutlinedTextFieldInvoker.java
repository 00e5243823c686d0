package com.ralvorio.core.design.compose.ui.component;

import androidx.camera.camera2.internal.L;
import androidx.compose.foundation.text.h0;
import androidx.compose.foundation.text.i0;
import androidx.compose.material.T0;
import androidx.compose.runtime.Composer;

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
    public final L $transformation;
    public final i0 $keyboardOptions;
    public final h0 $keyboardActions;
    public final int $imeAction;
    public final androidx.compose.foundation.interaction.l $interactionSource;
    public final androidx.compose.foundation.shape.f $shape;
    public final T0 $colors;

    /**
     * The fields follow RalvorioOutlinedTextField's argument order, so a new parameter must be added
     * here, in the fields and in invoke.
     */
    public OutlinedTextFieldInvoker(androidx.compose.ui.Modifier modifier, String placeHolderText, RalvorioTypography typography, Function1 onValueChange, boolean isPasswordVisible, L transformation, i0 keyboardOptions, h0 keyboardActions, int imeAction, androidx.compose.foundation.interaction.l interactionSource, androidx.compose.foundation.shape.f shape, T0 colors, int changed) {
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
        // The flags come from the constant 385 on every call, whatever state is stored.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        i0 keyboardOptions = this.$keyboardOptions;
        androidx.compose.foundation.shape.f shape = this.$shape;
        T0 colors = this.$colors;
        RalvorioOutlinedTextFieldKt.RalvorioOutlinedTextField(this.$modifier, this.$placeHolderText, this.$typography, this.$onValueChange, this.$isPasswordVisible, this.$transformation, keyboardOptions, this.$keyboardActions, this.$imeAction, this.$interactionSource, shape, colors, composer, flags);
        return Unit.INSTANCE;
    }
}
