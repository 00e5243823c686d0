package filevault.navigation

/**
 * Where the file vault screens go next: the uploading, preview and exit-with-results events
 * beside it, or Finish to close with no result.
 */
sealed class FileVaultNavEvent {
    object Finish : FileVaultNavEvent()
}
