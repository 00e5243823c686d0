package filevault.ui

/**
 * Keys of the result the file vault hands back to the screen that opened it.
 */
internal object FileVaultConstants {
    const val RESULT_KEY_UPLOAD_RESULTS = "FileVaultUploadResult"
}
