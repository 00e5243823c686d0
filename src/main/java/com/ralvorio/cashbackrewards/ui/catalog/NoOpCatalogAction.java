package com.ralvorio.cashbackrewards.ui.catalog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invoking this has no effect beyond reading one static field.
 */
public final class NoOpCatalogAction implements Function0 {
    @Override
    public final Object invoke() {
        // Only touches the singleton's static field; the value is not used.
        int stability = ComposableSingletons$CatalogSheetScaffoldKt$lambda$603475684$1.stability;
        return Unit.INSTANCE;
    }
}
