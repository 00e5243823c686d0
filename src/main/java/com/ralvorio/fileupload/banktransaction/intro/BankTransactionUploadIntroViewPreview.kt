/*
 * Previews the stateless intro view with four fixed sample requirements and no-op callbacks, so
 * the layout can be inspected without a view model.
 */
package com.ralvorio.fileupload.banktransaction.intro

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun BankTransactionUploadIntroViewPreview() {
    BankTransactionUploadIntroView(
        requirements = listOf(
            "The last few digits of your {Chase} account {*1234}",
            "The latest paycheck received from your employer {XYZ}",
            "All repayment transactions to RalvoRio since {Aug 28,2022}",
            "Your current bank account balance",
        ),
        backButtonClick = {},
        mainButtonClick = {},
    )
}
