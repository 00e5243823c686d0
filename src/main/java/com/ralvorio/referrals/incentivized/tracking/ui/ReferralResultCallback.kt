/*
 * Forwards an activity result to the owning fragment's view models, with the selector fixed at
 * construction choosing how it is handled. Selector 0 only refreshes past referrals; every other
 * value first reports the permission request as completed, then checks permissions before changing
 * the contact flags and refreshing.
 */
package com.ralvorio.referrals.incentivized.tracking.ui

import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Activity result callback for [ReferralFragment]; the selector picks which launch result it handles.
 */
class ReferralResultCallback(
    val fragment: ReferralFragment,
    val selector: Int,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        return when (selector) {
            0 -> {
                fragment.pastReferralsViewModel.refresh()
            }
            else -> {
                // Runs before the permission check, so it happens even when the method returns
                // early.
                fragment.addressBookViewModel.onPermissionRequestCompleted()
                val context: Context = fragment.requireContext()
                if (!fragment.permissionsHelper.hasAllPermissions(context))
                    return
                fragment.addressBookViewModel.setContactsPermissionDenied(true)
                fragment.addressBookViewModel.setContactsSkipped(true)
                fragment.pastReferralsViewModel.refresh()
            }
        }
    }
}
