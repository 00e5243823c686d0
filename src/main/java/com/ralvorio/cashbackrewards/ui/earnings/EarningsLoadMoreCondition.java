/*
 * Load-more predicate for the earnings list. It compares a position read from the list state
 * against the earnings item count minus two and returns the answer as a Boolean.
 */
package com.ralvorio.cashbackrewards.ui.earnings;

import androidx.compose.foundation.lazy.B;
import androidx.compose.foundation.lazy.s;

import java.util.List;

import kotlin.collections.p;
import kotlin.jvm.functions.Function0;

public final class EarningsLoadMoreCondition implements Function0 {
    public final B listState;
    public final CashbackRewardsUiState.Earnings earnings;

    public EarningsLoadMoreCondition(B b, CashbackRewardsUiState.Earnings earnings) {
        this.listState = b;
        this.earnings = earnings;
    }

    // True once the last visible item is within two items of the end of the list.
    @Override
    public final Object invoke() {
        // The threshold is clamped at zero, so lists with fewer than two items still work. For
        // example, a count of 1 gives a threshold of 0, and a count of 10 gives a threshold of 8.
        int itemCount = this.earnings.getItemCount() - 2;
        if (itemCount < 0) {
            itemCount = 0;
        }
        s sVar = (s) p.W((List) this.listState.g().k);
        // When the lookup yields null, -1 is used instead, so the result is false for any
        // threshold. With 10 items it turns true once the value reaches 8.
        return Boolean.valueOf((sVar != null ? sVar.a_3 : -1) >= itemCount);
    }
}
