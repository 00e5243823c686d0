/*
 * Carries the visibility flags and integer values of a work-info view as one immutable object that
 * is parcelled by hand. writeToParcel and Creator.createFromParcel form a matched pair: ten values
 * are written and read back in one fixed order. The companion CREATOR is what Android uses to
 * rebuild the object.
 */
package com.ralvorio.settings.employer

import android.os.Parcel
import android.os.Parcelable

data class WorkInfoViewState(
    val employerInfoVisible: Boolean,
    val aeInfoVisible: Boolean,
    val payInfoVisible: Boolean,
    val payDetailsInfoVisible: Boolean,
    val unemploymentProgressVisible: Boolean,
    val unemploymentProgressText: Int,
    val unemploymentStatusDrawable: Int,
    val unemploymentDrawableTint: Int,
    val unemploymentProgressTextColor: Int,
    val employmentStatus: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are stored as ints, 1 for true and 0 for false. createFromParcel treats any
        // nonzero value as true.
        dest.writeInt(if (employerInfoVisible) 1 else 0)
        dest.writeInt(if (aeInfoVisible) 1 else 0)
        dest.writeInt(if (payInfoVisible) 1 else 0)
        dest.writeInt(if (payDetailsInfoVisible) 1 else 0)
        dest.writeInt(if (unemploymentProgressVisible) 1 else 0)
        dest.writeInt(unemploymentProgressText)
        dest.writeInt(unemploymentStatusDrawable)
        dest.writeInt(unemploymentDrawableTint)
        dest.writeInt(unemploymentProgressTextColor)
        dest.writeInt(employmentStatus)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WorkInfoViewState> {
        override fun createFromParcel(parcel: Parcel): WorkInfoViewState {
            // The reads are positional, five flags then five ints, in exactly the order
            // writeToParcel wrote them. Reordering either side silently swaps values, because a
            // Parcel stores no field names.
            return WorkInfoViewState(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WorkInfoViewState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkInfoViewState> = Creator()
    }
}
