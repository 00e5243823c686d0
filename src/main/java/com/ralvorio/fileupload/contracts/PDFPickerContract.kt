/*
 * Opens the system document picker limited to openable PDF files and returns the chosen URI.
 */
package com.ralvorio.fileupload.contracts

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

@SuppressLint("InlinedApi")
class PDFPickerContract : ActivityResultContract<Unit, Uri?>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        val intent =  Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "application/pdf"
        return intent
    }

    /**
     * Only the returned data is read, so a reply with no intent or no data gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = intent?.data
}
