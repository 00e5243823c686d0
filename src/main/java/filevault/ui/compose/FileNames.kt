/*
 * Builds a display file name by appending the extension that matches the file type to a prefix.
 */
package filevault.ui.compose

import com.ralvorio.data.filevault.model.FileType

fun withExtension(fileNamePrefix: String, fileType: FileType): String {
    val extension = when (fileType) {
        FileType.PDF -> ".pdf"
        FileType.JPG -> ".jpg"
        FileType.PNG -> ".png"
    }
    return "$fileNamePrefix$extension"
}
