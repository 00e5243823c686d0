/*
 * A two-argument Compose callback that draws one of two loading indicators, chosen by the label
 * set at construction. Label 0 draws the auto-save setup screen's indicator, and any other value
 * draws the confirmation screen's indicator.
 */
package com.ralvorio.savings.automation.setup.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetupScreenLambda implements Function2 {
    public final /* synthetic */ int label;

    public /* synthetic */ SetupScreenLambda(int i, int label) {
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The composer comes from the first argument; the second argument is unboxed, but its
        // value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.label) {
            case 0:
                AutoSaveSetupScreenKt.LoadingIndicator(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            default:
                AutoSavingsConfirmationScreenKt.LoadingIndicator(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
        }
    }
}
