/*
 * Reacts to contact-permission rationale events by tracking them and then opening the share sheet,
 * requesting the contacts permission, or sending the user to the app's system settings page. For
 * ShowAllowAccess the path depends on three checks on owner.contactsPermissionHelper, made in
 * order: whether the permission was requested, whether it is permanently denied, and whether it is
 * denied. It keeps no state, and it relies on the fragment being attached for requireContext and
 * requireActivity.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

import android.content.Intent
import android.net.Uri

import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tools.analytics.trackScreen

class SetupObservers3(
    private val owner: AddressbookReferralFragmentV2,
) : (ContactPermissionRationalEvent) -> Unit {

    override fun invoke(permissionModalEvent: ContactPermissionRationalEvent) {
        dispatch(4950, permissionModalEvent)
    }

    private fun dispatch(dispatchKey: Int, vararg args: Any?): Any? {
        when (dispatchKey) {
            4950 -> {
                when (val event = args[0] as ContactPermissionRationalEvent) {

                    is ContactPermissionRationalEvent.ShowShareLink -> {
                        // The same two labels are sent to analytics and passed to showShareSheet.
                        owner.tracker.trackInteraction(
                            "Share My Link",
                            "Refer a Friend Incentivized",
                        )

                        owner.viewModel.showShareSheet(
                            "Share My Link",
                            "Refer a Friend Incentivized",
                        )
                    }

                    is ContactPermissionRationalEvent.ShowAllowAccess -> {
                        // A permission that was never requested goes straight to
                        // requestPermission. If it was requested, a permanent denial opens
                        // settings and a plain denial shows the share-sheet prompt. If it was
                        // requested and neither check is true, nothing happens.
                        if (owner.contactsPermissionHelper.isRequested(owner.requireContext())) {
                            if (owner.contactsPermissionHelper.isPermanentlyDenied(owner.requireActivity())) {
                                // Permission can no longer be requested: open the app's system settings page
                                val intent = Intent().apply {
                                    // These are the standard Android application-details settings
                                    // action and default category, and the package: URI selects
                                    // this app's page.
                                    action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                                    addCategory("android.intent.category.DEFAULT")
                                    data = Uri.parse("package:" + owner.requireContext().packageName)
                                    // NO_HISTORY drops the settings activity from the back stack
                                    // once the user leaves it, and EXCLUDE_FROM_RECENTS keeps it
                                    // out of the recents list.
                                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                    addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                                }
                                owner.appSettingsLauncher.launch(intent)
                            } else if (owner.contactsPermissionHelper.isDenied(owner.requireContext())) {
                                owner.tracker.trackScreen("Refer a Friend Incentivized - Share a link dialog")
                                owner.contactPermissionRationaleViewModelV2.onShowShareSheetPrompt()
                            }
                        } else {
                            owner.contactsPermissionHelper.requestPermission(
                                owner.requireActivity(),
                                owner.childFragmentManager
                            )
                        }
                    }

                    is ContactPermissionRationalEvent.RequestContactPermission -> {
                        owner.contactsPermissionHelper.requestPermission(
                            owner.requireActivity(),
                            owner.childFragmentManager
                        )
                    }

                }
            }

        }
        return Unit
    }


}
