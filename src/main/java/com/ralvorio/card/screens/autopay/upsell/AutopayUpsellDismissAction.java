/*
 * A no-argument callback that closes the held AutopayUpsellActivity through finishWithResult, with
 * null and false as the arguments. It returns Unit so it fits a Kotlin Function0 parameter.
 */
package com.ralvorio.card.screens.autopay.upsell;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AutopayUpsellDismissAction implements Function0 {
    public final AutopayUpsellActivity activity;

    public AutopayUpsellDismissAction(AutopayUpsellActivity autopayUpsellActivity) {
        this.activity = autopayUpsellActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AutopayUpsellActivity.Companion companion = AutopayUpsellActivity.Companion;
        this.activity.finishWithResult(null, false);
        return Unit.INSTANCE;
    }
}
