package com.ralvorio.home.view.homecardview.templates.compose;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the paycheck tile rows from an Integer and a list, both passed through unchanged. Both
 * branches make the same call, so the variant has no effect.
 */
public final class EarlyPayPaycheckTileListContent implements Function2 {
    public final int variant;
    public final List items;
    public final Integer value;

    /**
     * Parameter order is changed, variant, value, then list, which differs from the dual-list
     * class.
     */
    public EarlyPayPaycheckTileListContent(int changed, int variant, Integer value, List list) {
        this.variant = variant;
        this.value = value;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayPaycheckTileKt.TileSubtitle(this.value, this.items, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayPaycheckTileKt.TileSubtitle(this.value, this.items, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
