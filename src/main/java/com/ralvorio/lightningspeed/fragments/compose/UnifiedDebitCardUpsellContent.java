/*
 * Adapts the unified debit card upsell screen to Compose's two-argument content form, so that a
 * composer can call it with the stored view model. The first argument is cast to the Composer and
 * the second is ignored. Both branches render the same screen with flags from
 * updateChangedFlags(1), so the variant does not change the output.
 */
package com.ralvorio.lightningspeed.fragments.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.lightningspeed.viewmodel.UnifiedDebitCardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnifiedDebitCardUpsellContent implements Function2 {
    public final int variant;
    public final UnifiedDebitCardViewModel viewModel;

    /**
     * changed is not stored, so the flags passed on never depend on it.
     */
    public UnifiedDebitCardUpsellContent(UnifiedDebitCardViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // The cast happens before the switch, so a non-Composer argument throws ClassCastException
        // for every variant.
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                {
                    // Both branches compute the same flags from the constant 1, whatever
                    // changedArg holds.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    UnifiedDebitCardUpsellScreenKt.UnifiedDebitCardUpsellScreen(viewModel, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    UnifiedDebitCardUpsellScreenKt.UnifiedDebitCardUpsellScreen(viewModel, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
