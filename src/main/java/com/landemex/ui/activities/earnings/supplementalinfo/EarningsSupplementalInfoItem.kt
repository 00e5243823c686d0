/*
 * Builds the parcelable row model for the earnings supplemental-info list by mapping a work email
 * verification status onto a view type plus drawable and string resource ids. The companion's
 * createWevItem picks one preset per status. It hands only the To Be Verified help text to
 * helpTextForTBV, which reads a copy key from the data model. Unset fields fall back to a blank
 * drawable, the empty string resource, View.GONE and empty text, so every field has a non-null
 * value to bind.
 */
package com.landemex.ui.activities.earnings.supplementalinfo

import android.os.Parcelable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.landemex.R
import com.landemex.features.workemailverification.data.WevStatus
import com.landemex.models.datamodel.EarningsSupplementalInfoDataModel
import kotlinx.android.parcel.Parcelize

/**
 * Resource fields hold resource ids, not loaded drawables or text. displayed is the only var, so
 * it can change after construction, while the other fields need copy().
 */
@Parcelize
data class EarningsSupplementalInfoItem (
    val viewType : ViewType,
    @DrawableRes val statusIconDrawable: Int = R.drawable.ic_blank,
    @DrawableRes val badgeDrawable: Int = R.drawable.ic_blank,
    @StringRes val headerText: Int = R.string.empty,
    @StringRes val statusText: Int = R.string.empty,
    @StringRes val helpText: Int = R.string.empty,
    @StringRes val primaryButtonText: Int = R.string.empty,
    @StringRes val secondaryButtonText: Int = R.string.empty,
    //WEV fields
    val groupVisibility: Int = View.GONE,
    val workEmail: String = "",
    val wevStatus: WevStatus = WevStatus.None,
    val earningsResetText: String = "",
    var displayed: Boolean = false
) : Parcelable{

    companion object {

         /**
          * Returns one item per status, and dataModel is read only in the ToBeVerified branch. For
          * example, Pending gives VIEW_TYPE_WEV_PENDING with the yellow alert icon and the pending
          * help text.
          */
         internal fun createWevItem(wevState: WevStatus, workEmail: String, dataModel: EarningsSupplementalInfoDataModel) : EarningsSupplementalInfoItem
        {
            // Any status not listed, such as WevStatus.None, falls to else, which reuses
            // VIEW_TYPE_WEV_BLOCKED with no header, help text, buttons or email.
            return when(wevState)
            {
                // Verified, Error and Pending share the header, a single secondary button, the
                // email and wevStatus. They differ only in view type, icon, status text and, for
                // Pending, help text.
                WevStatus.Verified-> EarningsSupplementalInfoItem(viewType = ViewType.VIEW_TYPE_WEV_VERIFIED, statusIconDrawable = R.drawable.ic_check,
                    headerText = R.string.work_email_earnings, statusText = R.string.earnings_supplemental_verified,
                    helpText = R.string.earnings_supplemental_wev_text, secondaryButtonText = R.string.earnings_supplemental_single_button_title,
                    workEmail = workEmail, wevStatus = wevState)

                WevStatus.Error ->
                EarningsSupplementalInfoItem(viewType = ViewType.VIEW_TYPE_WEV_ERROR, statusIconDrawable = R.drawable.ic_alert,
                    headerText = R.string.work_email_earnings, statusText = R.string.earnings_supplemental_need_attention,
                    helpText = R.string.earnings_supplemental_wev_text, secondaryButtonText = R.string.earnings_supplemental_single_button_title,
                    workEmail = workEmail, wevStatus = wevState)

                WevStatus.Pending-> EarningsSupplementalInfoItem(viewType = ViewType.VIEW_TYPE_WEV_PENDING, statusIconDrawable = R.drawable.ic_alert_yellow,
                    headerText = R.string.work_email_earnings, statusText = R.string.earnings_supplemental_wev_status_pending,
                    helpText = R.string.earnings_supplemental_wev_pending_text, secondaryButtonText = R.string.earnings_supplemental_single_button_title,
                    workEmail = workEmail, wevStatus = wevState)

                // This is the only branch that sets a badge, a primary button and VISIBLE
                // groupVisibility, so views bound to those fields show only for this status.
                WevStatus.ToBeVerified->EarningsSupplementalInfoItem(viewType = ViewType.VIEW_TYPE_WEV_TBV, statusIconDrawable = R.drawable.ic_wev_new,
                    badgeDrawable = R.drawable.ic_wev_new_badge,
                    headerText = R.string.work_email_earnings, statusText = R.string.earnings_supplemental_wev_status_new,
                    helpText = helpTextForTBV(dataModel), primaryButtonText = R.string.earnings_supplemental_primary_button_title,
                    secondaryButtonText = R.string.earnings_supplemental_secondary_button_title,
                    groupVisibility = View.VISIBLE, workEmail = workEmail, wevStatus = wevState)

                // OptOut uses the primary button title for its secondary button and does not pass
                // wevStatus, so the item keeps the default WevStatus.None.
                WevStatus.OptOut ->EarningsSupplementalInfoItem(viewType = ViewType.VIEW_TYPE_WEV_OPTOUT, statusIconDrawable = R.drawable.ic_wev_disabled,
                    headerText = R.string.work_email_earnings, statusText = R.string.earnings_supplemental_off,
                    helpText = R.string.earnings_supplemental_wev_text, secondaryButtonText = R.string.earnings_supplemental_primary_button_title,
                workEmail = workEmail)

	            // Blocked sets no button text and, like OptOut, leaves wevStatus at None.
	            WevStatus.Blocked ->EarningsSupplementalInfoItem(viewType = ViewType.VIEW_TYPE_WEV_BLOCKED, statusIconDrawable = R.drawable.ic_wev_disabled,
                    headerText = R.string.work_email_earnings, statusText = R.string.earnings_supplemental_wev_status_blocked,
                    helpText = R.string.earnings_supplemental_wev_blocked_text,
                workEmail = workEmail)

                else -> EarningsSupplementalInfoItem(viewType = ViewType.VIEW_TYPE_WEV_BLOCKED, statusIconDrawable = R.drawable.ic_wev_disabled,
                    statusText = R.string.earnings_supplemental_off)
            }
        }

        /**
         * Matches the copy key exactly, so "variantA" gives text1 and "variantB" gives text2. Any
         * other value falls back to the standard help text used by the Verified, Error and OptOut
         * items.
         */
        @StringRes
        private fun helpTextForTBV(dataModel : EarningsSupplementalInfoDataModel) : Int{
                return when (dataModel.earningsCopyChangeE23)
                    {
                        "variantA" -> R.string.earnings_supplemental_wev_tbv_text1
                        "variantB" -> R.string.earnings_supplemental_wev_tbv_text2
                        else -> R.string.earnings_supplemental_wev_text
                    }
            }

     /**
      * Covers the whole list, not only WEV rows. createWevItem produces just the six WEV types, so
      * the header, AE, GPS, work location, battery saver and earnings reset types come from
      * elsewhere.
      */
     enum class ViewType{VIEW_TYPE_HEADER,VIEW_TYPE_WEV_VERIFIED, VIEW_TYPE_WEV_TBV, VIEW_TYPE_WEV_PENDING , VIEW_TYPE_WEV_ERROR, VIEW_TYPE_WEV_OPTOUT, VIEW_TYPE_WEV_BLOCKED,  VIEW_TYPE_AE, VIEW_TYPE_GPS_INACTIVE, VIEW_TYPE_GPS_ACTIVE, VIEW_TYPE_WORK_LOCATION, VIEW_TYPE_BATTERY_SAVER, VIEW_TYPE_EARNINGS_RESET}
        }
}
