/*
 * Holds Compose callbacks that take no action and return Unit, told apart by a variant fixed at
 * construction. Values 0 to 2 read a static field of the card scanner or of one of the two upsell
 * entries, and any other value, including negatives, reads the E28 input screen's animation spec.
 */
package com.ralvorio.lightningspeed.fragments.compose;

import androidx.compose.animation.core.I0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// No-op callbacks; each variant only touches the class of the screen it belongs to.
public final class ComposableSingletonsLambda implements Function0 {
    /**
     * Chooses which screen's field is read; every branch returns the same Unit, so callers see no
     * difference between variants.
     */
    public final int variant;

    public ComposableSingletonsLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    int stable = ComposableSingletons$CardScannerScreenKt$1.$stable;
                    return unit;
                }
            case 1:
                {
                    int stable = ComposableSingletons$UnifiedDebitCardUpsellScreenKt$lambda$1979947231$1.$stable;
                    return unit;
                }
            case 2:
                {
                    int stable = ComposableSingletons$UnifiedDebitCardUpsellScreenKt$lambda$887261604$1.$stable;
                    return unit;
                }
            default:
                {
                    I0 animationSpec = E28DebitCardInputScreenKt.animationSpec;
                    return unit;
                }
        }
    }
}
