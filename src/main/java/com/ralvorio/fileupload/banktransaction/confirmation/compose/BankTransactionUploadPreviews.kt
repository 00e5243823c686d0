/*
 * Renders the confirmation content with no uploaded files and the error banner turned on.
 */
package com.ralvorio.fileupload.banktransaction.confirmation.compose

import androidx.compose.runtime.Composable

import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

@EverFiPreviews
@Composable
private fun BankTransactionUploadConfirmationContentPreview() {
  RalvorioTheme {
    // Every callback is a no-op, so taps in the preview do nothing.
    BankTransactionUploadConfirmationContent(
      items =  listOf(),
      footerItems = listOf(
        "The last few digits of your {Chase} account {*1234}",
        "The latest paycheck received from your employer {XYZ}",
        "All repayment transactions to RalvoRio since {Aug 28,2022}",
        "Your current bank account balance",
      ),
      showError = true,
      errorMessage = "There was an error while uploading your bank transactions. Please retry.",
      onPreview = {},
      onDelete = {},
      onAddMore = {},
      onSubmit = {},
      onErrorClose = {},
      discoverPro = {},
    )
  }
}
