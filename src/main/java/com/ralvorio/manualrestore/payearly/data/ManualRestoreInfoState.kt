/*
 * Holds the repayment details that the manual restore screens show. It is written to and read from
 * a Parcel by hand. The parcel constructor must read fields in exactly the order writeToParcel
 * writes them, or every later field is misread.
 */
package com.ralvorio.manualrestore.payearly.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ManualRestoreInfoState(
    val repaymentPostDate: String,
    val isoRepaymentPostDate: String,
    val daysBetween: Long,
    val totalRepaymentAmount: String,
    val repaymentBankDetails: List<RepaymentBankData>,
    val showFailureMessage: Boolean,
) : Parcelable {
    /**
     * The !! on each string throws if the parcel holds null there. writeToParcel only ever writes
     * non-null strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        ArrayList<RepaymentBankData>().apply {
            // The list count comes first. It is followed by that many bank entries, each read
            // through RepaymentBankData's @Parcelize creator, matching the size-then-entries
            // layout written below.
            val listCount = parcel.readInt()
            for (i in 0 until listCount) {
                add(parcelableCreator<RepaymentBankData>().createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(repaymentPostDate)
            writeString(isoRepaymentPostDate)
            writeLong(daysBetween)
            writeString(totalRepaymentAmount)
            writeInt(repaymentBankDetails.size)
            repaymentBankDetails.forEach { repaymentBankData ->
                repaymentBankData.writeToParcel(
                    parcel, flags
                )
            }
            // The Boolean is stored as 1 or 0 and read back as true for any non-zero value.
            writeInt(if (showFailureMessage) 1 else 0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through a static field called CREATOR. Naming the
     * companion CREATOR supplies that field.
     */
    companion object CREATOR : Parcelable.Creator<ManualRestoreInfoState> {
        override fun createFromParcel(parcel: Parcel): ManualRestoreInfoState {
            return ManualRestoreInfoState(parcel)
        }

        override fun newArray(size: Int): Array<ManualRestoreInfoState?> {
            return arrayOfNulls(size)
        }
    }
}
