/*
 * Carries a cash-out confirmation's amounts, bank details and display flags between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel use the same fixed field
 * order, so any field change must touch both. Money values go through Java serialization, booleans
 * are stored as ints and text as strings.
 */
package com.ralvorio.cashout.transferout.ui.confirmation

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class ConfirmationDto(
        val transferOutAmountCash: Cents,
        val transferOutAmountEarnings: Cents,
        val isLightningSpeedChosen: Boolean,
        val lightningSpeedFeeActual: Cents,
        val lightningSpeedFeeStandard: Cents,
        val tipAmount: Cents,
        val totalAmount: Cents,
        val bankName: String,
        val bankLastFour: String,
        val restoreDate: String,
        val shouldHideStruckOutActualFees : Boolean = false,
        val hasActiveDirectDeposit : Boolean,
        val lightningSpeedRowLabelSuffix : String? = null,
        val shouldShowDiscountedFeeText : Boolean
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmationDto> = object : Parcelable.Creator<ConfirmationDto> {
            // Reads must match the write order exactly. One shifted read misaligns every later
            // field and can fail on the Cents casts.
            override fun createFromParcel(parcel: Parcel): ConfirmationDto {
                return ConfirmationDto(
                        transferOutAmountCash = parcel.readSerializable() as Cents,
                        transferOutAmountEarnings = parcel.readSerializable() as Cents,
                        isLightningSpeedChosen = parcel.readInt() != 0,
                        lightningSpeedFeeActual = parcel.readSerializable() as Cents,
                        lightningSpeedFeeStandard = parcel.readSerializable() as Cents,
                        tipAmount = parcel.readSerializable() as Cents,
                        totalAmount = parcel.readSerializable() as Cents,
                        bankName = parcel.readString()!!,
                        bankLastFour = parcel.readString()!!,
                        restoreDate = parcel.readString()!!,
                        shouldHideStruckOutActualFees = parcel.readInt() != 0,
                        hasActiveDirectDeposit = parcel.readInt() != 0,
                        lightningSpeedRowLabelSuffix = parcel.readString(),
                        shouldShowDiscountedFeeText = parcel.readInt() != 0
                )
            }

            // Gives the framework a typed array of the requested size, filled with nulls.
            override fun newArray(size: Int) = arrayOfNulls<ConfirmationDto>(size)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeSerializable(transferOutAmountCash)
            writeSerializable(transferOutAmountEarnings)
            // Booleans are written as 1 or 0, and the reads treat any nonzero int as true.
            writeInt(if (isLightningSpeedChosen) 1 else 0)
            writeSerializable(lightningSpeedFeeActual)
            writeSerializable(lightningSpeedFeeStandard)
            writeSerializable(tipAmount)
            writeSerializable(totalAmount)
            writeString(bankName)
            writeString(bankLastFour)
            writeString(restoreDate)
            writeInt(if (shouldHideStruckOutActualFees) 1 else 0)
            writeInt(if (hasActiveDirectDeposit) 1 else 0)
            // Parcel.writeString accepts null here and preserves it for the matching read.
            writeString(lightningSpeedRowLabelSuffix)
            writeInt(if (shouldShowDiscountedFeeText) 1 else 0)
        }
    }
}
