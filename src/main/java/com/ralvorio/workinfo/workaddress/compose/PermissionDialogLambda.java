/*
 * Compose restart lambda that re-invokes one of two location-permission dialogs with the same
 * three labels, three callbacks and updated change flags. Type 0 selects the are-you-sure dialog
 * and any other type the request dialog.
 */
package com.ralvorio.workinfo.workaddress.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.design_system.resources.StringData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PermissionDialogLambda implements Function2 {
    public final StringData title;
    public final StringData primaryLabel;
    public final StringData secondaryLabel;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onDismiss;
    /**
     * Flags from the original composable call, reused with bit 0 set on each re-invocation.
     */
    public final int changed;
    public final int type;

    public PermissionDialogLambda(StringData title, StringData primaryLabel, StringData secondaryLabel, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onDismiss, int changed, int type) {
        this.type = type;
        this.title = title;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Computed once before the switch since both dialogs take the same value; for example,
        // captured 4 becomes 5 before the update.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        StringData title = this.title;
        StringData primaryLabel = this.primaryLabel;
        StringData secondaryLabel = this.secondaryLabel;
        Function0 onPrimaryClick = this.onPrimaryClick;
        Function0 onSecondaryClick = this.onSecondaryClick;
        Function0 onDismiss = this.onDismiss;
        // Both branches pass the arguments in the same order, so the two dialog functions must
        // share that parameter order.
        switch (this.type) {
            case 0:
                LocationPermissionAreYouSureDialogKt.LocationPermissionAreYouSureDialog(title, primaryLabel, secondaryLabel, onPrimaryClick, onSecondaryClick, onDismiss, composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                LocationPermissionRequestDialogKt.LocationPermissionRequestDialog(title, primaryLabel, secondaryLabel, onPrimaryClick, onSecondaryClick, onDismiss, composer, updatedChanged);
                return Unit.INSTANCE;
        }
    }
}
