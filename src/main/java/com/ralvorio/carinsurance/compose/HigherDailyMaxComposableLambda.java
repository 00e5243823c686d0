/*
 * Holds the arguments of a composable call and replays them when Compose invokes it as a Function2
 * with a Composer and an Integer. The variant field picks which of three composable functions
 * receives them. Each branch sets the lowest bit of one flag field, passes it through
 * RecomposeScopeImplKt.updateChangedFlags, and forwards the other flag field unchanged, so which
 * field gets adjusted depends on the branch. Every branch returns Unit.INSTANCE.
 */
package com.ralvorio.carinsurance.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.cashout.higherdailymax.compose.HigherDailyMaxMessageViewV2Kt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HigherDailyMaxComposableLambda implements Function2 {
    public final int variant;
    public final int changed;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changedFlags;

    public HigherDailyMaxComposableLambda(int changed, Function0 onClick, Modifier modifier, int changedFlags, int variant) {
        this.variant = variant;
        this.changed = changed;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes variant to 0 and takes the same values as the five-argument constructor, in a
     * different order.
     */
    public HigherDailyMaxComposableLambda(Function0 onClick, Modifier modifier, int changed, int changedFlags) {
        this.variant = 0;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0: {
                // Variant 0 adjusts changed and passes changedFlags as is, so with changed 4 and
                // changedFlags 2 the call receives updateChangedFlags(5) and 2.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                CarInsurancePromoCardKt.c(updatedChanged, this.changedFlags, composer, modifier, this.onClick);
                return Unit.INSTANCE;
            }
            case 1: {
                // Variants 1 and above swap the roles: changedFlags is adjusted and changed is
                // passed raw, so the same 4 and 2 become 4 and updateChangedFlags(3).
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 onClick = this.onClick;
                Modifier modifier = this.modifier;
                HigherDailyMaxMessageViewV2Kt.b(this.changed, updatedChanged, composer, modifier, onClick);
                return Unit.INSTANCE;
            }
            default: {
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 onClick = this.onClick;
                Modifier modifier = this.modifier;
                HigherDailyMaxMessageViewV2Kt.a(this.changed, updatedChanged, composer, modifier, onClick);
                return Unit.INSTANCE;
            }
        }
    }
}
