/*
 * Fills a fragment transaction that opens the file preview for one URI in the container, putting
 * it on the back stack so that going back returns to the previous screen. Both type values do the
 * same.
 */
package com.ralvorio.fileupload.banktransaction

import android.net.Uri
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.fileupload.R
import com.ralvorio.fileupload.preview.FilePreviewFragment

internal class FilePreviewTransaction(
    private val uri: Uri,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // The argument must be a FragmentTransaction, otherwise the cast throws.
        val transaction = it as FragmentTransaction
        when (type) {
            0 -> {
                // The back stack entry and the fragment tag share the name FilePreviewFragment, so
                // either can be looked up by it.
                transaction.addToBackStack("FilePreviewFragment")
                transaction.replace(
                    R.id.container,
                    FilePreviewFragment.newInstance(uri),
                    "FilePreviewFragment"
                )
                Unit
            }

            else -> {
                transaction.addToBackStack("FilePreviewFragment")
                transaction.replace(
                    R.id.container,
                    FilePreviewFragment.newInstance(uri),
                    "FilePreviewFragment"
                )
                Unit
            }
        }
    }
}
