/*
 * Models each step of a transfer-out flow as a sealed Parcelable value, so a step can be written
 * into a Parcel and rebuilt later. Every step carries a read-only isGoingBack flag and a mutable
 * hasBeenPopped flag; the tip step also holds a Cents amount and a mutable custom-tip flag. In
 * each subclass, writeToParcel and its CREATOR's createFromParcel must handle fields in the same
 * order, with booleans stored as ints.
 */
package com.ralvorio.cashout.transferout.data

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

sealed class TransferOutStep : Parcelable {

    abstract val isGoingBack: Boolean

    /**
     * Because this is a constructor property of each data class, changing it after creation also
     * changes equals and hashCode.
     */
    abstract var hasBeenPopped: Boolean

    data class TransferSpeedStep(
        override val isGoingBack: Boolean = false,
        override var hasBeenPopped: Boolean = false
    ) : TransferOutStep() {

        /**
         * Zero means the parcel holds no file descriptors or other special objects.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Booleans are encoded as 1 or 0; the reader treats any nonzero int as true.
            dest.writeInt(if (isGoingBack) 1 else 0)
            dest.writeInt(if (hasBeenPopped) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<TransferSpeedStep> {
            override fun createFromParcel(parcel: Parcel): TransferSpeedStep {
                // Positional arguments read the first int as isGoingBack and the second as
                // hasBeenPopped, matching the write order above.
                return TransferSpeedStep(parcel.readInt() != 0, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<TransferSpeedStep?> = arrayOfNulls(size)
        }
    }

    data class EnterAmountStep(
        override val isGoingBack: Boolean = false,
        override var hasBeenPopped: Boolean = false
    ) : TransferOutStep() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isGoingBack) 1 else 0)
            dest.writeInt(if (hasBeenPopped) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<EnterAmountStep> {
            override fun createFromParcel(parcel: Parcel): EnterAmountStep {
                return EnterAmountStep(parcel.readInt() != 0, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<EnterAmountStep?> = arrayOfNulls(size)
        }
    }


    data class EnterTipStep(
        override val isGoingBack: Boolean = false,
        override var hasBeenPopped: Boolean = false,
        val transferOutFromEarnings: Cents,
        var isCustomTip: Boolean = false
    ) : TransferOutStep() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isGoingBack) 1 else 0)
            dest.writeInt(if (hasBeenPopped) 1 else 0)
            // The amount goes through Java serialization, so Cents must be Serializable for this
            // write and the matching read to work.
            dest.writeSerializable(transferOutFromEarnings)
            dest.writeInt(if (isCustomTip) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<EnterTipStep> {
            override fun createFromParcel(parcel: Parcel): EnterTipStep {
                // Kotlin evaluates these named arguments in the order written, so the reads run
                // isGoingBack, hasBeenPopped, amount, isCustomTip, mirroring writeToParcel; if the
                // serialized entry is null or not a Cents, the cast throws.
                return EnterTipStep(
                    isGoingBack = parcel.readInt() != 0,
                    hasBeenPopped = parcel.readInt() != 0,
                    transferOutFromEarnings = parcel.readSerializable() as Cents,
                    isCustomTip = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<EnterTipStep?> = arrayOfNulls(size)
        }
    }

    data class ConfirmationStep(
        override val isGoingBack: Boolean = false,
        override var hasBeenPopped: Boolean = false
    ) : TransferOutStep() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isGoingBack) 1 else 0)
            dest.writeInt(if (hasBeenPopped) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<ConfirmationStep> {
            override fun createFromParcel(parcel: Parcel): ConfirmationStep {
                // Same two-int layout as the other flag-only steps, so reordering either the
                // writes or these reads would swap the two flags.
                return ConfirmationStep(parcel.readInt() != 0, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ConfirmationStep?> = arrayOfNulls(size)

        }
    }
}
