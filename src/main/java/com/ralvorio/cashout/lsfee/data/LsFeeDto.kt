/*
 * Carries the cash-out amount, the flow data and four flags between Android components by
 * flattening them into a Parcel. writeToParcel and the CREATOR must walk the fields in the same
 * order, because a Parcel holds no field names.
 */
package com.ralvorio.cashout.lsfee.data

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.core.models.Cents

data class LsFeeDto(
    val cashOutCents: Cents,
    val cashoutFlowData: CashOutFlowData,
    val isEnrolledInGoPass: Boolean,
    val isInFreeVariantGoPass: Boolean,
    val isE28Enabled: Boolean,
    val showDebitPendingVerificationSubtitle: Boolean = false,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LsFeeDto> {
        override fun createFromParcel(parcel: Parcel): LsFeeDto {
            // Reads the fields back in exactly the write order, and a shift in either method makes
            // later reads get the wrong values. The amount comes back through readSerializable and
            // a cast, which fails unless a non-null Cents was written.
            return LsFeeDto(
                cashOutCents = parcel.readSerializable() as Cents,
                cashoutFlowData = CashOutFlowData.CREATOR.createFromParcel(parcel),
                isEnrolledInGoPass = parcel.readInt() != 0,
                isInFreeVariantGoPass = parcel.readInt() != 0,
                isE28Enabled = parcel.readInt() != 0,
                showDebitPendingVerificationSubtitle = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<LsFeeDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(cashOutCents)
        cashoutFlowData.writeToParcel(dest, flags)
        // Booleans go out as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (isEnrolledInGoPass) 1 else 0)
        dest.writeInt(if (isInFreeVariantGoPass) 1 else 0)
        dest.writeInt(if (isE28Enabled) 1 else 0)
        // The subtitle flag is written even when it holds its default false, so the reader always
        // finds four ints after the flow data.
        dest.writeInt(if (showDebitPendingVerificationSubtitle) 1 else 0)
    }

    override fun describeContents(): Int = 0

}
