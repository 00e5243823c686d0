/*
 * A restart lambda that renders AutopayUpsellScreenPreview with only the force bit set in its
 * changed flags. It captures nothing, and it casts the changed argument but ignores its value.
 */
package com.ralvorio.card.screens.autopay.upsell.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AutopayUpsellScreenWrapper implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        AutopayUpsellScreenPreviewKt.AutopayUpsellScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
