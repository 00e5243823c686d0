/*
 * Returns Unit for every variant after reading one static field picked by variant. Under JVM
 * rules, that read makes the owning class initialise on first access.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    public final int variant;

    public NoOpAction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Each branch only reads a static field and does nothing else.
        switch (this.variant) {
            case 0:
                int i = ComposableSingletons$EditPaySplitFooterKt$1.initMarker;
                break;
            case 1:
                int i2 = ComposableSingletons$EditPaySplitFooterKt$2.initMarker;
                break;
            default:
                // Any variant other than 0 or 1 lands here, so no input value falls outside the
                // switch.
                float f = EditPaySplitFooterKt.footerHeight;
                break;
        }
        return unit;
    }
}
