/*
 * Supplies a Function0 value for catalog code where a callback must be passed.
 */
package com.ralvorio.cashbackrewards.ui.catalog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invoking this has no effect.
 */
public final class NoOpCatalogAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
