package com.landemex.models.viewmodel.home

import android.view.View
import com.landemex.R
import com.landemex.features.workemailverification.data.WevStatus
import com.landemex.features.workemailverification.data.WevStatus.Blocked
import com.landemex.features.workemailverification.data.WevStatus.Error
import com.landemex.features.workemailverification.data.WevStatus.OptOut
import com.landemex.features.workemailverification.data.WevStatus.Pending
import com.landemex.features.workemailverification.data.WevStatus.ToBeVerified
import com.landemex.features.workemailverification.data.WevStatus.Verified

/**
 * Generate an icon based on the Earning Health status.   There are four states:
 *
 * 1. WevsNew
 * 2. WevsWarning
 * 3. WevsOK
 * 4. WevsDisabled
 */

data class ESIButtonViewState(
        val drawable: Int = R.drawable.ic_blank,
        val homeEarningsTextViewVisibility: Int = View.GONE,
        val homeEarningsDescriptionTextViewVisibility: Int = View.GONE,
        val unemploymentUpdateWorkChevronVisibility: Int = View.GONE,
        val unemploymentUpdateWorkTitleVisibility: Int = View.GONE,
        val unemploymentUpdateWorkSubTitleVisibility: Int = View.GONE,
        val subTitleVisibility: Int = View.GONE,
        val chevronVisibility: Int = View.GONE) {

    /**
     * Only drawable is recomputed here; the visibility fields carry over through copy unchanged.
     * ic_blank is both the default and the result when the health indicator is disabled.
     */
    companion object {
        /**
         * Keyed by (status, automagicEnabled). Every status listed has both flags, so the lookup
         * fallback (ic_check when automagic is on, else ic_alert) only applies to statuses missing
         * from this table. Verified is always ic_check and Error always ic_alert; (Pending, true)
         * gives ic_wev_new.
         */
        protected val iconStateTable = mapOf(
                Pair(ToBeVerified, true) to R.drawable.ic_wev_new,
                Pair(ToBeVerified, false) to R.drawable.ic_alert,
                Pair(Verified, true) to R.drawable.ic_check,
                Pair(Verified, false) to R.drawable.ic_check,
                Pair(Pending, true) to R.drawable.ic_wev_new,
                Pair(Pending, false) to R.drawable.ic_alert,
                Pair(OptOut, true) to R.drawable.ic_check,
                Pair(OptOut, false) to R.drawable.ic_alert,
                Pair(Error, true) to R.drawable.ic_alert,
                Pair(Error, false) to R.drawable.ic_alert,
                Pair(Blocked, true) to R.drawable.ic_check,
                Pair(Blocked, false) to R.drawable.ic_alert
        )

        /**
         * Generate an icon state depending on the input parameters and returns a modified EsiButtonViewState object with generated icon
         *
         * @param wevStatus WevStatus
         * @param earningsHealthIndicatorEnabled Return as ic_blank if false
         * @param automagicEnabled
         * @return ESIButtonViewState
         */
        fun updateEarningsHealthIconState(viewState: ESIButtonViewState, wevStatus: WevStatus, earningsHealthIndicatorEnabled: Boolean, automagicEnabled: Boolean) =
                viewState.copy(

                        drawable = if (earningsHealthIndicatorEnabled) lookupStateTable(wevStatus, automagicEnabled) else R.drawable.ic_blank
                )

        /**
         * Looks up the icon in the state table, falling back to ic_check or ic_alert for unknown entries.
         *
         * @param wevStatus WevStatus
         * @param automagicEnabled
         * @return Int
         */
        private fun lookupStateTable(wevStatus: WevStatus, automagicEnabled: Boolean) =
                iconStateTable[Pair(wevStatus, automagicEnabled)] ?: if (automagicEnabled) R.drawable.ic_check else R.drawable.ic_alert
    }
}
