/*
 * Turns the result map of a multiple-permission request into one outcome: any false entry is
 * reported to the helper's onDenied with the host's activity and fragment manager, and only a
 * non-empty map whose values are all true reaches onGranted on the helper's callback.
 */
package com.ralvorio.permissions

import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

class PermissionResultHandler(
    private val helper: PermissionsHelper,
    private val host: Any,
    // 0 when host is an AppCompatActivity, otherwise host is a Fragment
    private val kind: Int
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        with(PermissionsHelper) {
            // An empty map, as from a cancelled request, reports neither a grant nor a denial.
            val granted = result.entries.map { it.value }
            if (granted.isEmpty()) return
            // One false is enough: {CAMERA=true, READ_EXTERNAL_STORAGE=false} goes to onDenied,
            // and the return below keeps onGranted from also running.
            if (granted.any { !it }) {
                when (kind) {
                    0 -> {
                        val activity = host as AppCompatActivity
                        helper.onDenied(
                            activity,
                            activity.supportFragmentManager
                        )
                    }
                    else -> {
                        // A fragment host passes its own child fragment manager rather than the
                        // activity's.
                        val fragment = host as Fragment
                        helper.onDenied(
                            fragment.activity,
                            fragment.childFragmentManager
                        )
                    }
                }
                return
            }
            helper.permissionsCallback?.onGranted()
        }
    }
}
