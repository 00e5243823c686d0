/*
 * Wraps one account activity so it can cross a Parcel, storing it as a nested parcelable with the
 * caller's write flags passed through.
 */
package com.ralvorio.accountactivitylistitem.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity

data class TransactionDetailsDto(
        val activity: DomainRalvorioAccountActivity
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(activity, flags)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable lookup reads. Reading with this class's loader restores the activity, forced
     * non-null.
     */
    companion object CREATOR : Parcelable.Creator<TransactionDetailsDto> {
        override fun createFromParcel(parcel: Parcel) = TransactionDetailsDto(
                parcel.readParcelable(TransactionDetailsDto::class.java.classLoader)!!
        )

        override fun newArray(size: Int) = arrayOfNulls<TransactionDetailsDto>(size)
    }
}
