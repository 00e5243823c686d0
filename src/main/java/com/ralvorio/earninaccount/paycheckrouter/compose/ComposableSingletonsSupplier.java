/*
 * A Function0 whose only effect is to read the static INSTANCE field of one ComposableSingletons
 * holder, chosen by index, and then return Unit. The value read is discarded. Reading a static
 * field makes the JVM initialize that holder class on first access, so invoking an instance forces
 * that class to initialize.
 */
package com.ralvorio.earninaccount.paycheckrouter.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonsSupplier implements Function0 {
    /**
     * Fixed at construction; indexes 0 to 6 each pick their own holder.
     */
    public final int index;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Any index outside 0 to 6, including negatives, falls to the default branch and reads the
        // PaycheckRouterTransferSpeedView holder named there.
        switch (this.index) {
            case 0:
                int composableSingletons$AutoTransferSelectionScreenKt$1 = ComposableSingletons$AutoTransferSelectionScreenKt$1.INSTANCE;
                return unit;
            case 1:
                int composableSingletons$AutoTransferUpdatedToastKt$lambda$1477003548$1 = ComposableSingletons$AutoTransferUpdatedToastKt$lambda$1477003548$1.INSTANCE;
                return unit;
            case 2:
                ComposableSingletons$PaycheckRouterSettingsScreenKt$4 composableSingletons$PaycheckRouterSettingsScreenKt$4 = ComposableSingletons$PaycheckRouterSettingsScreenKt$4.INSTANCE;
                return unit;
            case 3:
                ComposableSingletons$PaycheckRouterSettingsScreenKt$lambda$1356947997$1 composableSingletons$PaycheckRouterSettingsScreenKt$lambda$1356947997$1 = ComposableSingletons$PaycheckRouterSettingsScreenKt$lambda$1356947997$1.INSTANCE;
                return unit;
            case 4:
                ComposableSingletons$PaycheckRouterSheetKt$lambda$872779085$1 composableSingletons$PaycheckRouterSheetKt$lambda$872779085$1 = ComposableSingletons$PaycheckRouterSheetKt$lambda$872779085$1.INSTANCE;
                return unit;
            case 5:
                ComposableSingletons$PaycheckRouterSupportScreenKt$1 composableSingletons$PaycheckRouterSupportScreenKt$1 = ComposableSingletons$PaycheckRouterSupportScreenKt$1.INSTANCE;
                return unit;
            case 6:
                int composableSingletons$PaycheckRouterTransferSpeedViewKt$1 = ComposableSingletons$PaycheckRouterTransferSpeedViewKt$1.INSTANCE;
                return unit;
            default:
                int composableSingletons$PaycheckRouterTransferSpeedViewKt$lambda$515799176$1 = ComposableSingletons$PaycheckRouterTransferSpeedViewKt$lambda$515799176$1.INSTANCE;
                return unit;
        }
    }

    /**
     * There is no range check: the index is stored as given and only interpreted in invoke.
     */
    public ComposableSingletonsSupplier(int i) {
        this.index = i;
    }
}
