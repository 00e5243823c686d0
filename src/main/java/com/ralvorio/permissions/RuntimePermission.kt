/*
 * Enumerates the permission kinds that rationale dialogs put into their bundles under the
 * "permission" key.
 */
package com.ralvorio.permissions

enum class RuntimePermission {
    Camera,
    Location,
    Storage,
    RecordAudio,
    Contacts,
    SendSMS,
    Notification,
    Calendar;

    companion object {
        private const val PERMISSIONS_STATE_PREF = "permissions_state"
    }
}
