/*
 * Recomposition callback that redraws the manual setup screen from a view model and an enabled
 * flag, both captured at construction. invoke casts its first argument to Composer and requires
 * the second to be an Integer. It then calls ManualScreenWithViewModel with flags from
 * updateChangedFlags(1) and returns Unit.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.ddSetupRedesign;

import androidx.compose.runtime.Composer;

import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DDSetupRedesignManualScreenComposable implements Function2 {
    public final int classId;
    /**
     * View model handed to ManualScreenWithViewModel on each redraw; the same reference is reused
     * for the life of this callback.
     */
    public final DirectDepositSetupFlowViewModel model;
    /**
     * Enabled flag passed through unchanged to the screen on every redraw.
     */
    public final boolean isEnabled;

    public DDSetupRedesignManualScreenComposable(DirectDepositSetupFlowViewModel directDepositSetupFlowViewModel, boolean z, int changed, int i) {
        this.classId = i;
        this.model = directDepositSetupFlowViewModel;
        this.isEnabled = z;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int classId = this.classId;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        switch (classId) {
            case 0:
                {
                    int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    DDSetupRedesignManualScreenKt.ManualScreenWithViewModel(model, isEnabled, composer, i);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    DDSetupRedesignManualScreenKt.ManualScreenWithViewModel(model, isEnabled, composer, i);
                    return Unit.INSTANCE;
                }
        }
    }
}
