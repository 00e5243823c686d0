/*
 * Handles menu clicks in one of three ways chosen by kind: open auto-pay management, request the
 * notifications screen with an analytics event, or send a RemoteAction's pending intent. The
 * target is untyped and cast per kind, so each kind must be paired with the matching object. Every
 * branch reports the click as consumed.
 */
package com.ralvorio.home.view.levelup

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.os.Build
import android.util.Log
import android.view.MenuItem
import androidx.camera.camera2.internal.compat.i
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal class MenuItemClickHandler(
    private val target: Any,
    private val kind: Int,
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(menuItem: MenuItem?): Boolean = when (kind) {
        // The safe call tolerates a missing listener, and let turns its result into true, so the
        // click is consumed either way.
        KIND_AUTO_PAY -> (target as LevelUpFragment).listener?.showAutoPayManage().let { true }

        KIND_NOTIFICATIONS -> {
            (target as LevelUpFragment).let { fragment ->
                val viewModel = fragment.viewModel
                // The notifications request is posted as a single-shot event before tracking, and
                // the view model's lastTrackedCardIndex is reported as badgeCount.
                setSingleEventValue(viewModel.levelUpEvents, LevelUpEvent.ShowNotifications)
                viewModel.trackingManager.trackEvent(
                    AnalyticsEvent.UserPressedNotificationCenterButton.value,
                    mapOf(
                        "elementName" to "bell",
                        "buttonName" to "bell",
                        "badgeCount" to viewModel.lastTrackedCardIndex,
                    ),
                )
            }
            true
        }

        else -> {
            // Any kind other than 0 or 1 arrives here and needs a RemoteAction, or the cast
            // throws.
            val pendingIntent = (target as RemoteAction).actionIntent

            // On every version a cancelled intent is only logged; CanceledException does not
            // propagate out of the click.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                try {
                    // On Android 14 and later the send carries an options bundle built from
                    // ActivityOptions.makeBasic() through i.e.
                    pendingIntent.send(i.e(ActivityOptions.makeBasic()).toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                }
            } else {
                try {
                    pendingIntent.send()
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                }
            }
            true
        }
    }

    companion object {
        private const val KIND_AUTO_PAY = 0
        private const val KIND_NOTIFICATIONS = 1
    }
}
