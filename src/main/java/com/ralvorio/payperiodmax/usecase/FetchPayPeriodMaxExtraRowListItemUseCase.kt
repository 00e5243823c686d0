/*
 * Collects the employer-boost and early-pay rows in that order, drops whichever returned null, and
 * sorts the rest with the injected comparator. The result holds zero, one or two rows.
 */
package com.ralvorio.payperiodmax.usecase

import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowItem
import java.util.Comparator

class FetchPayPeriodMaxExtraRowListItemUseCase(
    private val fetchEmployeeBoostRowItemUseCase: FetchEmployeeBoostExtraRowItemUseCase,
    private val fetchEarlyPayRowItemUseCase: FetchEarlyPayExtraRowItemUseCase,
    private val rowItemComparator: Comparator<PayPeriodMaxExtraRowItem>,
) {

    suspend operator fun invoke(): List<PayPeriodMaxExtraRowItem> =
        listOfNotNull(fetchEmployeeBoostRowItemUseCase(), fetchEarlyPayRowItemUseCase())
            .sortedWith(rowItemComparator)
}
