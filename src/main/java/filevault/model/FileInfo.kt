package filevault.model

import com.ralvorio.data.filevault.model.FileType

/**
 * Metadata for a file.
 */
data class FileInfo(
    val fileNamePrefix: String,
    val fileType: FileType,
    val fileSizeInBytes: Long,
)
