/*
 * Groups the loading spinner and content composables as single shared lambda instances on one
 * object.
 */
package com.ralvorio.cashout.bankewa.transferdetails.ui.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsTransferDetailsViews {
    val loadingIndicator: @Composable () -> Unit = TransferDetailsLoadingIndicator

    val content: @Composable () -> Unit = TransferDetailsViewsContentLambda
}
