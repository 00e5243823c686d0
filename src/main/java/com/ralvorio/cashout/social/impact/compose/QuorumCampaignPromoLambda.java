/*
 * No-argument callback whose branch is fixed by the index given at construction; each invoke reads
 * one static int from the class chosen by that index and returns Unit.INSTANCE.
 */
package com.ralvorio.cashout.social.impact.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuorumCampaignPromoLambda implements Function0 {
    public final int index;

    public QuorumCampaignPromoLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Index 0 picks the first class; every other index, negative ones included, falls to the
        // default branch.
        switch (this.index) {
            case 0:
                {
                    int index = ComposableSingletons$QuorumCampaignPromoCardKt$2.index;
                    return unit;
                }
            default:
                {
                    int index = ComposableSingletons$QuorumCampaignPromoCardKt$lambda$763453519$1.index;
                    return unit;
                }
        }
    }
}
