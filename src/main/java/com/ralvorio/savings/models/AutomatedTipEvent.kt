/*
 * Describes one scheduled automated deposit and flattens it into a Parcel. It writes and reads
 * back in matching order: two longs and a date, with a boolean stored as an int.
 */
package com.ralvorio.savings.models

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class AutomatedTipEvent(
        val automatedTipEventId: Long,
        val scheduledFor: LocalDate,
        val savingsTransactionId: Long,
        val isCancellable: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutomatedTipEvent> = Creator()
    }

    class Creator : Parcelable.Creator<AutomatedTipEvent> {
        override fun createFromParcel(src: Parcel): AutomatedTipEvent {
            // The arguments mirror writeToParcel: id, date, transaction id, then the cancellable
            // flag as 0 or 1.
            return AutomatedTipEvent(
                    src.readLong(),
                    src.readSerializable() as LocalDate,
                    src.readLong(),
                    src.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AutomatedTipEvent?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(automatedTipEventId)
            // LocalDate is Serializable, so the date goes through Java serialization.
            writeSerializable(scheduledFor)
            writeLong(savingsTransactionId)
            writeInt(if (isCancellable) 1 else 0)
        }
    }
}
