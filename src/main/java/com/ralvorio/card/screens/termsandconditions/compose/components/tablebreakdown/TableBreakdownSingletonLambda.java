/*
 * Offers a no-argument function that reads the table singletons holder's static marker, discards
 * it and returns Unit.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.tablebreakdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TableBreakdownSingletonLambda implements Function0 {
    @Override
    public final Object invoke() {
        int initMarker = ComposableSingletons$TableBreakdownKt$1.initMarker;
        return Unit.INSTANCE;
    }
}
