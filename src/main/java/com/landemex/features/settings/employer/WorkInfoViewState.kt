/*
 * Describes which work info sections are shown and how the unemployment progress line is styled,
 * with the states built through three companion factories. Each factory sets all ten fields.
 * aeInfoVisible and timesheetInfoVisible are false in every factory. The Int fields hold resource
 * ids for strings, drawables and colours, not literal values.
 */
package com.landemex.features.settings.employer

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.landemex.R

/**
 * No field has a default, so any construction outside the factories must supply all ten values.
 */
data class WorkInfoViewState(
    val employerInfoVisible: Boolean,
    val aeInfoVisible: Boolean,
    val timesheetInfoVisible: Boolean,
    val payDetailsInfoVisible: Boolean,
    val unemploymentProgressVisible: Boolean,
    val unemploymentProgressText: Int,
    @DrawableRes val unemploymentStatusDrawable: Int,
    @ColorRes val unemploymentDrawableTint: Int,
    @ColorRes val unemploymentProgressTextColor: Int,
    val employmentStatus: Int
) {
    companion object {
        /**
         * Only the employer and pay details sections show. The progress fields still hold the
         * in-progress text, icon and colours while the progress line is hidden, so they always
         * carry a usable resource id.
         */
        fun employed() =
            WorkInfoViewState(
                employerInfoVisible = true,
                aeInfoVisible = false,
                timesheetInfoVisible = false,
                payDetailsInfoVisible = true,
                unemploymentProgressVisible = false,
                unemploymentProgressText = R.string.unemployment_setup_in_progress,
                unemploymentStatusDrawable = R.drawable.ic_info_black_24dp,
                unemploymentDrawableTint = R.color.colorMyBillsIndicatorPending,
                unemploymentProgressTextColor = R.color.colorMyBillsIndicatorPending,
                employmentStatus = R.string.work_status_employed
            )

        /**
         * The icon tint and the text colour use the same colour resource, so the icon and the text
         * always match.
         */
        fun unemployedActive() =
            WorkInfoViewState(
                employerInfoVisible = false,
                aeInfoVisible = false,
                timesheetInfoVisible = false,
                payDetailsInfoVisible = false,
                unemploymentProgressVisible = true,
                unemploymentProgressText = R.string.unemployment_setup_active,
                unemploymentStatusDrawable = R.drawable.ic_valid,
                unemploymentDrawableTint = R.color.colorMyBillsIndicatorComplete,
                unemploymentProgressTextColor = R.color.colorMyBillsIndicatorComplete,
                employmentStatus = R.string.work_status_unemployed
            )

        /**
         * Differs from unemployedActive only in the progress text, the drawable and the two
         * colours, which here match employed's values.
         */
        fun unemployedInProgress() =
            WorkInfoViewState(
                employerInfoVisible = false,
                aeInfoVisible = false,
                timesheetInfoVisible = false,
                payDetailsInfoVisible = false,
                unemploymentProgressVisible = true,
                unemploymentProgressText = R.string.unemployment_setup_in_progress,
                unemploymentStatusDrawable = R.drawable.ic_info_black_24dp,
                unemploymentDrawableTint = R.color.colorMyBillsIndicatorPending,
                unemploymentProgressTextColor = R.color.colorMyBillsIndicatorPending,
                employmentStatus = R.string.work_status_unemployed
            )
    }
}
