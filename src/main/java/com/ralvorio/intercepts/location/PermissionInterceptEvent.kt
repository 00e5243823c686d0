package com.ralvorio.intercepts.location

/**
 * One-off steps of the permission intercept, emitted by [PermissionInterceptViewModel] and handled by
 * the permission intercept activity.
 */
sealed class PermissionInterceptEvent {
    object RequestLocationPermission : PermissionInterceptEvent()

    object RequestNotificationPermission : PermissionInterceptEvent()

    object StartLocationServices : PermissionInterceptEvent()

    object FinishWithResult : PermissionInterceptEvent()

    data class GotoDeleteWorkLocation(val address: String) : PermissionInterceptEvent()

    object Idle : PermissionInterceptEvent()
}
