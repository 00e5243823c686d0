/*
 * Compose content lambda that draws a step indicator: variant 0 calls ProgressBar and any other
 * variant calls PageIndicator from the cashback offers card, each with the stored total, current
 * position and modifier.
 */
package com.ralvorio.cashout.transferout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.home.view.levelup.cards.cashbackrewardsoffers.compose.CashbackRewardsOffersCardKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransferOutContentLambda implements Function2 {
    public final int variant;
    public final int current;
    public final int total;
    public final Modifier modifier;

    public TransferOutContentLambda(int current, int total, Modifier modifier, int unused, int variant) {
        this.variant = variant;
        this.current = current;
        this.total = total;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.variant) {
            case 0:
                // Total comes before current in this call, so step 2 of 5 passes 5 then 2; a fixed
                // mask of 1 goes through updateChangedFlags instead of the incoming value.
                ProgressBarKt.ProgressBar(this.total, this.current, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            default:
                // Same argument order as the progress bar: total, then current, then modifier.
                CashbackRewardsOffersCardKtKt.PageIndicator(this.total, this.current, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
        }
    }
}
