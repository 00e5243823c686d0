/*
 * Function0 whose invoke returns Unit.INSTANCE after reading one of two static INSTANCE fields,
 * chosen by index. Index 0 reads the
 * ComposableSingletons$SavingsInterceptScreenKt$lambda$1435734670$1 field. Every other value,
 * negatives included, takes the default branch instead, and both branches return the same Unit.
 */
package com.ralvorio.savings.intercept.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SavingsInterceptSingletonAction implements Function0 {

    public final int index;

    public SavingsInterceptSingletonAction(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke() {
        ComposableSingletons$SavingsInterceptScreenKt$lambda$819933229$1 lambda819933229;
        ComposableSingletons$SavingsInterceptScreenKt$lambda$1435734670$1 lambda1435734670;
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                lambda1435734670 = ComposableSingletons$SavingsInterceptScreenKt$lambda$1435734670$1.INSTANCE;
                return unit;
            }

            default: {
                lambda819933229 = ComposableSingletons$SavingsInterceptScreenKt$lambda$819933229$1.INSTANCE;
                return unit;
            }
        }
    }
}
