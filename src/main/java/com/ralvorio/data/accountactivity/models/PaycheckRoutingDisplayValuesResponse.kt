/*
 * Carries a list of Cents amounts across a Parcel by writing a count and then each amount as a
 * serializable, and reading them back in the same order.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.core.models.Cents

data class PaycheckRoutingDisplayValuesResponse(
        val values: List<Cents>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many entries follow; both sides must
        // keep this order.
        dest.writeInt(values.size)
        values.forEach { value ->
            dest.writeSerializable(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaycheckRoutingDisplayValuesResponse> {
        override fun createFromParcel(source: Parcel): PaycheckRoutingDisplayValuesResponse {
            // For example, a count of 2 reads two Cents, and a count of 0 gives an empty list.
            val repeat = source.readInt()
            val values = arrayListOf<Cents>()
            repeat(repeat) {
                values.add(source.readSerializable() as Cents)
            }
            return PaycheckRoutingDisplayValuesResponse(values = values)
        }

        override fun newArray(size: Int): Array<PaycheckRoutingDisplayValuesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
