/*
 * Holds a labelled amount in Cents plus a flag, and writes itself to a Parcel by hand.
 * createFromParcel must read the fields in the order writeToParcel wrote them: the string, then
 * the serializable, then the int.
 */
package com.ralvorio.savingsv2.transfersuccess.model

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class BalanceConcept(val concept: String, val amount: Cents, val isLightningSpeedConcept: Boolean = false): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(concept)
        dest.writeSerializable(amount)
        // The flag is stored as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (isLightningSpeedConcept) 1 else 0)
    }

    class Creator : Parcelable.Creator<BalanceConcept> {
        override fun createFromParcel(parcel: Parcel): BalanceConcept {
            // A null concept string fails the !! check and throws instead of building an object.
            return BalanceConcept(
                concept = parcel.readString()!!,
                amount = parcel.readSerializable() as Cents,
                isLightningSpeedConcept = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BalanceConcept?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceConcept> = Creator()
    }
}
