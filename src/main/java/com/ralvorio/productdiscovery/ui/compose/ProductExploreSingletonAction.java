/*
 * A no-argument action that, depending on variant, reads one static field and returns Unit.
 * Reading a static field makes the JVM initialise the owning class first, so the action ensures
 * that class is set up.
 */
package com.ralvorio.productdiscovery.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductExploreSingletonAction implements Function0 {
    public final int variant;

    public ProductExploreSingletonAction(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Reading b here initialises ComposableSingletons$ProductExploreScreenPreviewKt$2
                // if it has not been initialised yet.
                ComposableSingletons$ProductExploreScreenPreviewKt$2 previewLambda = ComposableSingletons$ProductExploreScreenPreviewKt$2.b;
                return unit;
            case 1:
                // Same effect, but for the
                // ComposableSingletons$ProductExploreScreenPreviewKt$lambda$1834615865$1 class.
                ComposableSingletons$ProductExploreScreenPreviewKt$lambda$1834615865$1 previewContent = ComposableSingletons$ProductExploreScreenPreviewKt$lambda$1834615865$1.b;
                return unit;
            default:
                // Reading screenDimension initialises ProductExploreScreenKt before Unit is
                // returned.
                float dimension = ProductExploreScreenKt.screenDimension;
                return unit;
        }
    }
}
