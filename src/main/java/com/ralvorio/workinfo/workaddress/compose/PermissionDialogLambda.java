package com.ralvorio.workinfo.workaddress.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.design_system.resources.StringData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds three texts and three actions so the same dialog can be invoked again with identical
 * arguments. Type 0 shows LocationPermissionAreYouSureDialog, and any other type shows
 * LocationPermissionRequestDialog.
 */
public final class PermissionDialogLambda implements Function2 {
    public final StringData primaryText;
    public final StringData secondaryText;
    public final StringData tertiaryText;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final int changed;
    public final int type;

    public PermissionDialogLambda(StringData primaryText, StringData secondaryText, StringData tertiaryText, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, int changed, int type) {
        this.type = type;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on. For example, stored flags of 6 become 7, and 7 stays 7.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        StringData primaryText = this.primaryText;
        StringData secondaryText = this.secondaryText;
        StringData tertiaryText = this.tertiaryText;
        Function0 primaryAction = this.primaryAction;
        Function0 secondaryAction = this.secondaryAction;
        Function0 tertiaryAction = this.tertiaryAction;
        switch (this.type) {
            case 0:
                LocationPermissionAreYouSureDialogKt.LocationPermissionAreYouSureDialog(primaryText, secondaryText, tertiaryText, primaryAction, secondaryAction, tertiaryAction, composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                LocationPermissionRequestDialogKt.LocationPermissionRequestDialog(primaryText, secondaryText, tertiaryText, primaryAction, secondaryAction, tertiaryAction, composer, updatedChanged);
                return Unit.INSTANCE;
        }
    }
}
