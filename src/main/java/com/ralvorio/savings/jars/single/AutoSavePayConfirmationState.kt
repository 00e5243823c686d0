/*
 * Holds the confirmation screen's state, whether Done was clicked and the fetched payroll
 * schedule, and is parcelled by hand so it can be saved and restored.
 */
package com.ralvorio.savings.jars.single

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.data.savings.models.PayrollSchedule

data class AutoSavePayConfirmationState(
    val isDoneClicked: Boolean = false,
    val payrollSchedule: PayrollSchedule? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0 and read back as != 0; fields must be written in the
        // same order createFromParcel reads them.
        parcel.writeInt(if (this.isDoneClicked) 1 else 0)
        parcel.writeParcelable(this.payrollSchedule, flags)
    }

    companion object CREATOR : Parcelable.Creator<AutoSavePayConfirmationState> {
        override fun createFromParcel(parcel: Parcel): AutoSavePayConfirmationState {
            return AutoSavePayConfirmationState(
                isDoneClicked = parcel.readInt() != 0,
                payrollSchedule = parcel.readParcelable<PayrollSchedule>(AutoSavePayConfirmationState::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<AutoSavePayConfirmationState?> {
            return arrayOfNulls(size)
        }
    }
}
