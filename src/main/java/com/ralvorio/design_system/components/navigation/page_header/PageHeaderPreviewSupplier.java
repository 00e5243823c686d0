/*
 * Supplies no-argument callbacks that each touch one of five composable singleton holders for the
 * page header and then return Unit. The classId given at construction picks the holder. Reading a
 * holder's static instance field makes the JVM initialize that class on first use.
 */
package com.ralvorio.design_system.components.navigation.page_header;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageHeaderPreviewSupplier implements Function0 {
    // Selects which of the merged actions invoke() performs.
    public final int classId;

    public PageHeaderPreviewSupplier(int i) {
        classId = i;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                ComposableSingletons$PageHeaderKt$1 composableSingletons$PageHeaderKt$1 = ComposableSingletons$PageHeaderKt$1.instance;
                return Unit.INSTANCE;
            case 1:
                ComposableSingletons$PageHeaderKt$5 composableSingletons$PageHeaderKt$5 = ComposableSingletons$PageHeaderKt$5.instance;
                return Unit.INSTANCE;
            case 2:
                ComposableSingletons$PageHeaderKt$7 composableSingletons$PageHeaderKt$7 = ComposableSingletons$PageHeaderKt$7.instance;
                return Unit.INSTANCE;
            case 3:
                ComposableSingletons$PageHeaderKt$9 composableSingletons$PageHeaderKt$9 = ComposableSingletons$PageHeaderKt$9.instance;
                return Unit.INSTANCE;
            // Any classId outside 0 to 3, negative ones included, falls through to this case and
            // touches holder 12.
            default:
                ComposableSingletons$PageHeaderKt$12 composableSingletons$PageHeaderKt$12 = ComposableSingletons$PageHeaderKt$12.instance;
                return Unit.INSTANCE;
        }
    }
}
