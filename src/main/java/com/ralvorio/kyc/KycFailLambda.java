/*
 * Callback for the KYC fail fragment that restarts the classic flow through the fragment's view
 * model and returns Unit.
 */
package com.ralvorio.kyc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KycFailLambda implements Function0 {
    public final int id;
    public final KYCFailFragment fragment;

    public KycFailLambda(KYCFailFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the id passed in does not change the outcome.
        switch (this.id) {
            case 0:
                this.fragment.getViewModel().restartClassicFlow();
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().restartClassicFlow();
                return Unit.INSTANCE;
        }
    }
}
