/*
 * Wraps either the available-offers carousel or the offer title in a two-argument function object
 * that takes a Composer and an Integer change value. Both targets receive the same stored model
 * and modifier, the given Composer, flags computed from a fixed constant and a trailing 0.
 */
package com.ralvorio.cashbackrewards.details.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.cashbackrewards.details.model.OfferDetailsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferDetailsSectionComposable implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final OfferDetailsModel model;
    public final Modifier modifier;

    public OfferDetailsSectionComposable(OfferDetailsModel model, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.model = model;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // The Integer cast throws for any other argument type, and the incoming value is not
        // forwarded.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only variant 0 selects the carousel; any other value renders the title.
        switch (variant) {
            case 0: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Unit unit = Unit.INSTANCE;
                AvailableOffersCarouselKt.AvailableOffersCarousel(this.model, this.modifier, composer, changedFlags, 0);
                return unit;
            }
            default: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Unit unit = Unit.INSTANCE;
                OfferTitleKt.OfferTitle(this.model, this.modifier, composer, changedFlags, 0);
                return unit;
            }
        }
    }
}
