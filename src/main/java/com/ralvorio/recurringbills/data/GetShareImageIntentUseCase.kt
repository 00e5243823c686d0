package com.ralvorio.recurringbills.data

import android.content.Intent
import android.net.Uri

/**
 * Builds the share sheet for an image that DecodeImageUseCase saved behind a content Uri; the
 * receiving app is allowed to read that Uri.
 */
class GetShareImageIntentUseCase {

    fun createShareIntent(imageUri: Uri): Intent {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, imageUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return Intent.createChooser(send, null)
    }
}
