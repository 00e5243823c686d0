/*
 * Pairs a standard fee with the fee actually charged, both in Cents. Parceling uses Java
 * serialization, so reading casts each value back to Cents in write order.
 */
package com.ralvorio.cashout.lsfee.data

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class FeeCents(
    val standardFee: Cents,
    val actualFee: Cents
) : Parcelable {
    override fun writeToParcel(p: Parcel, f: Int) { p.writeSerializable(standardFee); p.writeSerializable(actualFee) }
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<FeeCents> {
        override fun createFromParcel(p: Parcel) = FeeCents(p.readSerializable() as Cents, p.readSerializable() as Cents)
        override fun newArray(size: Int) = arrayOfNulls<FeeCents>(size)
    }
}
