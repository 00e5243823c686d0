/*
 * Function0 that returns Unit.INSTANCE on every invoke after reading a static initFlag chosen by
 * index. Index 0 reads it from ComposableSingletons$SavingsIntroScreenKt$1, and every other index,
 * negatives included, reads the legal bottom sheet holder's flag.
 */
package com.ralvorio.savings.intro.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SavingsIntroSingletonAction implements Function0 {

    public final int index;

    public SavingsIntroSingletonAction(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke() {
        int legalSheetFlag;
        int introScreenFlag;
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                introScreenFlag = ComposableSingletons$SavingsIntroScreenKt$1.initFlag;
                return unit;
            }

            default: {
                legalSheetFlag = ComposableSingletons$SavingsTermsLegalBottomSheetKt$lambda$1868513415$1.initFlag;
                return unit;
            }
        }
    }
}
