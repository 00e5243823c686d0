/*
 * Repeats a call to ManageSecurityScreenKt.ManageSecurityContent with three captured booleans and
 * three callbacks when the Compose runtime invokes it with a Composer, then returns Unit.INSTANCE.
 */
package com.ralvorio.settings.managesecurity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ManageSecurityScreenLambda implements Function2 {
    public final Function1 onSelect;
    public final boolean noPassword;
    public final Function0 navigateBack;
    public final boolean isBiometricAvailable;
    public final boolean isPasswordOn;
    /**
     * One-argument callback, passed to ManageSecurityContent fourth, right after the three
     * booleans.
     */
    public final Function1 onToggle;

    /**
     * The changed argument is dropped, so invoke always builds the flags from the constant 1,
     * whatever was passed here.
     */
    public ManageSecurityScreenLambda(boolean noPassword, boolean isBiometricAvailable, boolean isPasswordOn, Function1 onToggle, Function1 onSelect, Function0 navigateBack, int changed) {
        this.noPassword = noPassword;
        this.isBiometricAvailable = isBiometricAvailable;
        this.isPasswordOn = isPasswordOn;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.navigateBack = navigateBack;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        ((Integer)changedObject).intValue();
        // The cast type-checks the boxed Integer second argument, but its value is not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        Function1 select = this.onSelect;
        Function0 back = this.navigateBack;
        ManageSecurityScreenKt.ManageSecurityContent(this.noPassword, this.isBiometricAvailable, this.isPasswordOn, this.onToggle, select, back, composer, flags);
        return Unit.INSTANCE;
    }
}
