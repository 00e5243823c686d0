/*
 * Holds a tip option, a position paired with a Cents amount, and makes it Parcelable so it can be
 * passed between Android components.
 */
package com.landemex.savings.jars

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.core.models.Cents

data class QuickTip(
    val position: Int,
    val amount: Cents
) : Parcelable {

    companion object {
        /**
         * A negative sentinel for position, so it can never clash with a zero-based index.
         */
        const val CUSTOM_TIP_POSITION = -1

        @JvmField
        val CREATOR: Parcelable.Creator<QuickTip> = object : Parcelable.Creator<QuickTip> {
            // Reads the fields in the order writeToParcel writes them, the Int first and then the
            // serialized Cents; changing only one of the two orders breaks reading.
            override fun createFromParcel(source: Parcel) = QuickTip(
                source.readInt(),
                source.readSerializable() as Cents
            )

            override fun newArray(size: Int) = arrayOfNulls<QuickTip>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(position)
        dest.writeSerializable(amount)
    }
}
