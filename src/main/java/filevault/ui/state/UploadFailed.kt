/*
 * File row state for an upload that failed. It holds the error code alongside the name prefix,
 * type, URI and pre-formatted size that the other states share.
 */
package filevault.ui.state

import android.net.Uri
import com.ralvorio.data.filevault.model.FileType

data class UploadFailed(
    val fileNamePrefix: String,
    private val fileType: FileType,
    private val uri: Uri,
    val fileSizeDisplay: String, // Pre-formatted display value of file size
    val errorCode: Int,
) : FileItemState() {

    override fun getDisplayName(): String = fileNamePrefix

    override fun getFileType(): FileType = fileType

    override fun getUri(): Uri = uri

    override fun getMimeType(): String = fileSizeDisplay
}
