/*
 * File row state for a completed upload. The upload fragment copies the file id it adds into its
 * exit results, and the display name is the name prefix.
 */
package filevault.ui.state

import android.net.Uri
import com.ralvorio.data.filevault.model.FileType

data class UploadSuccess(
    val fileNamePrefix: String,
    private val fileType: FileType,
    private val uri: Uri,
    val fileSizeDisplay: String, // Pre-formatted display value of file size
    val fileId: String,
) : FileItemState() {

    override fun getDisplayName(): String = fileNamePrefix

    override fun getFileType(): FileType = fileType

    override fun getUri(): Uri = uri

    override fun getMimeType(): String = fileSizeDisplay
}
