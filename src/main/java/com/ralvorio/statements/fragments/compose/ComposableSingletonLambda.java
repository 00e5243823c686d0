/*
 * Provides a no-argument function whose variant, fixed at construction, selects one of three
 * ComposableSingletons objects of StatementPreviewScreenKt to touch before returning Unit.
 */
package com.ralvorio.statements.fragments.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonLambda implements Function0 {
    public final int variant;

    public ComposableSingletonLambda(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Reading each singleton makes sure its class is loaded and initialized.
        switch (this.variant) {
            // Variants 0 and 1 each name one singleton, and any other value, negatives included,
            // falls to the default.
            case 0: {
                ComposableSingletons$StatementPreviewScreenKt$2 instance = ComposableSingletons$StatementPreviewScreenKt$2.INSTANCE;
                // Every branch returns the same Unit value, so callers get no sign of which
                // variant ran.
                return unit;
            }
            case 1: {
                ComposableSingletons$StatementPreviewScreenKt$lambda$1059861542$1 instance = ComposableSingletons$StatementPreviewScreenKt$lambda$1059861542$1.INSTANCE;
                return unit;
            }
            default: {
                ComposableSingletons$StatementPreviewScreenKt$lambda$1640300002$1 instance = ComposableSingletons$StatementPreviewScreenKt$lambda$1640300002$1.INSTANCE;
                return unit;
            }
        }
    }
}
