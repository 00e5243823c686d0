/*
 * Combines seven class-loading triggers in one Function0 and picks among them by the variant given
 * at construction. Each call reads the initTrigger field of one class, discards the value and
 * returns Unit.
 */
package com.ralvorio.promotions.presentation.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CrossSellSingletonLambda implements Function0 {
    public final int variant;

    public CrossSellSingletonLambda(int variant) {
        this.variant = variant;
    }

    // Reading the marker only forces the matching singleton class to initialize.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Unit is fetched once up front and returned from every branch.
        Unit unit = Unit.INSTANCE;
        switch(this.variant) {
            case 0: {
                int initTrigger = ComposableSingletons$CrossSellContentKt$1.initTrigger;
                return unit;
            }
            case 1: {
                int initTrigger = ComposableSingletons$CrossSellContentKt$2.initTrigger;
                return unit;
            }
            case 2: {
                int initTrigger = ComposableSingletons$CrossSellContentKt$3.initTrigger;
                return unit;
            }
            case 3: {
                int initTrigger = ComposableSingletons$CrossSellContentKt$4.initTrigger;
                return unit;
            }
            case 4: {
                int initTrigger = ComposableSingletons$CrossSellContentKt$5.initTrigger;
                return unit;
            }
            case 5: {
                int initTrigger = ComposableSingletons$CrossSellContentKt$lambda$1820275066$1.initTrigger;
                return unit;
            }
            // Variant 6, and any value outside 0 to 5 including negatives, lands here, so an
            // out-of-range variant quietly targets the last class instead of failing.
            default: {
                int initTrigger = ComposableSingletons$CrossSellContentKt$lambda$415581754$1.initTrigger;
                return unit;
            }
        }
    }
}
