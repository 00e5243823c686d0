/*
 * File row state while an upload is in progress. It carries only the shared name prefix, type, URI
 * and size text, with no id or error code.
 */
package filevault.ui.state

import android.net.Uri
import com.ralvorio.data.filevault.model.FileType

data class Uploading(
    val fileNamePrefix: String,
    private val fileType: FileType,
    private val uri: Uri,
    val fileSizeDisplay: String, // Pre-formatted display value of file size
) : FileItemState() {

    override fun getDisplayName(): String = fileNamePrefix

    override fun getFileType(): FileType = fileType

    override fun getUri(): Uri = uri

    override fun getMimeType(): String = fileSizeDisplay
}
