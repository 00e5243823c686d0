/*
 * Holds a composable lambda that renders CashoutAccountView with SampleUiState and a no-op lambda
 * for each callback.
 */
package com.ralvorio.cashout.account.compose

import androidx.compose.runtime.Composable

private val CashoutAccountViewSampleLambda: @Composable () -> Unit = {
    CashoutAccountView(
        uiState = SampleUiState, onPressCta = {}, onPressBack = {}, onAccountInfoCopyClick = {}, onDismissToast = {}
    )
}
