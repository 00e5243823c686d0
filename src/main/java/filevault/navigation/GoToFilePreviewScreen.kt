package filevault.navigation

import android.net.Uri

/**
 * Navigation event that opens the file preview screen.
 *
 * @param uri The URI of the file to preview.
 */
data class GoToFilePreviewScreen(
    val uri: Uri,
) : FileVaultNavEvent()
