/*
 * Holds a map location, a click callback and a modifier, and on each invoke renders
 * OfferLocationMap with them and freshly computed change flags, then returns Unit.
 */
package com.ralvorio.cashbackrewards.details.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OfferLocationMapComposable implements Function2 {
    public final double latitude;
    public final double longitude;
    public final Modifier modifier;
    public final Function0 onMapClick;

    /**
     * The coordinates are stored as given, with no range check, and reach OfferLocationMap
     * unchanged.
     */
    public OfferLocationMapComposable(double latitude, double longitude, Function0 onMapClick, Modifier modifier, int flags) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.onMapClick = onMapClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from a fixed constant rather than from the changed argument, which the
        // cast above only type-checks.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        double latitude = this.latitude;
        double longitude = this.longitude;
        Function0 onMapClick = this.onMapClick;
        Modifier modifier = this.modifier;
        OfferLocationMapKt.OfferLocationMap(latitude, longitude, onMapClick, modifier, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
