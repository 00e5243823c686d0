package com.ralvorio.intercepts.location

/**
 * [hideContent] is true while the use case decides which permissions are needed; the screen shows
 * its progress bar meanwhile.
 */
data class PermissionInterceptUiState(val hideContent: Boolean) {
    val isLoading: Boolean
        get() = hideContent
}
