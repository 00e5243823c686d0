/*
 * Given a Composer and a Number, calls TileSubtitle with the stored count and description list.
 * Both switch branches make the identical call, so the variant value does not change the output.
 */
package com.ralvorio.home.view.homecardview.templates.compose;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EarlyPayPaycheckTileListContent implements Function2 {
    public final int variant;
    public final List descriptions;
    /**
     * Boxed, so null can be stored, and it is passed on without unboxing here.
     */
    public final Integer count;

    /**
     * Parameter order is changed, variant, count, then descriptions, which differs from the
     * dual-list class.
     */
    public EarlyPayPaycheckTileListContent(int changed, int variant, Integer count, List descriptions) {
        this.variant = variant;
        this.count = count;
        this.descriptions = descriptions;
    }

    /**
     * composerArg must be a Composer and changedArg a Number, or a cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0: {
                // Flags come from updateChangedFlags(1), the same constant the other early pay
                // classes use.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayPaycheckTileKt.TileSubtitle(this.count, this.descriptions, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayPaycheckTileKt.TileSubtitle(this.count, this.descriptions, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
