/*
 * Lists the kinds of document a user can upload.
 */
package com.ralvorio.fileupload.data

enum class FileUploadType {
    Paystub,
    BankTransaction
}
