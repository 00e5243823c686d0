/*
 * Sealed set of paystub upload input actions; only Preview carries data, the Uri it was built
 * with.
 */
package com.ralvorio.fileupload.paystub.input

import android.net.Uri

sealed class PaystubUploadInputActionType {
    object AddMore : PaystubUploadInputActionType()
    object None : PaystubUploadInputActionType()
    object Example : PaystubUploadInputActionType()
    class Preview(val uri: Uri) : PaystubUploadInputActionType()
}
