/*
 * Callback that writes into a shared MutableState, with kind choosing what to store. Kind 0 treats
 * the state as a list of account models and applies amounts keyed by accountId. The other kind
 * replaces the state with a layout size.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

import kotlin.Unit

class AllocationsUpdater(
    val state: MutableState<Any?>,
    val kind: Int
) : Function1<Any, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any) {
        // Kind 0 applies an allocation map to the account list. Other kinds store the coordinates'
        // size as an IntSize.
        when (kind) {
            0 -> {
                val allocations: Map<String, Long> = input as Map<String, Long>
                // Accounts are matched by accountId. An account missing from the map is kept
                // unchanged, and map keys with no matching account are ignored. Example: map {"a"
                // to 2500} over accounts a and b copies a with 2500 cents and keeps b.
                val newAccounts: List<FinancialAccountUiModel> =
                    (state.value as List<FinancialAccountUiModel>).map { account ->
                        allocations[account.accountId]?.let { newAmount ->
                            account.copy(allocationAmountCents = newAmount)
                        } ?: account
                    }
                // A new list is assigned rather than changed in place, so readers of the state see
                // a new value.
                state.value = newAccounts
            }
            else -> {
                val coords: LayoutCoordinates = input as LayoutCoordinates
                val newSize: androidx.compose.ui.unit.IntSize = coords.size
                state.value = newSize
            }
        }
    }
}
