/*
 * Given a Composer and a Number, calls TileCaption with the stored description resource value.
 * Both branches make the same call, so every variant gives the same result.
 */
package com.ralvorio.home.view.homecardview.templates.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EarlyPayPaycheckTileContent implements Function2 {
    public final int variant;
    /**
     * A boxed Integer, so it may be null; it reaches TileCaption as is, with no unboxing here.
     */
    public final Integer descriptionRes;

    public EarlyPayPaycheckTileContent(int changed, int variant, Integer descriptionRes) {
        this.variant = variant;
        this.descriptionRes = descriptionRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The cast of changedArg above throws ClassCastException for a value that is not a Number,
        // before this switch runs.
        switch (this.variant) {
            case 0: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayPaycheckTileKt.TileCaption(this.descriptionRes, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayPaycheckTileKt.TileCaption(this.descriptionRes, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
