/*
 * One-off PDF problems sent by the view model; the activity shows each one as a modal.
 */
package com.ralvorio.fileupload.banktransaction

sealed class BankTransactionUploadEvent {
    object PdfInvalid : BankTransactionUploadEvent()
    object PdfTooLarge : BankTransactionUploadEvent()
}
