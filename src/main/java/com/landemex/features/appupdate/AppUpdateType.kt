/*
 * Four update kinds, sent as a Serializable intent extra.
 */
package com.landemex.features.appupdate

enum class AppUpdateType {
    AppSoftUpdate,
    AppForceUpdate,
    OsSoftUpdate,
    OsForceUpdate
}
