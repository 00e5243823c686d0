/*
 * Top-level parcelable state that nests a header, a list of repayment dates and the repayment
 * details. Each nested object writes its fields straight into the same Parcel with no marker or
 * length, so reading works only if each matching CREATOR is called at the same position the writer
 * used. The list is framed by a leading count, and the two trailing flags travel as ints.
 */
package com.ralvorio.restoreandrecoveries.data

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class RestoreAndRecoveriesDataState(
    val header: RestoreAndRecoveriesHeader,
    val repaymentDates: List<RepaymentDate>,
    val receiveDate: String,
    val repaymentDetails: RepaymentDetails,
    val isRalvoRioPayroll: Boolean,
    val isCashOutLinkEnrolled: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The header goes first, so createFromParcel must call the header CREATOR before reading
        // anything else.
        header.writeToParcel(dest, flags)
        // Size first, then each repayment date written in place
        writeInt(repaymentDates.size)
        repaymentDates.forEach { it.writeToParcel(dest, flags) }
        writeString(receiveDate)
        repaymentDetails.writeToParcel(dest, flags)
        writeInt(if (isRalvoRioPayroll) 1 else 0)
        writeInt(if (isCashOutLinkEnrolled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RestoreAndRecoveriesDataState> {
            override fun createFromParcel(source: Parcel) = with(source) {
                RestoreAndRecoveriesDataState(
                    header = RestoreAndRecoveriesHeader.CREATOR.createFromParcel(source),
                    repaymentDates = readInt().let { size ->
                        ArrayList<RepaymentDate>(size).apply {
                            // Each RepaymentDate reads its own nested transaction list, so the
                            // stream stays aligned only if every element reads back exactly what
                            // it wrote.
                            repeat(size) { add(RepaymentDate.CREATOR.createFromParcel(source)) }
                        }
                    },
                    receiveDate = readString()!!,
                    repaymentDetails = RepaymentDetails.CREATOR.createFromParcel(source),
                    isRalvoRioPayroll = readInt() != 0,
                    isCashOutLinkEnrolled = readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<RestoreAndRecoveriesDataState>(size)
        }
    }
}
