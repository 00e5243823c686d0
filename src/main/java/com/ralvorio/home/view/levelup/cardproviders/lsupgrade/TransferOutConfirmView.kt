/*
 * Wraps a paystub upload confirmation composable in a class whose invoke operator renders it with
 * the stored view model and close and submit callbacks.
 */
package com.ralvorio.home.view.levelup.cardproviders.lsupgrade

import androidx.compose.runtime.Composable

import com.ralvorio.fileupload.paystub.confirm.PaystubUploadConfirmViewModel

class TransferOutConfirmView(
    private val viewModel: PaystubUploadConfirmViewModel,
    private val closeButtonClicked: () -> Unit,
    private val submitButtonClicked: () -> Unit
) {
    @Composable
    operator fun invoke() {
        TransferOutLifecycleCardData.PaystubUploadConfirmView(viewModel, closeButtonClicked, submitButtonClicked)
    }
}
