/*
 * Supplies a Function0 value for offer status code that must pass a callback.
 */
package com.ralvorio.cashbackrewards.ui.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invoking this has no effect.
 */
public final class NoOpOfferStatusAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
