/*
 * Location-permission banner states; the repository sets HIDDEN or VISIBLE_NO_PERMISSIONS.
 */
package com.ralvorio.home.data.toolbar

enum class LocationPermissionToolbarStatus {
    HIDDEN,
    VISIBLE_NO_WORK_ADDRESS,
    VISIBLE_NO_PERMISSIONS
}
