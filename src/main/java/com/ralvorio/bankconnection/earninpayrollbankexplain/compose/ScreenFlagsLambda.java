/*
 * Compose restart lambda that re-invokes either ScreenContent or HomeSweetHomeContent with three
 * stored callbacks and stored changed flags. Both targets take the callbacks in the same order, so
 * one holder serves both screens, with variant choosing between them.
 */
package com.ralvorio.bankconnection.earninpayrollbankexplain.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.onboarding.homesweethome.compose.HomeSweetHomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenFlagsLambda implements Function2 {
    /**
     * Flags kept from the original call and reapplied, with bit 1 set, on each rerun.
     */
    public final int changed;
    // Selects which composable is called.
    public final int variant;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;

    public ScreenFlagsLambda(Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, int changed, int variant) {
        this.variant = variant;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // This cast and the getClass call below reject a non-Integer or null second argument,
        // whose value is not otherwise used.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Variant 0 selects ScreenContent; any other value selects HomeSweetHomeContent.
        switch (this.variant) {
            case 0:
                // Stored flags of 4 become 5 after the OR, then pass through updateChangedFlags.
                RalvoRioPayrollBankExplainScreenKt.ScreenContent(this.firstCallback, this.secondCallback, this.thirdCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                HomeSweetHomeScreenKt.HomeSweetHomeContent(this.firstCallback, this.secondCallback, this.thirdCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
