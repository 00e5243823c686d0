/*
 * A no-argument function that reads one of two ComposableSingletons instances into a local, chosen
 * by the kind given at construction, and then returns Unit.
 */
package com.ralvorio.savingsv2.common.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModalSingletonLambda implements Function0 {
    /**
     * Kind 0 reads the MissingBankAccountModal instance; any other value falls to the
     * SavingsV2ErrorModal branch.
     */
    public final int kind;
    public ModalSingletonLambda(int i){
        this.kind=i;
    }
    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind){
        case 0:
            ComposableSingletons$MissingBankAccountModalKt$lambda$1139212981$1 $composableLambda = ComposableSingletons$MissingBankAccountModalKt$lambda$1139212981$1.instance;
            return unit;
        default:
            ComposableSingletons$SavingsV2ErrorModalKt$lambda$608769359$1 $composableLambda2 = ComposableSingletons$SavingsV2ErrorModalKt$lambda$608769359$1.instance;
            return unit;
        }
    }



}
