/*
 * Maps an integer variant chosen at construction to one of five ComposableSingletons lambda holder
 * classes. When invoked, it reads that class's static initToken and always returns Unit.INSTANCE,
 * so callers of this Function0 get the same result whatever the variant.
 */
package com.ralvorio.carinsurance.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonSupplier implements Function0 {
    /**
     * Selects the branch in invoke: values 0 to 3 each have their own case, and every other value,
     * such as 4 or -1, reaches the default branch.
     */
    public final int variant;

    public ComposableSingletonSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Each branch only touches the singleton lambda class; the value read is unused.
        switch (this.variant) {
            case 0: {
                int initToken = ComposableSingletons$CarInsuranceDisclosureBottomSheetKt$lambda$1208554293$1.initToken;
                return unit;
            }
            case 1: {
                int initToken = ComposableSingletons$CarInsurancePromoCardKt$1.initToken;
                return unit;
            }
            case 2: {
                int initToken = ComposableSingletons$CarInsurancePromoCardKt$2.initToken;
                return unit;
            }
            case 3: {
                int initToken = ComposableSingletons$CarInsurancePromoCardKt$4.initToken;
                return unit;
            }
            default: {
                int initToken = ComposableSingletons$PersonalDetailsScreenKt$lambda$1743488411$1.initToken;
                return unit;
            }
        }
    }
}
