/*
 * Captures every input of ManageSecurityScreenKt.ManageSecurityView, which is four booleans and
 * seven callbacks, plus two changed-flag words. It repeats that call when the Compose runtime
 * invokes it with a Composer. There is no variant switch: each invoke makes this one call and
 * returns Unit.INSTANCE.
 */
package com.ralvorio.settings.managesecurity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ManageSecurityScreenFullLambda
implements Function2 {
    /**
     * First changed-flag word; invoke sets its lowest bit before updateChangedFlags, so a stored 4
     * becomes 5.
     */
    public final int $$changed;
    public final Function1 hosted;
    /**
     * Second flag word, passed to updateChangedFlags without any bit added.
     */
    public final int $$changed1;
    public final Function1 item;
    public final boolean noPassword;
    public final Function1 onConfirmation;
    public final Function1 onNewValueChanged;
    public final Function1 onSelect;
    public final boolean isBiometricAvailable;
    public final boolean isPasswordExpired;
    public final Function0 navigateBack;
    public final boolean isPasswordOn;
    public final Function0 noPasswordAction;

    /**
     * Constructor order matches the order in which invoke passes the values on, with hosted as the
     * last callback before the two flag words.
     */
    public ManageSecurityScreenFullLambda(boolean noPassword, boolean isBiometricAvailable, boolean isPasswordOn, boolean isPasswordExpired, Function0 noPasswordAction, Function1 item, Function1 onSelect, Function0 navigateBack, Function1 onConfirmation, Function1 onNewValueChanged, Function1 hosted, int changed, int changed1) {
        this.noPassword = noPassword;
        this.isBiometricAvailable = isBiometricAvailable;
        this.isPasswordOn = isPasswordOn;
        this.isPasswordExpired = isPasswordExpired;
        this.noPasswordAction = noPasswordAction;
        this.item = item;
        this.onSelect = onSelect;
        this.navigateBack = navigateBack;
        this.onConfirmation = onConfirmation;
        this.onNewValueChanged = onNewValueChanged;
        this.hosted = hosted;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        ((Integer)changedObject).intValue();
        // The callee takes two flag values after the Composer, and only the first of them gets bit
        // 1; the boxed second argument is type-checked and then ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1 | this.$$changed);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        Function1 confirmation = this.onConfirmation;
        Function1 newValueChanged = this.onNewValueChanged;
        Function1 hostedAction = this.hosted;
        ManageSecurityScreenKt.ManageSecurityView(this.noPassword, this.isBiometricAvailable, this.isPasswordOn, this.isPasswordExpired, this.noPasswordAction, this.item, this.onSelect, this.navigateBack, confirmation, newValueChanged, hostedAction, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
