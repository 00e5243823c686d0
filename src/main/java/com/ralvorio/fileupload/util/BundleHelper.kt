/*
 * Reads a list of File objects from a Bundle and picks the read call by the device's SDK level;
 * the result is null when that read yields null.
 */
package com.ralvorio.fileupload.util

import android.os.Build
import android.os.Bundle
import com.ralvorio.core.design.widgets.BundleExtractors
import com.ralvorio.fileupload.data.File

internal fun Bundle.extractFileList(): List<File>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    BundleExtractors.getFileList(this)?.map { it as File }
} else {
    // On older releases the array is read under a fixed key, and any element that is not a File
    // throws ClassCastException.
    @Suppress("DEPRECATION")
    this.getParcelableArray("key_bundle_file_list")?.map { it as File }
}
