package com.ralvorio.cashbackrewards.ui.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invoking this has no effect beyond reading one static field.
 */
public final class NoOpOfferStatusAction implements Function0 {
    @Override
    public final Object invoke() {
        // Only touches the singleton's static field; the value is not used.
        int stability = ComposableSingletons$OfferStatusKt$lambda$653120326$1.stability;
        return Unit.INSTANCE;
    }
}
