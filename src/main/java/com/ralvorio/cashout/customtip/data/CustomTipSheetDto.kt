/*
 * Carries the custom tip sheet's inputs across a Parcel: the cash-out amount, an optional restore
 * date and three flags. writeToParcel and CREATOR.createFromParcel must keep one field order: the
 * amount, a presence int for the date and then the date itself, and finally the three booleans
 * stored as 0/1 ints. Any field added to one side has to be added to the other at the same
 * position.
 */
package com.ralvorio.cashout.customtip.data

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.core.models.Cents

data class CustomTipSheetDto(
    val cashOutAmount: Cents,
    val upcomingRestoreDate: Long? = null,
    val isEmbedded: Boolean = false,
    val isEnrolledInGoPass: Boolean,
    val isBasicOrExpressAccount: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeSerializable(cashOutAmount)
            // A null date writes only the 0 flag, so the reader skips readLong. A set date goes
            // through writeIntAndLong with flag 1, which the reader takes as an int followed by a
            // long.
            upcomingRestoreDate?.let{
                ManualPaymentViewUtils.writeIntAndLong(parcel, 1, upcomingRestoreDate)
            } ?: writeInt(0)
            writeInt(if (isEmbedded) 1 else 0)
            writeInt(if(isEnrolledInGoPass) 1 else 0)
            writeInt(if(isBasicOrExpressAccount) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomTipSheetDto> =
            object : Parcelable.Creator<CustomTipSheetDto> {
                override fun createFromParcel(parcel: Parcel): CustomTipSheetDto = parcel.run {
                    // Reads must follow the write order exactly. A mismatch shifts every later
                    // field rather than failing on the first one.
                    CustomTipSheetDto (
                        cashOutAmount = readSerializable() as Cents,
                        upcomingRestoreDate = if (parcel.readInt() != 0) parcel.readLong() else null,
                        isEmbedded = readInt() != 0,
                        isEnrolledInGoPass = readInt() != 0,
                        isBasicOrExpressAccount = readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<CustomTipSheetDto?> =
                    arrayOfNulls(size)
            }
    }
}
