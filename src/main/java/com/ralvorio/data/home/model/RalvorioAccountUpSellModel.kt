/*
 * Carries optional up-sell details, namely a scenario, a pay date, an early-pay-bank flag and a
 * per-pay-period maximum in cents, as a Parcelable data class. Every field defaults to null, so an
 * empty instance is valid. writeToParcel and the nested Creator encode each field as a presence
 * flag followed by its value, in constructor order.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable

data class RalvorioAccountUpSellModel(val upSellScenario: UpSellScenario? = null,
                                    val payDateTimestamp: Long? = null,
                                    val userEarlyPayBank: Boolean? = null,
                                    val highestPossiblePayPeriodMaxCents: Long? = null) : Parcelable {

    // Each nullable field is preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (upSellScenario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(upSellScenario.name)
        }
        if (payDateTimestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(payDateTimestamp)
        }
        if (userEarlyPayBank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A non-null Boolean costs two ints, the presence flag and then 1 or 0; for example,
            // false writes 1 then 0, and null writes only 0.
            parcel.writeInt(if (userEarlyPayBank) 1 else 0)
        }
        if (highestPossiblePayPeriodMaxCents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(highestPossiblePayPeriodMaxCents)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RalvorioAccountUpSellModel> {
        override fun createFromParcel(parcel: Parcel): RalvorioAccountUpSellModel {
            return RalvorioAccountUpSellModel(
                if (parcel.readInt() == 0) null else UpSellScenario.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<RalvorioAccountUpSellModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * As with DepositAccountStatus, the framework finds this static field by name when it
         * rebuilds the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RalvorioAccountUpSellModel> = RalvorioAccountUpSellModel.Creator()
    }
}
