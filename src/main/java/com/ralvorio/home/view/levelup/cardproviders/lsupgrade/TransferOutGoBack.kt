/*
 * Turns the view model's goBack into a function object usable as a () -> Unit callback.
 */
package com.ralvorio.home.view.levelup.cardproviders.lsupgrade

import com.ralvorio.fileupload.paystub.confirm.PaystubUploadConfirmViewModel

class TransferOutGoBack(private val viewModel: PaystubUploadConfirmViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.goBack()
    }
}
