/*
 * Wraps a single standard fee amount in Cents and carries it through a Parcel as one
 * Java-serialized object.
 */
package com.ralvorio.cashout.data

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class CashoutServiceFeeInfo(
    val standardFeeInCents: Cents
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CashoutServiceFeeInfo>{
            // Reads back the one serialized value that writeToParcel wrote. The cast expects a
            // non-null Cents, which holds because the property is non-null.
            override fun createFromParcel(parcel: Parcel): CashoutServiceFeeInfo {
                return CashoutServiceFeeInfo(
                    standardFeeInCents = parcel.readSerializable() as Cents
                )
            }

            override fun newArray(size: Int): Array<CashoutServiceFeeInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(standardFeeInCents)
    }

    override fun describeContents(): Int {
        return 0
    }
}
