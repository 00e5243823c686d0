/*
 * A no-argument callback that reads a static field of the composable singletons class and returns
 * Unit.INSTANCE to its caller.
 */
package com.ralvorio.cashout.quorumcampaign.explainer.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExplainerViewsUnitInvoker implements Function0 {
    @Override
    public final Object invoke() {
        int stable = ComposableSingletons$QuorumCampaignExplainerViewsKt$1.stable;
        return Unit.INSTANCE;
    }
}
