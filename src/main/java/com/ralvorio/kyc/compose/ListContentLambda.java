/*
 * Picks one of two composables that take only a List. Variant 0 renders
 * AddressPopupKt.SuggestionList, and any other value renders PayPeriodMaxBaseMaxInfluenceSummary.
 * The list and changed flags are captured at construction and reused on every invoke.
 */
package com.ralvorio.kyc.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.payperiodmax.ui.compose.PayPeriodMaxBaseMaxInfluenceSummaryKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final int variant;
    public final List items;
    public final int changedFlags;

    /**
     * Here the list comes last and both ints come first, with changed flags before variant.
     */
    public ListContentLambda(int changedFlags, int variant, List items) {
        this.variant = variant;
        this.items = items;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (this.variant) {
            case 0:
                // intValue here and getClass below serve only to throw on a null changed argument.
                changed.intValue();
                AddressPopupKt.SuggestionList(this.items, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                changed.getClass();
                PayPeriodMaxBaseMaxInfluenceSummaryKt.PayPeriodMaxBaseMaxInfluenceSummary(this.items, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
