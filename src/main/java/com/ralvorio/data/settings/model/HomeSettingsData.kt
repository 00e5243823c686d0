/*
 * Holds daily and period limits and usage in cents plus an optional earnings-eligibility flag, and
 * parcels them in one fixed order.
 */
package com.ralvorio.data.settings.model

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class HomeSettingsData(
    val dailyLimit: Cents,
    val periodUsed: Cents,
    val periodLimit: Cents,
    val dailyUsed: Cents,
    val oneTimeGrantedEarningsEligible: Boolean?
) : Parcelable {

    /**
     * Fields are read in the order writeToParcel writes them; each Cents value comes back through
     * serialization and is cast.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Cents,
        parcel.readSerializable() as Cents,
        parcel.readSerializable() as Cents,
        parcel.readSerializable() as Cents,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(dailyLimit)
        dest.writeSerializable(periodUsed)
        dest.writeSerializable(periodLimit)
        dest.writeSerializable(dailyUsed)
        // A leading 1 marks a present value, a lone 0 marks null
        oneTimeGrantedEarningsEligible?.let {
            dest.writeInt(1)
            // True is written as 1,1 and false as 1,0; the reader sees the nonzero flag, then
            // reads this value int.
            dest.writeInt(if (it) 1 else 0)
        } ?: run {
            // Only the flag is written, so the reader consumes one int and yields null.
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeSettingsData> {
        override fun createFromParcel(parcel: Parcel): HomeSettingsData {
            return HomeSettingsData(parcel)
        }

        override fun newArray(size: Int): Array<HomeSettingsData?> {
            return arrayOfNulls(size)
        }
    }
}
