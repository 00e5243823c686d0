/*
 * Renders FilterSection with three location types as options and only the first, GAS_STATION,
 * preselected; its selection callback does nothing.
 */
package com.ralvorio.cashbackrewards.ui.catalog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOfferLocationType

internal val CatalogScreenFiltersSample: @Composable () -> Unit = {
    val types = arrayOf(DomainCashbackOfferLocationType.GAS_STATION, DomainCashbackOfferLocationType.GROCERY, DomainCashbackOfferLocationType.RESTAURANT)
    FilterSection(types.toList(), listOf(types.first())) { }
}
