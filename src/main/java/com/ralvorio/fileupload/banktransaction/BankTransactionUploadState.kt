/*
 * The four phases of the upload screen; the activity renders each one through
 * BankTransactionUploadObserver.
 */
package com.ralvorio.fileupload.banktransaction

sealed class BankTransactionUploadState {
    object Complete : BankTransactionUploadState()
    object Intro : BankTransactionUploadState()
    object Review : BankTransactionUploadState()
    object Uploading : BankTransactionUploadState()
}
