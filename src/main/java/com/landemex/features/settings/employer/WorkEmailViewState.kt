/*
 * Holds what a work email row shows and maps a WevStatus to a drawable or a View visibility
 * constant for it. Every field defaults to blank or GONE, so a default instance shows nothing. The
 * companion functions share no state, take a nullable status and can be called in any order.
 */
package com.landemex.features.settings.employer

import android.view.View
import androidx.annotation.DrawableRes
import com.landemex.R
import com.landemex.features.workemailverification.data.WevStatus

data class WorkEmailViewState(
    val workEmail: String = "",
    @DrawableRes val workEmailStatus: Int = R.drawable.ic_blank,
    val emailTitleVisibility: Int = View.GONE,
    val chevronVisibility: Int = View.GONE,
    val badgeVisibility: Int = View.GONE,
    val workEmailVisibility: Int = View.GONE,
    val addWorkEmailVisibility: Int = View.GONE,
    val wevStatus: WevStatus = WevStatus.None
) {
    companion object {
        /**
         * Any status not listed, including null, None, Blocked and OptOut, falls to the disabled
         * icon.
         */
        @DrawableRes
        fun getStatusIcon(wevStatus: WevStatus?) =
            when (wevStatus) {
                WevStatus.ToBeVerified -> R.drawable.ic_wev_new
                WevStatus.Pending -> R.drawable.ic_alert_yellow
                WevStatus.Verified -> R.drawable.ic_check
                WevStatus.Error -> R.drawable.ic_alert
                else -> R.drawable.ic_wev_disabled
            }

        fun getGroupVisibility(wevStatus: WevStatus?): Int =
            when (wevStatus) {
                // A null status is hidden the same way as Blocked and None.
                WevStatus.Blocked, WevStatus.None, null -> View.GONE
                else -> View.VISIBLE
            }

        fun getBadgeVisibility(wevStatus: WevStatus?): Int =
            when (wevStatus) {
                // INVISIBLE, unlike GONE, keeps the badge's layout space, so neighbouring views do
                // not shift.
                WevStatus.ToBeVerified, WevStatus.None, WevStatus.OptOut -> View.INVISIBLE
                else -> View.VISIBLE
            }

        fun getAddWorkEmailVisibility(wevStatus: WevStatus?): Int =
            when (wevStatus) {
                // Every other status, null included, gives INVISIBLE rather than GONE.
                WevStatus.ToBeVerified, WevStatus.OptOut -> View.VISIBLE
                else -> View.INVISIBLE
            }
    }
}
