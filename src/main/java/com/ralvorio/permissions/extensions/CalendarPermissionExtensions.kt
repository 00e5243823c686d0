package com.ralvorio.permissions.extensions

import android.Manifest
import androidx.fragment.app.Fragment
import com.ralvorio.permissions.PermissionsHelper

/**
 * This is a getter, so every access builds a new list and no shared list can be changed.
 */
val calendarPermissions: ArrayList<String>
    get() = arrayListOf(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    )

/**
 * The rationale always goes to this fragment's showCalendarPermissionRationale. Denial lambdas
 * left null fall back to the callback's defaults.
 */
fun Fragment.getCalendarPermissionHelper(
    onPermanentlyDenied: (() -> Unit)? = null,
    onDenied: (() -> Unit)? = null,
    onGranted: () -> Unit
): PermissionsHelper {
    return PermissionsHelper().apply {
        registerForFragment(
            this@getCalendarPermissionHelper,
            calendarPermissions,
            CalendarPermissionCallback(
                onRationale = { this@getCalendarPermissionHelper.showCalendarPermissionRationale() },
                onPermanentlyDenied = onPermanentlyDenied,
                onDenied = onDenied,
                onGranted = onGranted
            ),
            false
        )
    }
}
