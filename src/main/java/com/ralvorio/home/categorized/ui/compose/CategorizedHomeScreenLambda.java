package com.ralvorio.home.categorized.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CategorizedHomeScreenLambda implements Function0 {
    @Override
    public final Object invoke() {
        // Reading the field makes sure the singleton class is initialized.
        int stableFlags = ComposableSingletons$CategorizedHomeScreenKt$lambda$1265030216$1.stableFlags;
        // Besides that class load this has no effect; the value read is discarded and Unit is
        // always returned.
        return Unit.INSTANCE;
    }
}
