/*
 * Preview that renders DirectDepositFormView in its Error state, with empty lambdas for all five
 * callbacks, so interactions do nothing.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositFormDownloadViewState

private val DirectDepositFormDownloadPreview: @Composable () -> Unit = {
    DirectDepositFormView(
        DirectDepositFormDownloadViewState.Error,
        {},
        {},
        {},
        {},
        {},
    )
}
