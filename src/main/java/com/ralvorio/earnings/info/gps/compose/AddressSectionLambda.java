/*
 * Function2 that runs addressSection with the address, edit callback, context and modifier
 * captured at construction. The Composer arrives as the first invoke argument and is cast before
 * the call, and every invocation returns Unit.
 */
package com.ralvorio.earnings.info.gps.compose;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddressSectionLambda implements Function2 {
    public final String address;
    public final Function0 onEditClick;
    public final Context context;
    public final Modifier modifier;

    public AddressSectionLambda(String address, Function0 onEditClick, Context context, Modifier modifier, int changed) {
        this.address = address;
        this.onEditClick = onEditClick;
        this.context = context;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed mask is always rebuilt from the constant 1 through updateChangedFlags rather
        // than taken from invoke's second argument, so every re-run passes addressSection the same
        // flags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AddressSectionKt.addressSection(this.address, this.onEditClick, this.context, this.modifier, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
