package com.ralvorio.cashout.transferout

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException

/**
 * Keeping the application context rather than the passed one avoids holding on to an Activity
 * beyond its lifetime.
 */
class FileOperationHelper(context: Context) {
    private val appContext = context.applicationContext

    /** Writes the base64-encoded PDF to the cache and returns its content Uri, or null when it can't be written. */
    fun savePdfAndGetUri(base64File: String): Uri? =
        try {
            val file = File(appContext.cacheDir, "authorization_agreement.pdf")
            file.writeBytes(Base64.decode(base64File, Base64.DEFAULT))
            FileProvider.getUriForFile(appContext, "com.landemex.core.ActiveHours", file)
        } catch (e: IOException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
}
