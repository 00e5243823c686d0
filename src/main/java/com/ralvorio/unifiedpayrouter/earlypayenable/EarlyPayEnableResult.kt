/*
 * Result of the early-pay enable flow, parceled by hand, with booleans written as ints and an
 * optional error string.
 */
package com.ralvorio.unifiedpayrouter.earlypayenable

import android.os.Parcel
import android.os.Parcelable

data class EarlyPayEnableResult(
    val velocityUpdated: Boolean,
    val debitCardAdded: Boolean = false,
    val errorMessage: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order must match createFromParcel exactly. Booleans go out as 1 or 0, and any nonzero
     * value reads back as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (velocityUpdated) 1 else 0)
        dest.writeInt(if (debitCardAdded) 1 else 0)
        dest.writeString(errorMessage)
    }

    companion object {
        const val EXTRA_RESULT = "early_pay_enable_result"

        @JvmField
        val CREATOR = object : Parcelable.Creator<EarlyPayEnableResult> {
            override fun createFromParcel(parcel: Parcel) = EarlyPayEnableResult(
                velocityUpdated = parcel.readInt() != 0,
                debitCardAdded = parcel.readInt() != 0,
                errorMessage = parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<EarlyPayEnableResult>(size)
        }
    }
}
