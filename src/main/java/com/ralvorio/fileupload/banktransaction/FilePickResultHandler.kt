/*
 * Routes a file picker result to the view model's addFiles, with type choosing the result's shape:
 * 0 expects a list of URIs, and any other value expects a single nullable URI.
 */
package com.ralvorio.fileupload.banktransaction

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

internal class FilePickResultHandler(
    private val activity: BankTransactionUploadActivity,
    private val type: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (type) {
            0 -> {
                // The cast checks only that the result is a List, not the type of its elements.
                @Suppress("UNCHECKED_CAST")
                val fileUris = result as List<Uri>
                activity.viewModel.addFiles(activity, fileUris)
            }

            1 -> {
                // A null result adds nothing, and a non-null one is passed as a one-item list.
                val uri = result as Uri?
                if (uri != null) {
                    activity.viewModel.addFiles(activity, listOf(uri))
                }
            }

            else -> {
                val uri = result as Uri?
                if (uri != null) {
                    activity.viewModel.addFiles(activity, listOf(uri))
                }
            }
        }
    }
}
