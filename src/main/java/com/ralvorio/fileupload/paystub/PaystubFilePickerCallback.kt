/*
 * Routes file-picker results into the paystub upload view model, with one instance per picker and
 * caseIndex choosing the branch. Case 0 passes a whole list of picked Uris to addFiles; case 1
 * adds one non-null Uri; any other index adds one Uri only when the activity does not count it as
 * already added, showing a duplicate toast otherwise.
 */
package com.ralvorio.fileupload.paystub

import com.ralvorio.fileupload.R
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.ralvorio.ui.util.extensions.showToast

/**
 * Results of the activity's file pickers, selected by index:
 *   0 = several files picked
 *   1 = one file picked
 *   other = one file picked to append
 */
class PaystubFilePickerCallback(
    private val activity: PaystubUploadActivity,
    private val caseIndex: Int
) : ActivityResultCallback<Any?> {
    /**
     * result arrives as Any?, and each branch casts it to the type its picker produces, so the
     * unchecked warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) { when (caseIndex) {
        0 -> {
            // Generic types are erased, so this cast checks only for a List and not that each
            // element is a Uri.
            val files = result as List<Uri>

            val countUnique = activity.countAlreadyAddedFiles(files)
            if (countUnique == 1) {
                activity.showToast(1, activity.getString(R.string.paystub_upload_error_duplicate_files))
            }
            activity.viewModel.addFiles(activity, files)
        }
        1 -> {
            // A null Uri adds nothing.
            val file = result as Uri?

            if (file != null) {
                activity.viewModel.addFiles(activity, listOf(file))
            }
        }
        else -> {
            val file = result as Uri?

            if (file != null) {
                // When countAlreadyAddedFiles returns 1 for this one-element list, the toast
                // replaces the add; any other count adds the file.
                val count = activity.countAlreadyAddedFiles(listOf(file))
                if (count == 1) {
                    activity.showToast(1, activity.getString(R.string.paystub_upload_error_duplicate_file))
                } else {
                    activity.viewModel.addFiles(activity, listOf(file))
                }
            }
        }
    } }
}
