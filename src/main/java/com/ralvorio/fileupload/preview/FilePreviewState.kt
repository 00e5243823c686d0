/*
 * Screen states for the preview: loading, failure, or the loaded image Uris.
 */
package com.ralvorio.fileupload.preview

import android.net.Uri

internal sealed class FilePreviewState {
    object Loading : FilePreviewState()
    object Error : FilePreviewState()
    class Data(val images: List<Uri>) : FilePreviewState()
}
