/*
 * Compose content lambda that renders LsUpgradeScreen with a view model and four callbacks
 * captured at construction. The Compose runtime invokes it with a Composer and a changed mask. It
 * forwards the captured values plus that Composer to UpdateTransferKt.LsUpgradeScreen and returns
 * Unit.
 */
package com.ralvorio.lightningspeed.upgrade.compose.sheet;

import androidx.compose.runtime.Composer;

import com.ralvorio.lightningspeed.upgrade.LsUpgradeBottomSheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UpdateTransferContent implements Function2 {
    /**
     * Selects a branch in invoke. Both branches make the same call, so every value renders the
     * same screen with the same arguments.
     */
    public final int classId;
    public final LsUpgradeBottomSheetViewModel viewModel;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 onDismissAction;
    /**
     * Takes one argument from the screen, unlike the three no-argument actions above.
     */
    public final Function1 onSelect;

    public UpdateTransferContent(LsUpgradeBottomSheetViewModel viewModel, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onDismissAction, Function1 onSelect, int changed, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onDismissAction = onDismissAction;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // composerArg must be a Composer, or the cast throws ClassCastException. The flags
                // come from updateChangedFlags(1), so the mask passed down does not depend on the
                // changedArg supplied by the caller.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                UpdateTransferKt.LsUpgradeScreen(this.viewModel, this.onPrimaryAction, this.onSecondaryAction, this.onDismissAction, this.onSelect, composer, changed);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                UpdateTransferKt.LsUpgradeScreen(this.viewModel, this.onPrimaryAction, this.onSecondaryAction, this.onDismissAction, this.onSelect, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
