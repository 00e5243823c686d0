/*
 * Pairs a quick-tip position with its amount, made Parcelable by hand so it can travel in a
 * Bundle.
 */
package com.ralvorio.savings.jars

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.core.models.Cents

data class QuickTip(val position: Int, val amount: Cents): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(position)
        dest.writeSerializable(amount)
    }

    companion object {
        const val CUSTOM_TIP_POSITION = -1

        @JvmField
        val CREATOR = object: Parcelable.Creator<QuickTip> {

            override fun createFromParcel(parcel: Parcel): QuickTip {
                // Reads fields in the order writeToParcel wrote them, int then serializable;
                // changing one side alone breaks unparceling.
                return QuickTip(parcel.readInt(), parcel.readSerializable() as Cents)
            }

            override fun newArray(parcel: Int): Array<QuickTip?> {
                return arrayOfNulls(parcel)
            }
        }
    }
}
