/*
 * Function0 that reads the key of one of seven composable singletons from the ATM PIN confirm and
 * input screens, chosen by the variant fixed at construction, then returns Unit. Variants 0 to 3
 * read confirm-screen singletons, 4 and 5 read input-screen ones, and any other value reaches the
 * last input-screen singleton.
 */
package com.ralvorio.card.screens.earnincardpinsetup.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AtmPinScreenLambda implements Function0 {
    /**
     * Values outside 0 to 5 all land in the default branch, so 6, 99 and -1 each read the same
     * input-screen key.
     */
    public final int variant;

    public AtmPinScreenLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        switch (i) {
            case 0:
                int confirmKey = ComposableSingletons$AtmPinConfirmScreenKt$1.key;
                return unit;
            case 1:
                int confirmKey2 = ComposableSingletons$AtmPinConfirmScreenKt$2.key;
                return unit;
            case 2:
                int confirmKey3 = ComposableSingletons$AtmPinConfirmScreenKt$lambda$385483678$1.key;
                return unit;
            case 3:
                int confirmKey4 = ComposableSingletons$AtmPinConfirmScreenKt$lambda$983468327$1.key;
                return unit;
            case 4:
                int inputKey = ComposableSingletons$AtmPinInputScreenKt$1.key;
                return unit;
            case 5:
                int inputKey2 = ComposableSingletons$AtmPinInputScreenKt$2.key;
                return unit;
            default:
                int inputKey3 = ComposableSingletons$AtmPinInputScreenKt$lambda$1445144935$1.key;
                return unit;
        }
    }
}
