/*
 * Parcels a postal address with four required fields and an optional second address line. A Parcel
 * carries no field names, only a sequence of strings, so writeToParcel and createFromParcel must
 * keep the same order.
 */
package com.ralvorio.data.earnings.model

import android.os.Parcel
import android.os.Parcelable

data class AddressDataModel(
    val address1: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val address2: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressDataModel> {
            override fun createFromParcel(parcel: Parcel): AddressDataModel {
                // The non-null assertions throw NullPointerException if a required field was
                // written as null or the parcel runs out of strings. address2 is read last and may
                // stay null.
                return AddressDataModel(
                    address1 = parcel.readString()!!,
                    city = parcel.readString()!!,
                    state = parcel.readString()!!,
                    zipCode = parcel.readString()!!,
                    address2 = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AddressDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address1)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(zipCode)
        dest.writeString(address2)
    }
}
