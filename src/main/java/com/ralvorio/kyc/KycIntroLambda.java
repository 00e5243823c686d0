/*
 * Callback for the introductory fragment returning Unit: id 0 continues the flow and any other id
 * exits it, passing true.
 */
package com.ralvorio.kyc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KycIntroLambda implements Function0 {
    public final int id;
    public final KYCIntroductoryFragment fragment;

    public KycIntroLambda(KYCIntroductoryFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.fragment.getViewModel().onContinue();
                return Unit.INSTANCE;
            // Every id except 0 reaches this branch, so a wrong id exits rather than continues.
            default:
                this.fragment.getViewModel().exitFlow(true);
                return Unit.INSTANCE;
        }
    }
}
