/*
 * Stages of the upload screen; the activity acts only on Complete, by finishing.
 */
package com.ralvorio.fileupload.paystub

sealed class PaystubUploadState {
    object Input: PaystubUploadState()
    object Confirm : PaystubUploadState()
    object Uploading : PaystubUploadState()
    object Complete : PaystubUploadState()
}
