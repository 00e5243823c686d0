/*
 * Holds everything one row of the work email list needs: the adapter view type, status icon, title
 * and subtitle texts with their visibilities, background, chevron and colour settings, plus the
 * email, employer and WevStatus behind the row. Most fields have defaults, so callers such as
 * forStatus override only what differs. Parcelable is written by hand: writeToParcel writes the
 * fields in constructor order and Creator reads them back in that same order, so both must change
 * together whenever a field is added, removed or reordered.
 */
package com.ralvorio.earnings.info.workemail

import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.earnings.info.R
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.ralvorio.data.earnings.workemailverification.WevStatus
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.placeholder

data class WorkEmailItem(
    val viewType: WorkEmailAdapter.ViewType,
    val statusIconDrawable: Int = 2131232716,
    val title: IStyleableText = IStyleableText.placeholder,
    val titleVisibility: Int = View.VISIBLE,
    val subTitle: IStyleableText = IStyleableText.placeholder,
    val subTitleVisibility: Int = View.VISIBLE,
    val background: Int = R.drawable.bottom_corner_rounded_white,

    val chevronColor: Int = R.color.phthaloPrussianBlue,
    val chevronVisibility: Int = View.GONE,
    val heightInDp: Int = 0,
    val workEmail: String = "",
    val employer: String = "",
    val wevStatus: WevStatus = WevStatus.None,
    val type: Type = Type.None,
    val backgroundColor: Int = 0,
    val strokeColor: Int = 0,
    val iconColor: Int = 0
) : Parcelable {
    /**
     * Row category kept apart from WevStatus; it goes into the parcel by name, so renaming a
     * constant makes valueOf fail on data written under the old name.
     */
    enum class Type {
        None,
        WorkEmailInfo,
        WorkEmailFailed,
        WorkEmailBroken
    }

    override fun describeContents() = 0

    /**
     * Enums go in by name and are read back with valueOf, ints and strings are written directly,
     * and the three nested values go through writeParcelable with the caller's flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(viewType.name)
            writeInt(statusIconDrawable)
            writeParcelable(title, flags)
            writeInt(titleVisibility)
            writeParcelable(subTitle, flags)
            writeInt(subTitleVisibility)
            writeInt(background)
            writeInt(chevronColor)
            writeInt(chevronVisibility)
            writeInt(heightInDp)
            writeString(workEmail)
            writeString(employer)
            writeParcelable(wevStatus, flags)
            writeString(type.name)
            writeInt(backgroundColor)
            writeInt(strokeColor)
            writeInt(iconColor)
        }
    }

    class Creator : Parcelable.Creator<WorkEmailItem> {
        /**
         * Reads values positionally, so the argument order here must mirror writeToParcel exactly.
         * A null string or parcelable makes the !! throw NullPointerException, and an unknown enum
         * name makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): WorkEmailItem {
            return WorkEmailItem(
                WorkEmailAdapter.ViewType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readParcelable(WorkEmailItem::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readParcelable(WorkEmailItem::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(WorkEmailItem::class.java.classLoader)!!,
                Type.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        /**
         * Returns an all-null array of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<WorkEmailItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        fun forStatus(workEmail: String, wevStatus: WevStatus) = when (wevStatus) {
            WevStatus.Verified ->
                WorkEmailItem(
                    viewType = WorkEmailAdapter.ViewType.VIEW_TYPE_METHOD,
                    statusIconDrawable = R.drawable.confirm_icon,
                    titleVisibility = View.GONE,
                    subTitle = StyleableText(R.string.verified),
                    workEmail = workEmail,
                    wevStatus = wevStatus,
                )
            // A code is still needed: a blue check icon with the enter_a_verificatio_code string
            // as subtitle.
            WevStatus.ToBeVerified ->
                WorkEmailItem(
                    viewType = WorkEmailAdapter.ViewType.VIEW_TYPE_METHOD,
                    statusIconDrawable = R.drawable.check_corner_blue,
                    titleVisibility = View.GONE,
                    subTitle = StyleableText(R.string.enter_a_verificatio_code),
                    workEmail = workEmail,
                    wevStatus = wevStatus,
                )
            WevStatus.Pending ->
                WorkEmailItem(
                    viewType = WorkEmailAdapter.ViewType.VIEW_TYPE_METHOD,
                    statusIconDrawable = R.drawable.clock,
                    titleVisibility = View.GONE,
                    subTitle = StyleableText(R.string.finishing_ekin),
                    workEmail = workEmail,
                    wevStatus = wevStatus
                )
            WevStatus.Error ->
                WorkEmailItem(
                    viewType = WorkEmailAdapter.ViewType.VIEW_TYPE_METHOD,
                    statusIconDrawable = R.drawable.exclamation_red,
                    titleVisibility = View.GONE,
                    subTitle = StyleableText(R.string.something_broke),
                    workEmail = workEmail,
                    wevStatus = wevStatus
                )
            // Blocked and OptOut share close_icon and differ only in their subtitle text.
            WevStatus.Blocked ->
                WorkEmailItem(
                    viewType = WorkEmailAdapter.ViewType.VIEW_TYPE_METHOD,
                    statusIconDrawable = R.drawable.close_icon,
                    titleVisibility = View.GONE,
                    subTitle = StyleableText(R.string.block_request),
                    workEmail = workEmail,
                )
            // After OptOut, every remaining status gets the Blocked look: close_icon with the
            // block_request subtitle.
            WevStatus.OptOut ->
                WorkEmailItem(
                    viewType = WorkEmailAdapter.ViewType.VIEW_TYPE_METHOD,
                    statusIconDrawable = R.drawable.close_icon,
                    titleVisibility = View.GONE,
                    subTitle = StyleableText(R.string.opt_out),
                    workEmail = workEmail,
                )
            else ->
                WorkEmailItem(
                    viewType = WorkEmailAdapter.ViewType.VIEW_TYPE_METHOD,
                    statusIconDrawable = R.drawable.close_icon,
                    titleVisibility = View.GONE,
                    subTitle = StyleableText(R.string.block_request)
                )

        }
        @JvmField
        val CREATOR: Parcelable.Creator<WorkEmailItem> = Creator()
    }
}
