/*
 * Builds a PermissionsHelper that asks a fragment's user for calendar read and write access, with
 * the rationale step wired to a modal dialog shown in the fragment's child fragment manager.
 */
package com.ralvorio.permissions.extensions

import android.Manifest
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.permissions.PermissionsHelper
import com.ralvorio.permissions.RuntimePermission
import com.ralvorio.ui.util.extensions.showDialogOnce

/**
 * A getter, so each read creates a new list.
 */
val calendarPermissions: ArrayList<String>
    get() = arrayListOf(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    )

fun Fragment.getCalendarPermissionHelper(
    onPermanentlyDenied: (() -> Unit)? = null,
    onDenied: (() -> Unit)? = null,
    onGranted: () -> Unit
): PermissionsHelper {
    // onRationale is always set here, so the interface's own rationale default never runs for
    // calendar requests made through this helper.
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

fun Fragment.showCalendarPermissionRationale() {
    val context = requireContext()
    // The bundle marks the dialog with type "rationale" and RuntimePermission.Calendar, which sets
    // it apart from the location rationale's bundle.
    val bundle = Bundle()
    bundle.putString("type", "rationale")
    bundle.putSerializable("permission", RuntimePermission.Calendar)
    // The title resource takes "Calendar" as its format argument.
    showDialogOnce(RalvorioModalDialog.create(
        id = 8675309,
        title = context.getString(2131956134, "Calendar"),
        body = context.getString(2131952971),
        primaryText = context.getString(2131957112),
        secondaryText = context.getString(2131955375),
        cancellable = false,
        bundle = bundle
    ), childFragmentManager, null)
}
