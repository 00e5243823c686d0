/*
 * Restart lambda for the Header composable. It captures Header's arguments and its original change
 * flags, and when Compose invokes it with a composer it calls Header again with the same values.
 */
package com.ralvorio.referrals.cobrandedbenefits.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.referrals.cobrandedbenefits.CoBrandedBenefitsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CoBrandedBenefitsScreenContent implements Function2 {

    public final long backgroundColor;

    public final CoBrandedBenefitsViewState.Data data;

    public final Function0 onBack;

    public final int changed;

    public CoBrandedBenefitsScreenContent(long backgroundColor, CoBrandedBenefitsViewState.Data data, Function0 onBack, int changed) {
        this.backgroundColor = backgroundColor;
        this.data = data;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed argument passed to invoke is discarded. Instead the stored flags get bit 0
        // set (for example 4 becomes 5), which Compose treats as forcing recomposition, and
        // updateChangedFlags normalizes the result.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CoBrandedBenefitsScreenKt.Header(this.backgroundColor, this.data, this.onBack, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
