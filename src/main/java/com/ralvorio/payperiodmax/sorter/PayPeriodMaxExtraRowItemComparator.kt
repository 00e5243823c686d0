/*
 * Orders extra row items so Completed rows come before Active ones by mapping each state to a rank
 * and comparing the ranks.
 */
package com.ralvorio.payperiodmax.sorter

import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowItem
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowState

import java.util.Comparator

class PayPeriodMaxExtraRowItemComparator :
    Comparator<PayPeriodMaxExtraRowItem> {
    override fun compare(
        o1: PayPeriodMaxExtraRowItem,
        o2: PayPeriodMaxExtraRowItem,
    ): Int {
        val o1Index =
            when (o1.state) {
                PayPeriodMaxExtraRowState.Completed -> 0
                PayPeriodMaxExtraRowState.Active -> 1
            }
        val o2Index =
            when (o2.state) {
                PayPeriodMaxExtraRowState.Completed -> 0
                PayPeriodMaxExtraRowState.Active -> 1
            }
        // Example: Completed (0) against Active (1) gives a negative result, so o1 sorts first;
        // equal states give 0, and a stable sort keeps their order.
        return o1Index.compareTo(o2Index)
    }
}
