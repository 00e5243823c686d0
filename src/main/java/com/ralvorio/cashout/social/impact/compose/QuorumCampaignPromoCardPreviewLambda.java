/*
 * Two-argument Compose callback that draws ShimmerPlaceholder with the given Composer; it holds no
 * state, so every invoke makes the same call.
 */
package com.ralvorio.cashout.social.impact.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuorumCampaignPromoCardPreviewLambda implements Function2 {
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The flags passed are always updateChangedFlags(1), never derived from the caller's
        // changed value.
        QuorumCampaignPromoCardKt.ShimmerPlaceholder(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
