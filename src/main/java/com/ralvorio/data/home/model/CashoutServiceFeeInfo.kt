/*
 * Wraps the standard cashout fee for parceling. The fee travels as a Java Serializable, so Cents
 * must stay Serializable for the cast in createFromParcel to succeed.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class CashoutServiceFeeInfo(
    val standardFeeInCents: Cents
) : Parcelable {

    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that Android
     * looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<CashoutServiceFeeInfo> {

        override fun createFromParcel(parcel: Parcel): CashoutServiceFeeInfo {
            return CashoutServiceFeeInfo(parcel.readSerializable() as Cents)
        }

        override fun newArray(size: Int): Array<CashoutServiceFeeInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(standardFeeInCents)
    }
}
