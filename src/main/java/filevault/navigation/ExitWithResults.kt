package filevault.navigation

/**
 * Navigation event that exits with the results of the upload.
 *
 * @param uploadResults Results of the upload.
 */
data class ExitWithResults(
    val uploadResults: List<*>,
) : FileVaultNavEvent()
