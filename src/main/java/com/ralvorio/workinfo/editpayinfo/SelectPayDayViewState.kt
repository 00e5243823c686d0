/*
 * Carries the text resources and the optional earlier pay day for the select-pay-day screen
 * through a Bundle. It is parcelled by hand, and equality covers only the three resource ids.
 */
package com.ralvorio.workinfo.editpayinfo

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant

data class SelectPayDayViewState(
    val title: Int,
    val message: Int,
    val button: Int,
    val selectedDate: Instant? = null
) : Parcelable {
    // selectedDate is not part of equality
    override fun equals(other: Any?): Boolean =
        (other as? SelectPayDayViewState)?.title == title &&
            (other as? SelectPayDayViewState)?.message == message &&
            (other as? SelectPayDayViewState)?.button == button

    /**
     * Uses the same fields as equals, so equal states hash alike; title 1, message 2 and button 3
     * give 31 * 33 + 3 = 1026.
     */
    override fun hashCode(): Int = 31 * (31 * title + message) + button

    override fun describeContents(): Int = 0
    /**
     * The write order here must match the read order in createFromParcel: three ints, then the
     * Instant as a Serializable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(title)
        dest.writeInt(message)
        dest.writeInt(button)
        dest.writeSerializable(selectedDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectPayDayViewState> =
            object : Parcelable.Creator<SelectPayDayViewState> {
                override fun createFromParcel(parcel: Parcel): SelectPayDayViewState =
                    SelectPayDayViewState(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readSerializable() as Instant?
                    )

                override fun newArray(size: Int): Array<SelectPayDayViewState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
