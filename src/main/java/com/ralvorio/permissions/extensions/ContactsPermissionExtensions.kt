package com.ralvorio.permissions.extensions

import android.Manifest
import androidx.fragment.app.Fragment
import com.ralvorio.permissions.PermissionsHelper

/**
 * Registers a READ_CONTACTS request on this fragment. The referral screens show their own
 * rationale, so rationalRequired true skips the helper's rationale modal.
 */
fun Fragment.getContactsPermissionHelper(
    onDenied: (() -> Unit)?,
    onPermanentlyDenied: (() -> Unit)?,
    rationalRequired: Boolean,
    onGranted: () -> Unit
): PermissionsHelper {
    return PermissionsHelper().apply {
        registerForFragment(
            this@getContactsPermissionHelper,
            listOf(Manifest.permission.READ_CONTACTS),
            ContactsPermissionCallback(
                onGranted = onGranted,
                onRationale = null,
                onDenied = onDenied,
                onPermanentlyDenied = onPermanentlyDenied
            ),
            rationalRequired
        )
    }
}
