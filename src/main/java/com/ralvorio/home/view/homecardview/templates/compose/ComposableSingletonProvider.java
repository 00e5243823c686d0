/*
 * Touches one static member of a singleton lambda class picked by variant, then returns
 * Unit.INSTANCE. Variants 0 to 6 each have their own class, and any other value, negatives
 * included, reaches the Template7 class. The values read are discarded, and no state besides
 * variant is kept.
 */
package com.ralvorio.home.view.homecardview.templates.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonProvider implements Function0 {
    /**
     * Set once in the constructor and used only to pick which class invoke touches.
     */
    public final int variant;

    public ComposableSingletonProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // The field reads only make sure the singleton lambda classes are initialized.
        switch (this.variant) {
            case 0: {
                int stable = ComposableSingletons$AutoRefinancePromoCardKt$lambda$495754024$1.$stable;
                return Unit.INSTANCE;
            }
            case 1: {
                int stable = ComposableSingletons$BashPromoTileViewsKt$lambda$453985221$1.$stable;
                return Unit.INSTANCE;
            }
            case 2: {
                // Variants 2 and 3 read an INSTANCE field instead of $stable; either read starts
                // the class's static initialization on first use.
                ComposableSingletons$ReferralFooterCardViewKt$1 instance = ComposableSingletons$ReferralFooterCardViewKt$1.INSTANCE;
                return Unit.INSTANCE;
            }
            case 3: {
                ComposableSingletons$ReferralRewardPendingCardKt$lambda$1624544565$1 instance = ComposableSingletons$ReferralRewardPendingCardKt$lambda$1624544565$1.INSTANCE;
                return Unit.INSTANCE;
            }
            case 4: {
                int stable = ComposableSingletons$SplitFunnelPromoCardKt$1.$stable;
                return Unit.INSTANCE;
            }
            case 5: {
                int stable = ComposableSingletons$Template5PromoCardViewKt$lambda$1763907930$1.$stable;
                return Unit.INSTANCE;
            }
            case 6: {
                int stable = ComposableSingletons$Template6PromoCardViewKt$lambda$632478979$1.$stable;
                return Unit.INSTANCE;
            }
            // Variant 7 and every unlisted value land here.
            default: {
                int stable = ComposableSingletons$Template7PromoCardViewKt$lambda$327478371$1.$stable;
                return Unit.INSTANCE;
            }
        }
    }
}
