/*
 * Carries a snapshot of a deposit account's enrollment and recent-deposit state between Android
 * components by implementing Parcelable by hand. writeToParcel flattens the fields in constructor
 * order. The nested Creator, exposed through the static CREATOR field that the framework looks up,
 * reads them back in exactly that order. The two methods must change together, or values shift
 * into the wrong fields.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable

class DepositAccountStatus(val enrollmentStatus: ProductEnrollmentStatus,
                           val isExpress: Boolean,
                           val accountStatus: DirectDepositToDdaStatus?,
                           val recentDepositAmount: Double?,
                           val recentDepositTimestamp: Long?,
                           val demandDepositAccountStatus: DemandDepositAccountStatus?) : Parcelable {

    // Each nullable field is preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums travel by constant name; a name that matches no current constant makes valueOf in
        // createFromParcel throw IllegalArgumentException.
        parcel.writeString(enrollmentStatus.name)
        // The Boolean is stored as an int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (isExpress) 1 else 0)
        if (accountStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(accountStatus.name)
        }
        if (recentDepositAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(recentDepositAmount)
        }
        if (recentDepositTimestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(recentDepositTimestamp)
        }
        if (demandDepositAccountStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(demandDepositAccountStatus.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DepositAccountStatus> {
        override fun createFromParcel(parcel: Parcel): DepositAccountStatus {
            // Arguments are evaluated left to right, which pairs each readInt flag with the value
            // read right after it; for example, a 0 flag for the amount skips readDouble, so the
            // next readInt reads the timestamp's flag.
            return DepositAccountStatus(
                ProductEnrollmentStatus.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else DirectDepositToDdaStatus.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else DemandDepositAccountStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<DepositAccountStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositAccountStatus> = DepositAccountStatus.Creator()
    }
}
