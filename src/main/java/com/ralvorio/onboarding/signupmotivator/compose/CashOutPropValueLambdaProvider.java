/*
 * A no-argument function that uses switching_field to pick one of four ComposableSingletons
 * classes. It reads that class's static b, which is typed as the class itself, and discards it
 * before returning Unit.INSTANCE.
 */
package com.ralvorio.onboarding.signupmotivator.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CashOutPropValueLambdaProvider implements Function0 {
    public final int switching_field;

    public CashOutPropValueLambdaProvider(int switching_field) {
        this.switching_field = switching_field;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            case 0:
                // Reads the singleton instance, which initializes its class.
                ComposableSingletons$CashOutPropValueScreenKt$2 singleton = ComposableSingletons$CashOutPropValueScreenKt$2.b;
                return unit;
            // Value 1 touches the $6 class.
            case 1:
                ComposableSingletons$CashOutPropValueScreenKt$6 singleton2 = ComposableSingletons$CashOutPropValueScreenKt$6.b;
                return unit;
            // Value 2 touches the lambda$1392933404$1 class.
            case 2:
                ComposableSingletons$CashOutPropValueScreenKt$lambda$1392933404$1 singleton3 = ComposableSingletons$CashOutPropValueScreenKt$lambda$1392933404$1.b;
                return unit;
            // Any other value, 3 or -1 for example, touches the lambda$604818544$1 class.
            default:
                ComposableSingletons$CashOutPropValueScreenKt$lambda$604818544$1 singleton4 = ComposableSingletons$CashOutPropValueScreenKt$lambda$604818544$1.b;
                return unit;
        }
    }
}
