package filevault.navigation

/**
 * Navigation event that opens the uploading screen.
 *
 * @param fileUris The list of file URIs to upload.
 */
data class GoToUploadingScreen(
    val fileUris: List<*>,
) : FileVaultNavEvent()
