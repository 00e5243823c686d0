/*
 * Runs one of six branches chosen by actionId. Each branch reads a static key field from a
 * composable singleton holder class and then returns Unit. It has no other result.
 */
package com.ralvorio.featurecreditcardstatement.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreditCardStatementLambdaInvoker implements Function0 {

    public final int actionId;

    public CreditCardStatementLambdaInvoker(int i) {
        this.actionId = i;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 4 are matched exactly; every other value, including a negative one, takes the
        // default branch.
        switch (this.actionId) {
            case 0:
                int i = ComposableSingletons$CreditCardStatementDetailsScreenKt$lambda$1701669969$1.key;
                return Unit.INSTANCE;
            case 1:
                int i2 = ComposableSingletons$CreditCardStatementErrorScreenKt$lambda$11408081$1.key;
                return Unit.INSTANCE;
            case 2:
                int i3 = ComposableSingletons$CreditCardStatementFooterKt$1.key;
                return Unit.INSTANCE;
            case 3:
                int i4 = ComposableSingletons$CreditCardStatementFooterKt$lambda$1258047153$1.key;
                return Unit.INSTANCE;
            case 4:
                int i5 = ComposableSingletons$CreditCardStatementFooterKt$lambda$260507649$1.key;
                return Unit.INSTANCE;
            default:
                int i6 = ComposableSingletons$CreditCardStatementLoadingScreenKt$1.key;
                return Unit.INSTANCE;
        }
    }
}
