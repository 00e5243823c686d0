package com.ralvorio.fileupload.banktransaction.intro

/**
 * Fragment-result keys the intro screen posts when the user continues: the request key, the
 * bundle entry naming the destination, and that destination.
 */
object BankTransactionUploadRequestKeys {
    const val REQUEST_BANK_TRANSACTION_UPLOAD_NAV = "REQUEST_BANK_TRANSACTION_UPLOAD_NAV"
    const val BANK_TRANSACTION_UPLOAD_NAV = "BANK_TRANSACTION_UPLOAD_NAV"
    const val NAV_TO_SELECT_BANK = "NAV_TO_SELECT_BANK"
}
