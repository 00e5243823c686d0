/*
 * Keeps the set of selected transfer-out guids in the view model's sharedDataState in line with
 * checkbox changes, either for one transaction or for every transaction of a bank group. Each
 * branch first records the change in analytics, then copies the current set, adds or removes guids
 * and assigns the new set back in one step. Adding a guid already present, or removing one that is
 * absent, leaves the set as it was, so a repeated event changes nothing. Every branch returns
 * Unit.
 */
package com.ralvorio.restoreandrecoveries

import com.ralvorio.restoreandrecoveries.data.BankTransactions
import com.ralvorio.restoreandrecoveries.data.Transaction
import com.ralvorio.tools.analytics.trackElementInteraction

/**
 * Selection callbacks of [RestoreAndRecoveriesMultiSelectFragment]: [id] 0 toggles a single
 * [Transaction], any other [id] toggles all transactions of a [BankTransactions].
 */
class RestoreAndRecoveriesSelectionCallback(
    val fragment: RestoreAndRecoveriesMultiSelectFragment,
    val id: Int,
) : (Any?, Any?) -> Any {
    /**
     * Both arguments are untyped: a non-Boolean checked value or an item of the wrong type throws
     * ClassCastException at the cast.
     */
    override fun invoke(item: Any?, checked: Any?): Any {
        when (id) {
            0 -> {
                val transaction = item as Transaction
                val selected = checked as Boolean
                val viewModel = fragment.viewModel
                viewModel.trackerManager.trackElementInteraction(
                    elementName = "Select transfer out",
                    screenName = "Upcoming Repayments",
                    parameters = mapOf(
                        "selected" to selected,
                        "transferOutGuid" to transaction.transferOutGuid
                    )
                )
                val sharedDataState = this.fragment.viewModel.sharedDataState
                // toMutableSet makes a copy, so the current state value is never mutated in place;
                // for example {a} with b checked becomes a new set {a, b}.
                val selectedGuids = sharedDataState.value.toMutableSet()
                if (selected) {
                    selectedGuids.add(transaction.transferOutGuid)
                } else {
                    selectedGuids.remove(transaction.transferOutGuid)
                }
                // Assigning the copy replaces the state value as a whole instead of editing the
                // old set.
                sharedDataState.value = selectedGuids
            }
            else -> {
                val transactions = item as BankTransactions
                val selected = checked as Boolean
                val viewModel = fragment.viewModel
                // These guids are only the analytics parameter; the update below walks the
                // transactions again.
                val transferOutGuids = transactions.transactions.map { transaction ->
                    transaction.transferOutGuid
                }
                viewModel.trackerManager.trackElementInteraction(
                    elementName = "Select bank transaction",
                    screenName = "Upcoming Repayments",
                    parameters = mapOf(
                        "selected" to selected,
                        "transferOutGuids" to transferOutGuids.toString()
                    )
                )
                val sharedDataState = this.fragment.viewModel.sharedDataState
                val selectedGuids = sharedDataState.value.toMutableSet()
                // Unchecking a group removes every guid in it, including ones selected one by one
                // earlier; for example {a, b, x} with group [a, b] unchecked becomes {x}.
                transactions.transactions.forEach {
                    if (selected) {
                        selectedGuids.add(it.transferOutGuid)
                    } else {
                        selectedGuids.remove(it.transferOutGuid)
                    }
                }
                // One assignment after the loop means a group toggle changes the state once, not
                // once per transaction.
                sharedDataState.value = selectedGuids
            }
        }
        return Unit
    }
}
