/*
 * Touches the label's first composable singleton holder, which makes the JVM initialize that class
 * on first use, and returns Unit.
 */
package com.ralvorio.design_system.components.shared.label;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LabelPreviewSupplier implements Function0 {
    @Override
    public final Object invoke() {
        ComposableSingletons$LabelKt$1 composableSingletons$LabelKt$1 = ComposableSingletons$LabelKt$1.instance;
        return Unit.INSTANCE;
    }
}
