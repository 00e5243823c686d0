/*
 * Carries the direct-deposit form's employer name, full-paycheck flag and paycheck amount, written
 * field by field to a Parcel so it can pass through a Bundle.
 */
package com.ralvorio.ddupgrade.directdeposit.directdepositform

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class FormDto(
    var employerName: String = "",
    var fullPaycheck: Boolean = false,
    var paycheckAmount: Cents = Cents(0)
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(employerName)
        dest.writeInt(if (fullPaycheck) 1 else 0)
        dest.writeSerializable(paycheckAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FormDto> {
        override fun createFromParcel(parcel: Parcel): FormDto {
            // Reads the fields in the same order writeToParcel wrote them; the flag comes back
            // true for any nonzero int, so 1 gives true and 0 gives false.
            return FormDto(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as Cents
            )
        }

        override fun newArray(size: Int): Array<FormDto?> {
            return arrayOfNulls(size)
        }
    }
}
