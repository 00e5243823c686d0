/*
 * Leaves search mode by setting the shared flag to false, and unlike entering, it tells the view
 * model nothing.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.runtime.MutableState

internal class ExitSearchModeAction(private val isSearchMode: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        isSearchMode.value = false
    }
}
