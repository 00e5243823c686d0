/*
 * Builds the items of a LazyColumn for one of two detail screens: a state item, a fixed singleton
 * item, a details item, then one entry per element of items. variant decides which screen's
 * functions are used and which ActivityDetails subtype details must be.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.ralvorio.accountactivity.screens.transactiondetails.models.TDCard
import com.ralvorio.accountactivity.states.ActivityDetails

/**
 * LazyColumn content shared by the DDA detail screens; [variant] 0 builds the earnings
 * details, any other value the transfer-in details.
 */
class DDADetailsLazyColumnContent(
    val items: List<*>,
    val state: TDCard.State,
    val details: ActivityDetails,
    val itemState: MutableState<*>,
    val variant: Int
) : Function1<LazyListScope, Unit> {
    /**
     * The items are added in a fixed order, so the state header always comes first and the entries
     * always come last.
     */
    override fun invoke(scope: LazyListScope) {
        when (variant) {
            0 -> {
                scope.item { EarningsDDADetailsScreenState(state) }
                scope.item(content = `ComposableSingletons$EarningsDDADetailsScreenKt`.`lambda$-1125194808`)
                // The cast runs while the list is being built, outside any item lambda. A details
                // object of the wrong subtype therefore fails here, before any item composes.
                val earnings = details as ActivityDetails.EarningsDDADetails
                scope.item { EarningsDDADetailsScreenDetails(earnings) }
                // An empty list adds no entries, but the three leading items still appear. Every
                // entry receives the same itemState, so all entries share that one state.
                scope.items(items.size) { index -> EarningsDDADetailsScreenEntries(items[index], earnings, itemState) }
            }
            else -> {
                scope.item { TransferInDDADetailsScreenState(state) }
                scope.item(content = `ComposableSingletons$TransferInDDADetailsScreenKt`.`lambda$192531091`)
                val transferIn = details as ActivityDetails.TransferInDDADetails
                scope.item { TransferInDDADetailsScreenDetails(transferIn) }
                scope.items(items.size) { index -> TransferInDDADetailsScreenEntries(items[index], transferIn, itemState) }
            }
        }
    }
}
