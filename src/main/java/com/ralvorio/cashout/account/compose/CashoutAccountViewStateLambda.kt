/*
 * Holds a composable lambda that renders CashoutAccountView from a copy of SampleUiState with date
 * set to null.
 */
package com.ralvorio.cashout.account.compose

import androidx.compose.runtime.Composable

private val CashoutAccountViewStateLambda: @Composable () -> Unit = {
    val state = SampleUiState.copy(date = null)
    CashoutAccountView(
        state = state, onBackArrowClick = {}, onRemoveAccount = {}, onAccountInfoDropdownOpened = {}, onMoreInfoClick = {}
    )
}
