/*
 * Handles a single URI by handing it straight to uploadFileFromUri.
 */
package filevault.viewmodel

import android.net.Uri

internal suspend fun FileUploadViewModel.processFile(uri: Uri) {
    uploadFileFromUri(uri)
}
