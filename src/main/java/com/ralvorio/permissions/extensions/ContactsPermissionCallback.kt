/*
 * Adapts optional lambdas to PermissionsHelper.PermissionsCallback for the contacts request.
 * onGranted is required; for permanent denial, denial and rationale, the given lambda runs instead
 * of the interface default, which runs only when that lambda is null. The lambdas take no
 * arguments, so the activity, fragment manager and permission are not forwarded.
 * getContactsPermissionHelper passes null for onRationale, so rationale always takes the default
 * path.
 */
package com.ralvorio.permissions.extensions

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.ralvorio.permissions.PermissionsHelper
import com.ralvorio.permissions.RuntimePermission

class ContactsPermissionCallback(
    private val onGranted: () -> Unit,
    private val onRationale: (() -> Unit)?,
    private val onDenied: (() -> Unit)?,
    private val onPermanentlyDenied: (() -> Unit)?
) : PermissionsHelper.PermissionsCallback {

    override fun onPermanentlyDenied(
        context: Activity,
        fragmentManager: FragmentManager?,
        permission: RuntimePermission
    ) {
        onPermanentlyDenied?.let { it() } ?: super.onPermanentlyDenied(context, fragmentManager, permission)
    }

    override fun onGranted() {
        onGranted.invoke()
    }

    override fun onDenied(activity: Activity?, permission: RuntimePermission) {
        onDenied?.let { it() } ?: super.onDenied(activity, permission)
    }

    override fun onShowRationale(
        context: Activity,
        fragmentManager: FragmentManager,
        permission: RuntimePermission
    ) {
        onRationale?.let { it() } ?: super.onShowRationale(context, fragmentManager, permission)
    }
}
