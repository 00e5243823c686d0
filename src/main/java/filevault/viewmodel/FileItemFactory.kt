package filevault.viewmodel

import android.net.Uri
import filevault.model.FileInfo
import filevault.ui.state.Uploading
import java.util.Locale

internal object FileItemFactory {
    /**
     * A file whose info was read starts as [Uploading], its size shown in binary units.
     */
    fun createFileItemFromUri(uri: Uri, fileInfo: FileInfo): Uploading =
        Uploading(fileInfo.fileNamePrefix, fileInfo.fileType, uri, formatFileSize(fileInfo.fileSizeInBytes))

    private fun formatFileSize(bytes: Long): String = when {
        bytes >= 1_073_741_824 -> String.format(Locale.getDefault(), "%.1fGB", bytes / 1_073_741_824.0)
        bytes >= 1_048_576 -> String.format(Locale.getDefault(), "%.1fMB", bytes / 1_048_576.0)
        bytes >= 1_024 -> String.format(Locale.getDefault(), "%.0fKB", bytes / 1_024.0)
        else -> "${bytes}B"
    }
}
