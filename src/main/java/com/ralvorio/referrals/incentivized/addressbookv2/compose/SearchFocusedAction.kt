/*
 * Wraps a callback as a no-argument function object that calls it when invoked.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

internal class SearchFocusedAction(
    private val onSearchFocused: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onSearchFocused()
    }
}
