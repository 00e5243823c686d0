/*
 * Captures a Parcelable and, when invoked with a Composer, calls
 * ProductExploreScreenKt.showLeaderboard with it and a fixed flag value. All three variant
 * branches make the identical call, and each returns Unit.
 */
package com.ralvorio.productdiscovery.ui.compose;

import android.os.Parcelable;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductExploreSavedStateComposable implements Function2 {
    public final int variant;
    public final Parcelable savedState;

    /**
     * The changed argument is not stored. invoke always passes updateChangedFlags(1) instead.
     */
    public ProductExploreSavedStateComposable(Parcelable savedState, int changed, int variant) {
        this.variant = variant;
        this.savedState = savedState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Parcelable parcelable = this.savedState;
        // Variants 0, 1 and any other value all reach the same showLeaderboard call.
        switch (variant) {
            case 0:
                ProductExploreScreenKt.showLeaderboard(parcelable, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                ProductExploreScreenKt.showLeaderboard(parcelable, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ProductExploreScreenKt.showLeaderboard(parcelable, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
