/*
 * Carries a repayment amount and its activities across an Android Parcel. writeToParcel writes the
 * amount, then a presence flag, then a count and each activity in turn, and the parcel constructor
 * reads that same sequence back, so both must change together.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class DomainRalvorioAccountOutstandingRepaymentDetails(
    /**
     * The amount of the repayment in cents.
     */
    val amountCents: Cents?,
    /**
     * The cash in activities which make up this repayment.
     * This field can be null/empty.
     */
    val transferOutActivities: List<DomainRalvorioAccountActivity>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Cents?,
        if (parcel.readInt() == 0) {
            null
        } else {
            mutableListOf<DomainRalvorioAccountActivity>().apply {
                repeat(parcel.readInt()) {
                    // Each element is read through the activity's own CREATOR, mirroring the
                    // per-item writeToParcel call below.
                    add(DomainRalvorioAccountActivity.CREATOR.createFromParcel(parcel))
                }
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(amountCents)
        if (transferOutActivities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transferOutActivities.size)
            transferOutActivities.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DomainRalvorioAccountOutstandingRepaymentDetails> {
        override fun createFromParcel(parcel: Parcel): DomainRalvorioAccountOutstandingRepaymentDetails {
            return DomainRalvorioAccountOutstandingRepaymentDetails(parcel)
        }

        override fun newArray(size: Int): Array<DomainRalvorioAccountOutstandingRepaymentDetails?> {
            return arrayOfNulls(size)
        }
    }
}
