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

    /**
     * String-first order selects variant 0; the int is stored as $changed.
     */
    public PromoCardContentLambda(String str, String str2, Function0 function0, Modifier modifier, int i) {
        this.variant = 0;
        this.$title = str;
        this.$subtitle = str2;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // $changed gets its lowest bit set before being passed, so 6 becomes 7 and 7 stays
                // 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                String str = this.$title;
                Function0 function0 = this.$onClick;
                Modifier modifier = this.$modifier;
                CreditMonitoringPromoCardKt.CreditMonitoringPromoCard(str, this.$subtitle, function0, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The flags here start from 1 alone; the stored $changed goes to GroupIcon
                // unaltered as a separate argument.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                String str2 = this.$title;
                Function0 function02 = this.$onClick;
                GroupIconKt.GroupIcon(this.$modifier, str2, this.$subtitle, function02, composer2, updateChangedFlags2, this.$changed);
                return Unit.INSTANCE;
        }
    }

    /**
     * Modifier-first order selects variant 1; the first int is dropped and only the second is
     * stored as $changed.
     */
    public PromoCardContentLambda(Modifier modifier, String str, String str2, Function0 function0, int i, int i2) {
        this.variant = 1;
        this.$modifier = modifier;
        this.$title = str;
        this.$subtitle = str2;
        this.$onClick = function0;
        this.$changed = i2;
    }
}
