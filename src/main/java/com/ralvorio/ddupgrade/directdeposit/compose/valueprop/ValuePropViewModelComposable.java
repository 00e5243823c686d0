/*
 * Lets an MpoValuePropViewModel be drawn through a (Composer, Object) call. Kind 0 draws
 * EarlyPayUpgradeValuePropScreenV2, and any other kind draws MpoEarlyPayUpgradeValuePropScreen,
 * both with the same view model.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.valueprop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.ddupgrade.viewmodels.MpoValuePropViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValuePropViewModelComposable implements Function2 {
    public final int kind;
    public final MpoValuePropViewModel viewModel;

    /**
     * Only the view model and kind are kept; invoke builds its flags itself.
     */
    public ValuePropViewModelComposable(MpoValuePropViewModel mpoValuePropViewModel, int changed, int kind) {
        this.kind = kind;
        this.viewModel = mpoValuePropViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                // Flags come from the constant 1 alone, not from the second invoke argument, so
                // both branches pass identical flags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayUpgradeValuePropScreenV2Kt.EarlyPayUpgradeValuePropScreenV2(this.viewModel, composer, changed);
                return Unit.INSTANCE;
            default:
                int mpoChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                MpoEarlyPayUpgradeValuePropScreenKt.MpoEarlyPayUpgradeValuePropScreen(this.viewModel, composer, mpoChanged);
                return Unit.INSTANCE;
        }
    }
}
