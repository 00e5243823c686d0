package com.ralvorio.intercepts.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds information about potential user intercepts.
 *
 * @property oneTimeGrantedEarningsEligible whether or not the user is eligible for 1-time granted earnings
 * @property committedActivationCount the committed activation count
 * @property shouldBypassGpsIntercept Whether the user should statically bypass GPS intercepts.
 * @property needsFirstCashoutFromHomeScreenIntercept Whether the user needs the first cashout intercept from the home screen.
 */
data class InterceptModel (
    val oneTimeGrantedEarningsEligible : Boolean?,
    val committedActivationCount: Int?,
    val shouldBypassGpsIntercept: Boolean,
    val needsFirstCashoutFromHomeScreenIntercept : Boolean = false
) : Parcelable {

    /**
     * Reads must follow the exact order of writeToParcel. A nullable field takes a presence int
     * first: 0 means null and nothing follows. Otherwise the next int is the value. For example, a
     * null count reads one int, 0. A count of 5 reads two ints, 1 and 5.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        if (oneTimeGrantedEarningsEligible == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (oneTimeGrantedEarningsEligible) 1 else 0)
        }
        if (committedActivationCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(committedActivationCount)
        }
        // Non-null booleans take one int with no presence flag. Adding a field means appending it
        // here and in the parcel constructor, in the same position.
        dest.writeInt(if (shouldBypassGpsIntercept) 1 else 0)
        dest.writeInt(if (needsFirstCashoutFromHomeScreenIntercept) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterceptModel> {
        override fun createFromParcel(parcel: Parcel): InterceptModel {
            return InterceptModel(parcel)
        }

        override fun newArray(size: Int): Array<InterceptModel?> {
            return arrayOfNulls(size)
        }
    }
}
