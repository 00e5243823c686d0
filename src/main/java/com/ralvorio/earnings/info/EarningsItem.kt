/*
 * Describes one row of the earnings list as resource IDs, styled texts, visibility flags and
 * layout numbers, and lets it pass through an Android Parcel. writeToParcel and CREATOR write and
 * read the fields in one fixed order with no tags, so the two lists must always change together.
 * fromWevStatus turns a WevStatus into a work-email row. Every branch keeps the same view type,
 * title and text styles, and varies the icon, the subtitle and whether workEmail and wevStatus are
 * carried.
 */
package com.ralvorio.earnings.info

import com.ralvorio.ui.util.style.StyleableText
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.ralvorio.data.earnings.workemailverification.WevStatus
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.placeholder

/**
 * Every field has a default, so callers name only what differs. isClickable defaults to whatever
 * was passed for isEnabled, so EarningsItem(viewType, isEnabled = false) is also not clickable
 * unless isClickable is given.
 */
data class EarningsItem(
    val viewType: EarningsAdapter.ViewType,
    val statusIconDrawable: Int = R.drawable.image_work_location_to_be_verified,
    val statusIconVisibility: Int = View.VISIBLE,
    val title: IStyleableText = IStyleableText.placeholder,
    val titleStyle: Int = R.style.BodySmallLight,
    val subTitle: IStyleableText = IStyleableText.placeholder,
    val subTitleStyle: Int = R.style.BodyExtraSmallSemiboldGreyLight,
    val subTitleVisibility: Int = View.VISIBLE,
    val heightInDp: Int = 0,
    val background: Int = R.drawable.image_work_location_to_be_verified,
    val workEmail: String = "",
    val wevStatus: WevStatus = WevStatus.None,
    val isEnabled: Boolean = true,
    val isClickable: Boolean = isEnabled,
    val marginTop: Int = 0,
    val marginBottom: Int = 0,
    val backgroundColor: Int = 0,
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes all seventeen fields in declaration order. createFromParcel reads them back by
     * position, so adding, removing or reordering one write without the matching read shifts every
     * later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The enum is stored by name, not ordinal, so reordering ViewType constants is
            // harmless. Renaming one makes valueOf throw when reading a parcel written before the
            // rename.
            writeString(viewType.name)
            writeInt(statusIconDrawable)
            writeInt(statusIconVisibility)
            // title, subTitle and wevStatus go through writeParcelable, which records their class
            // so the reader can rebuild the concrete type with the given class loader.
            writeParcelable(title, flags)
            writeInt(titleStyle)
            writeParcelable(subTitle, flags)
            writeInt(subTitleStyle)
            writeInt(subTitleVisibility)
            writeInt(heightInDp)
            writeInt(background)
            writeString(workEmail)
            writeParcelable(wevStatus, flags)
            // Booleans are encoded as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (isEnabled) 1 else 0)
            writeInt(if (isClickable) 1 else 0)
            writeInt(marginTop)
            writeInt(marginBottom)
            writeInt(backgroundColor)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EarningsItem> = object : Parcelable.Creator<EarningsItem> {

            // Reads in exactly the order writeToParcel wrote. The writer never stores null for
            // these non-null fields, so each !! turns a malformed parcel into a
            // NullPointerException instead of a half-built item.
            override fun createFromParcel(parcel: Parcel): EarningsItem = EarningsItem(
                viewType = EarningsAdapter.ViewType.valueOf(parcel.readString()!!),
                statusIconDrawable = parcel.readInt(),
                statusIconVisibility = parcel.readInt(),
                title = parcel.readParcelable(EarningsItem::class.java.classLoader)!!,
                titleStyle = parcel.readInt(),
                subTitle = parcel.readParcelable(EarningsItem::class.java.classLoader)!!,
                subTitleStyle = parcel.readInt(),
                subTitleVisibility = parcel.readInt(),
                heightInDp = parcel.readInt(),
                background = parcel.readInt(),
                workEmail = parcel.readString()!!,
                wevStatus = parcel.readParcelable(EarningsItem::class.java.classLoader)!!,
                isEnabled = parcel.readInt() != 0,
                isClickable = parcel.readInt() != 0,
                marginTop = parcel.readInt(),
                marginBottom = parcel.readInt(),
                backgroundColor = parcel.readInt()
            )

            // Array factory required by Parcelable.Creator; every slot starts as null.
            override fun newArray(size: Int): Array<EarningsItem?> = arrayOfNulls(size)
        }

        /**
         * For example, fromWevStatus(e, WevStatus.Pending) yields the pending icon and pending
         * description, with workEmail = e and wevStatus = Pending. Fields not named in a branch
         * keep their constructor defaults, such as visibility and margins.
         */
        fun fromWevStatus(workEmail: String, wevState: WevStatus): EarningsItem {
            return when (wevState) {
                // Error, Pending, ToBeVerified and Verified all keep both workEmail and the
                // incoming status on the item.
                WevStatus.Error -> EarningsItem(
                    viewType = EarningsAdapter.ViewType.VIEW_TYPE_METHOD_WEV,
                    statusIconDrawable = R.drawable.image_wev_failed,
                    title = StyleableText(R.string.earnings_page_work_email),
                    titleStyle = R.style.BodySmallLight,
                    subTitle = StyleableText(R.string.earnings_header_error_description),
                    subTitleStyle = R.style.BodyExtraSmallSemiboldGreyLight,
                    workEmail = workEmail,
                    wevStatus = wevState,
                )
                WevStatus.Pending -> EarningsItem(
                    viewType = EarningsAdapter.ViewType.VIEW_TYPE_METHOD_WEV,
                    statusIconDrawable = R.drawable.image_wev_pending,
                    title = StyleableText(R.string.earnings_page_work_email),
                    titleStyle = R.style.BodySmallLight,
                    subTitle = StyleableText(R.string.earnings_header_pending_description),
                    subTitleStyle = R.style.BodyExtraSmallSemiboldGreyLight,
                    workEmail = workEmail,
                    wevStatus = wevState,
                )
                WevStatus.ToBeVerified -> EarningsItem(
                    viewType = EarningsAdapter.ViewType.VIEW_TYPE_METHOD_WEV,
                    statusIconDrawable = R.drawable.image_wev_to_be_verified,
                    title = StyleableText(R.string.earnings_page_work_email),
                    titleStyle = R.style.BodySmallLight,
                    subTitle = StyleableText(R.string.earnings_header_to_be_verified_description),
                    subTitleStyle = R.style.BodyExtraSmallSemiboldGreyLight,
                    workEmail = workEmail,
                    wevStatus = wevState
                )
                WevStatus.Verified -> EarningsItem(
                    viewType = EarningsAdapter.ViewType.VIEW_TYPE_METHOD_WEV,
                    statusIconDrawable = R.drawable.image_wev_verifed,
                    title = StyleableText(R.string.earnings_page_work_email),
                    titleStyle = R.style.BodySmallLight,
                    subTitle = StyleableText(R.string.earnings_header_verified_description),
                    subTitleStyle = R.style.BodyExtraSmallSemiboldGreyLight,
                    workEmail = workEmail,
                    wevStatus = wevState,
                )
                // OptOut and Blocked use the not-set icon and pass workEmail but not wevStatus, so
                // the item holds the default WevStatus.None. isEnabled and isClickable are set to
                // true explicitly.
                WevStatus.OptOut -> EarningsItem(
                    viewType = EarningsAdapter.ViewType.VIEW_TYPE_METHOD_WEV,
                    statusIconDrawable = R.drawable.image_wev_not_set,
                    title = StyleableText(R.string.earnings_page_work_email),
                    titleStyle = R.style.BodySmallLight,
                    subTitle = StyleableText(R.string.earnings_header_optout_description),
                    subTitleStyle = R.style.BodyExtraSmallSemiboldGreyLight,
                    workEmail = workEmail,
                    isEnabled = true,
                    isClickable = true
                )
                // Differs from the OptOut branch only in the subtitle text.
                WevStatus.Blocked -> EarningsItem(
                    viewType = EarningsAdapter.ViewType.VIEW_TYPE_METHOD_WEV,
                    statusIconDrawable = R.drawable.image_wev_not_set,
                    title = StyleableText(R.string.earnings_page_work_email),
                    titleStyle = R.style.BodySmallLight,
                    subTitle = StyleableText(R.string.earnings_header_disabled_wev_description),
                    subTitleStyle = R.style.BodyExtraSmallSemiboldGreyLight,
                    workEmail = workEmail,
                    isEnabled = true,
                    isClickable = true
                )
                else ->  {
                    // Any other status gets the same icon and subtitle as Blocked but passes
                    // neither workEmail nor wevStatus, so both stay at their constructor defaults.
                    EarningsItem(
                        viewType = EarningsAdapter.ViewType.VIEW_TYPE_METHOD_WEV,
                        statusIconDrawable = R.drawable.image_wev_not_set,
                        title = StyleableText(R.string.earnings_page_work_email),
                        titleStyle = R.style.BodySmallLight,
                        subTitle = StyleableText(R.string.earnings_header_disabled_wev_description),
                        subTitleStyle = R.style.BodyExtraSmallSemiboldGreyLight,
                        isEnabled = true,
                        isClickable = true
                    )
                }
            }
        }
    }
}
