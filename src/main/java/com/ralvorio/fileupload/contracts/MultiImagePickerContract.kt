/*
 * Builds an intent for picking one or more images and turns the picker's reply into a list of
 * URIs. The count given to createIntent only decides whether multiple selection is requested.
 * parseResult reads the selection from clip data, or from the single data URI when there is none.
 */
package com.ralvorio.fileupload.contracts

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import com.adjust.sdk.AdjustApi30Calls

@SuppressLint("InlinedApi")
class MultiImagePickerContract : ActivityResultContract<Int, List<Uri>>() {
    override fun createIntent(context: Context, count: Int): Intent {
        // Photo picker on API 33+, and on API 30–32 only when AdjustApi30Calls.rExtensionVersion()
        // is at least 2. Otherwise the document picker is used, which allows several files for
        // counts above 1 but no cap.
        val intent =
            if (Build.VERSION.SDK_INT >= 33 ||
                (Build.VERSION.SDK_INT >= 30 && AdjustApi30Calls.rExtensionVersion() >= 2)
            ) {
                Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                    // A count of 1 or less adds no extra, so the picker stays in single-selection
                    // mode.
                    if (count > 1) putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, count)
                }
            } else {
                Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    if (count > 1) putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                }
            }
        intent.type = "image/*"
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        // A cancelled or failed pick gives an empty list, never null.
        if (resultCode != Activity.RESULT_OK) return listOf()

        val clipped = intent?.clipData?.let { cd ->
            val uniqueUris = mutableSetOf<Uri>()
            for (i in 0 until cd.itemCount) {
                cd.getItemAt(i).uri?.let { uniqueUris.add(it) }
            }
            uniqueUris.toMutableList()
        }

        val single = intent?.data

        return when {
            // An empty clip list falls back to the single data URI.
            !clipped.isNullOrEmpty() -> clipped
            single != null -> listOf(single)
            else -> emptyList()
        }
    }

    companion object
}
