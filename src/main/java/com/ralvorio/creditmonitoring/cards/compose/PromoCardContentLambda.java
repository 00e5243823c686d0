/*
 * Composable lambda that holds a title, subtitle, click callback, modifier and change mask, and
 * draws either the credit monitoring promo card or the group icon from them. The constructor
 * overload fixes the variant. The same fields therefore feed two composables whose argument orders
 * and mask handling differ.
 */
package com.ralvorio.creditmonitoring.cards.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.product.util.compose.GroupIconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PromoCardContentLambda implements Function2 {
    // 0 renders the credit monitoring promo card, 1 the group icon.
    public final int variant;
    public final int $changed;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final String $subtitle;
    public final String $title;

    public PromoCardContentLambda(String title, String subtitle, Function0 onClick, Modifier modifier, int changed) {
        this.variant = 0;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The promo card receives the captured mask with its lowest bit set, so a $changed
                // of 2 becomes 3.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                CreditMonitoringPromoCardKt.CreditMonitoringPromoCard(this.$title, this.$subtitle, this.$onClick, this.$modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The group icon instead receives updateChangedFlags(1) as its mask, and the raw
                // captured $changed as a separate trailing argument.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                GroupIconKt.GroupIcon(this.$modifier, this.$title, this.$subtitle, this.$onClick, composer2, updateChangedFlags2, this.$changed);
                return Unit.INSTANCE;
        }
    }

    /**
     * The six-argument, Modifier-first form selects variant 1, and its last int becomes $changed.
     */
    public PromoCardContentLambda(Modifier modifier, String title, String subtitle, Function0 onClick, int unused, int changed) {
        this.variant = 1;
        this.$modifier = modifier;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$onClick = onClick;
        this.$changed = changed;
    }
}
