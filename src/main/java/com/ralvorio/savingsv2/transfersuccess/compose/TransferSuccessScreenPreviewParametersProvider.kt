package com.ralvorio.savingsv2.transfersuccess.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.TransferDetail
import com.ralvorio.savingsv2.transfersuccess.TransferSuccessUiState

/**
 * Content states for the screen preview: a deposit with one itemized line and its total.
 */
internal class TransferSuccessScreenPreviewParametersProvider : PreviewParameterProvider<TransferSuccessUiState.Content> {
    override val values: Sequence<TransferSuccessUiState.Content> = sequenceOf(
        TransferSuccessUiState.Content(
            TransferSuccessModel(
                transferDetails = listOf(TransferDetail("Savings Jar Deposit", Money.Cents(2500))),
                title = "Transfer complete",
                description = "Your money is on its way to your jar.",
                legal = "Transfers may take up to one business day.".rawData(),
                total = TransferDetail("Total", Money.Cents(2500)),
            )
        ),
    )
}
