/*
 * Renders one grid cell as PayPeriodMaxFactorItem for the sub-factor at the given index, passing
 * the click callback through.
 */
package com.ralvorio.accountactivity.states

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.ralvorio.maxes.models.MaxSubFactorsDto
import com.ralvorio.maxes.compose.PayPeriodMaxFactorItem

class MaxGridItemRenderer(
    private val items: List<MaxSubFactorsDto>,
    private val onMaxSubfactorClicked: (MaxSubFactorsDto) -> Unit,


    ) : @Composable (LazyGridItemScope, Int) -> Unit {

    /**
     * The scope parameter is unused; index must lie within items, or the list lookup throws.
     */
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) = PayPeriodMaxFactorItem(
        factorDto = items[index],
        onMaxSubfactorClicked = onMaxSubfactorClicked
    )
}
