package filevault.navigation

/**
 * Where the file vault screens go next: the uploading, preview and exit-with-results events
 * beside it, or Finish to close with no result. It is the file vault's NavigationRoutes.
 */
sealed class FileVaultNavEvent : NavigationRoutes() {
    object Finish : FileVaultNavEvent()
}
