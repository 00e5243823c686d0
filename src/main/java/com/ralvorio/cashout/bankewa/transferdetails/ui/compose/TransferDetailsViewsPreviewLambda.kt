package com.ralvorio.cashout.bankewa.transferdetails.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.cashout.bankewa.transferdetails.data.TransferDetailsUiState

// Sample content for previewing the transfer details screen.
internal val TransferDetailsViewsPreviewLambda: @Composable () -> Unit = {
    val inFocusMode = TransferDetailsUiState(
        "\$100",
        "Aug 25",
        "See how repayments work",
        "By cashing out, you agree to the Earned Wage Access Authorization Agreement.",
        "Earned Wage Access Authorization Agreement",
        "Repayment to Paybridge\u2020",
        true,
        false,
        0L,
    )
    TransferDetailsViewContent(inFocusMode, {}, {}, {})
}
