/*
 * No-argument lambda that reads one static member of one of eleven singleton holder classes,
 * chosen by kind, discards the value and returns Unit. Reading a static field that is not a
 * compile-time constant makes the JVM initialize the owning class first, so in that case invoke
 * ensures the chosen class's static setup has run before returning.
 */
package com.ralvorio.core.design.compose.ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonsInvoker implements Function0 {
    public final int kind;

    public ComposableSingletonsInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                int i = ComposableSingletons$RalvorioButtonKt$lambda$87364549$1.initMarker;
                return unit;
            case 1:
                int i2 = ComposableSingletons$RalvorioPopupKt$1.initMarker;
                return unit;
            case 2:
                int i3 = ComposableSingletons$RalvorioPopupKt$lambda$1801498861$1.initMarker;
                return unit;
            case 3:
                int i4 = ComposableSingletons$RalvorioPopupKt$lambda$350101501$1.initMarker;
                return unit;
            case 4:
                int i5 = ComposableSingletons$RalvorioRadioButtonKt$1.initMarker;
                return unit;
            case 5:
                int i6 = ComposableSingletons$RalvorioTextButtonKt$1.initMarker;
                return unit;
            case 6:
                int i7 = ComposableSingletons$RalvorioTextButtonKt$2.initMarker;
                return unit;
            case 7:
                // INSTANCE is an object reference, so this read runs the static initialization of
                // ComposableSingletons$RalvorioToolbarKt$5 if it has not happened yet.
                ComposableSingletons$RalvorioToolbarKt$5 composableSingletons$RalvorioToolbarKt$5 = ComposableSingletons$RalvorioToolbarKt$5.INSTANCE;
                return unit;
            case 8:
                ComposableSingletons$ProgressHeaderKt$lambda$1634515942$1 composableSingletons$ProgressHeaderKt$lambda$1634515942$1 = ComposableSingletons$ProgressHeaderKt$lambda$1634515942$1.INSTANCE;
                return unit;
            case 9:
                int i8 = ComposableSingletons$TransferOutViewKt$lambda$1434442644$1.initMarker;
                return unit;
            // Kind 10 and every value outside 0 to 9, including negatives, read the second
            // TransferOutView holder.
            default:
                int i9 = ComposableSingletons$TransferOutViewKt$lambda$34294445$1.initMarker;
                return unit;
        }
    }
}
