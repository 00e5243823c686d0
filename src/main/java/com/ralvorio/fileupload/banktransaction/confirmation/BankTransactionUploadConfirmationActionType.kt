/*
 * Enumerates the action a confirmation state carries: none, add more, preview of the file at a
 * Uri, or submit.
 */
package com.ralvorio.fileupload.banktransaction.confirmation

import android.net.Uri

sealed class BankTransactionUploadConfirmationActionType {
    object None : BankTransactionUploadConfirmationActionType()
    object AddMore : BankTransactionUploadConfirmationActionType()

    class Preview(val uri: Uri) : BankTransactionUploadConfirmationActionType()

    object Submit : BankTransactionUploadConfirmationActionType()
}
