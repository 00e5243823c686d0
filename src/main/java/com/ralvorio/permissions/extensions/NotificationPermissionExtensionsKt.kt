/*
 * Builds a PermissionsHelper for the POST_NOTIFICATIONS permission on an activity and provides the
 * primer dialog used as its rationale. Each helper callback maps directly to one caller lambda,
 * and permanent denial is routed to onShouldSkip. Rationale requests go through a
 * ShowRationaleAction, which calls showRationale with the chosen title and message resources.
 */
package com.ralvorio.permissions.extensions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.onboarding.cashoutlink.meet.OnboardingConfigSupplier
import com.ralvorio.permissions.PermissionsHelper
import com.ralvorio.permissions.RuntimePermission
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

/**
 * titleId and messageId are string resources for the rationale dialog. showRationaleFirst goes to
 * registerForActivity in the position where the location builders pass rationaleAccepted.
 */
fun getNotificationPermissionHelper(
    context: AppCompatActivity,
    onDenied: () -> Unit,
    onShouldSkip: () -> Unit,
    onComplete: () -> Unit,
    @StringRes titleId: Int = 2131955401,
    @StringRes messageId: Int = 2131955399,
    showRationaleFirst: Boolean = false
): PermissionsHelper {

    // Created once per helper, so every rationale callback reuses the same activity and resource
    // ids.
    val rationaleShowAction = ShowRationaleAction(context, titleId, messageId)
    
    return PermissionsHelper().apply {
        val permissions = arrayListOf<String>()
        permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        registerForActivity(context, permissions, object : PermissionsHelper.PermissionsCallback {
            // Held by the callback object and invoked each time a request starts.
            val warmUpLocation = OnboardingConfigSupplier(9)
            override fun onRequestStarted(permission: RuntimePermission) {
                warmUpLocation()
            }

            override fun onPermanentlyDenied(
                context: Activity,
                fragmentManager: FragmentManager?,
                permission: RuntimePermission
            ) {
                // Permanent denial never reaches a default handler here; the caller's onShouldSkip
                // decides what happens next.
                onShouldSkip()
            }

            override fun onGranted() {
                onComplete()
            }

            override fun onDenied(context: Activity?, permission: RuntimePermission) {
                onDenied()
            }

            override fun onShowRationale(
                context: Activity,
                fragmentManager: FragmentManager,
                permission: RuntimePermission
            ) {
                rationaleShowAction()
            }
        }, showRationaleFirst)
    }
}

fun showRationale(
    context: Context,
    fragmentManager: FragmentManager,
    @StringRes titleId: Int,
    @StringRes messageId: Int
) {
    // The screen view is logged before the dialog is created and shown.
    trackScreenViewWithDefaults(
        TrackingManagers.getTrackingManager(),
        "notification primer"
    )
    // The dialog cannot be cancelled. Its bundle records the type "rationale" and
    // RuntimePermission.Notification, and the permission name serves as the fragment tag.
    RalvorioModalDialog.create(
        8675310,
        title = context.getString(titleId),
        body = context.getString(messageId),
        primaryText = context.getString(2131957112),
        secondaryText = context.getString(2131955349),
        cancellable = false,
        bundle = Bundle().apply {
            putString("type", "rationale")
            putSerializable("permission", RuntimePermission.Notification)
        }
    ).show(fragmentManager, Manifest.permission.POST_NOTIFICATIONS)
}
