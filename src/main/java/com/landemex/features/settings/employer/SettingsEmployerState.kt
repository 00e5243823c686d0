/*
 * Holds an immutable snapshot of the employer settings screen: the employer's name, address and
 * status, images, timesheet-provider display fields, the current provider mode and the work email
 * state. The defaults describe an empty state, with a red alert status, the address shown, the
 * provider hidden and no integration.
 */
package com.landemex.features.settings.employer

import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.landemex.R
import com.landemex.features.settings.employer.data.ImageModel

/**
 * Status text, icon and color hold resource ids. providerIconColor holds a ready color int, so it
 * needs no resource lookup. A providerIconDrawable of 0 is never a valid resource id, so it marks
 * that no icon is set.
 */
data class SettingsEmployerState(
    val employerId: Int = 0,
    val employerName: String = "",
    val employerAddress: String = "",
    val employerAddressVisibility: Boolean = true,
    @StringRes val employerStatusText: Int = R.string.settings_employer_status_empty,
    val employerStatusIcon: Int = R.drawable.ic_alert_red,
    @ColorRes val employerStatusColor: Int = R.color.ralvorio_red,
    val imageList: List<ImageModel> = emptyList(),
    val providerVisibility: Boolean = false,
    val providerName: String = "",
    @DrawableRes val providerIconDrawable: Int = 0,
    val providerIconColor: Int = Color.GRAY,
    val providerTitle: String = "",
    val providerContent: String = "",
    val currentMode: TimesheetProviderMode = TimesheetProviderMode.NO_INTEGRATION,
    val workEmailViewState: WorkEmailViewState = WorkEmailViewState()
) {
    /**
     * Lists the timesheet provider states the screen can be in. The default mode, NO_INTEGRATION,
     * matches the hidden provider fields in a fresh state.
     */
    enum class TimesheetProviderMode {
        NO_INTEGRATION,
        HAS_INTEGRATION_ASSOCIATED,
        HAS_INTEGRATION_UNASSOCIATED,
        HAS_INTEGRATION_MANUAL_REVIEW
    }
}
