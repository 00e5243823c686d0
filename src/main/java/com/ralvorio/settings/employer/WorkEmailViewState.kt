/*
 * Holds the display state of the work email section: Android visibility flags, a status drawable
 * and the verification status. It is parcelable so it can be stored in a Bundle. Derived
 * properties are excluded from the parcel and recomputed from the constructor values when it is
 * restored.
 */
package com.ralvorio.settings.employer

import com.ralvorio.settings.R
import android.os.Parcelable
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.ralvorio.data.earnings.workemailverification.WevStatus

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class WorkEmailViewState(
    val workEmail: String = "",
    @DrawableRes val workEmailStatus: Int = R.drawable.return_deposit_background,
    val emailTitleVisibility: Int = View.GONE,
    val chevronVisibility: Int = View.GONE,
    val badgeVisibility: Int = View.GONE,
    val workEmailVisibility: Int = View.GONE,
    val addWorkEmailVisibility: Int = View.GONE,
    val wevStatus: WevStatus = WevStatus.None,
) : Parcelable {
    /**
     * True only when the title visibility is exactly View.VISIBLE, so INVISIBLE counts as not
     * visible.
     */
    @IgnoredOnParcel
    val isVisible = emailTitleVisibility == View.VISIBLE

    @IgnoredOnParcel
    val showAdd = addWorkEmailVisibility == View.VISIBLE

    /**
     * Verified and Pending get their own strings, while None and any other status fall to the
     * needs-action text.
     */
    @IgnoredOnParcel
    @StringRes
    val statusText =
        when (wevStatus) {
            WevStatus.Verified -> R.string.title_employer_verified
            WevStatus.Pending -> R.string.title_employer_pending
            else -> R.string.title_employer_needs_action
        }
}
