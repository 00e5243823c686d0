/*
 * Keeps an in-memory, ordered queue of intercept objects for callers to read and drain. Its only
 * producer adds an intercept that points the user to the app's notification settings when
 * notifications are off on Android 13 or later. Adding skips an intercept whose primary button
 * action is already queued. Entries leave from the front, as the first entry with a given primary
 * action, or by equality with a handled object.
 */
package com.ralvorio.intercepts.utils

import android.app.Application
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.ralvorio.intercepts.R
import com.ralvorio.intercepts.models.AHInterceptObject
import com.ralvorio.network.nativeapi.model.TextAction

class AHInterceptManager(
    locationManagerQPermissionDialogMessage: () -> String
) {
    /**
     * Queue order matters: index 0 is the entry removeFirstIntercept drops.
     */
    val intercepts = arrayListOf<AHInterceptObject>()

    fun addNotificationsDisabledIntercept(context: Application) {
        // Below API 33 (TIRAMISU) the method returns without touching the queue, so nothing is
        // ever queued there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            return

        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            val notificationIntercept = AHInterceptObject.createLocationIntercept(
                originalTitle = context.getString(R.string.ah_intercept_no_notifications_title),
                originalMessage = context.getString(R.string.ah_intercept_no_notifications_body),
                primaryButtonText = context.getString(R.string.Query_ListItem_Report_Text_Activity),
                primaryButtonAction = "GotoAppNotificationLevelSettings",
                secondaryButtonText = "",
                secondaryButtonAction = TextAction.Action.NoAction.toString(),
                tertiaryButtonText = "",
                tertiaryButtonAction = TextAction.Action.NoAction.toString(),
                interceptReason = "GotoAppNotificationLevelSettings",
                // Queued intercepts are shown only when they require it.
                requiresIntercept = true
            )

            // The duplicate check compares only primaryButtonAction, so calling this twice while
            // notifications stay off still leaves one entry, because both builds share the same
            // action string.
            val shouldThisInterceptBeAdded = intercepts.none {
                it.primaryButtonAction == notificationIntercept.primaryButtonAction
            }

            if (shouldThisInterceptBeAdded) {
                intercepts.add(notificationIntercept)
            }
        }
    }

    fun removeFirstIntercept() {
        // The guard keeps removeAt(0) from throwing IndexOutOfBoundsException on an empty queue.
        if (intercepts.isNotEmpty()) {
            intercepts.removeAt(0)
        }
    }

    fun removeInterceptByPrimaryAction(primaryAction: String) {
        // Only the first entry with a matching action is removed, and nothing happens if none
        // match. The break is required because indices is fixed before the loop, so after a
        // removal later indexes could run past the shortened list.
        for (i in intercepts.indices) {
            if (primaryAction == intercepts[i].primaryButtonAction) {
                intercepts.removeAt(i)
                break
            }
        }
    }

    /**
     * Takes a handled intercept out of the queue; does nothing when it is no longer queued.
     */
    fun completeIntercept(intercept: AHInterceptObject) {
        // Matching uses equals, and only the first equal element is removed.
        intercepts.remove(intercept)
    }

    companion object {
    }
}
