/*
 * One-off notices from the view model that the activity turns into modal dialogs.
 */
package com.ralvorio.fileupload.paystub

import com.ralvorio.ui.util.style.IStyleableText

sealed class PaystubUploadEvent {
    object PdfInvalid : PaystubUploadEvent()
    object PdfTooLarge : PaystubUploadEvent()
    /**
     * The error text is used as the modal's title.
     */
    class UploadFailed(val error: IStyleableText) : PaystubUploadEvent()
}
