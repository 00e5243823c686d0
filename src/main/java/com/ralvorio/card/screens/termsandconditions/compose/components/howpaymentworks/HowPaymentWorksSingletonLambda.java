/*
 * Provides a no-argument function whose invoke reads the static marker of the singletons holder
 * class, discards it and returns Unit.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.howpaymentworks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HowPaymentWorksSingletonLambda implements Function0 {

    @Override
    public final Object invoke() {
        int initMarker = ComposableSingletons$HowPaymentWorksBottomSheetViewKt$1.initMarker;
        return Unit.INSTANCE;
    }
}
