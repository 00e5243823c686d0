/*
 * Holds the amounts, fees, tip, flags and text for a transfer-out screen and makes them Parcelable
 * by hand. writeToParcel writes every field in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order, so the two must always change together. Nullable Boolean and Int
 * fields carry an int presence flag, Cents fields travel as Serializable, and strings use
 * writeString.
 */
package com.ralvorio.cashout.transferout.data

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class TransferOutState(
    val transferOutAmountCash: Cents? = null,
    val transferOutAmountEarnings: Cents? = null,
    val actualLsFee: Cents? = null,
    val standardLsFee: Cents? = null,
    val tipAmount: Cents? = null,
    val isLightningSpeedSelected: Boolean? = null,
    val isCtaEnabled: Boolean = false,
    val totalAmount: Cents,
    val ctaText: String,
    val guid: String,
    val personCount: Int? = null,
    val isDefaultTip: Boolean? = null,
    val shouldHideStruckOutActualFees: Boolean = false,
    val lightningSpeedRowLabelSuffix: String? = null,
    val shouldShowDiscountedFeeText: Boolean = false
) : Parcelable {

    /**
     * Adding or reordering a field on only one side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null Cents written here comes back as null from readSerializable, which the cast to
        // Cents? keeps.
        dest.writeSerializable(transferOutAmountCash)
        dest.writeSerializable(transferOutAmountEarnings)
        dest.writeSerializable(actualLsFee)
        dest.writeSerializable(standardLsFee)
        dest.writeSerializable(tipAmount)
        // Nullable values are written as a presence flag followed by the value
        if (isLightningSpeedSelected == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: null writes one int 0, true writes 1 then 1, and false writes 1 then 0.
            dest.writeInt(if (isLightningSpeedSelected) 1 else 0)
        }
        dest.writeInt(if (isCtaEnabled) 1 else 0)
        dest.writeSerializable(totalAmount)
        // ctaText and guid are non-null, so createFromParcel reads them with !!.
        dest.writeString(ctaText)
        dest.writeString(guid)
        if (personCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A personCount of 0 is written as 1 then 0, so zero stays distinct from null.
            dest.writeInt(personCount)
        }
        if (isDefaultTip == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isDefaultTip) 1 else 0)
        }
        dest.writeInt(if (shouldHideStruckOutActualFees) 1 else 0)
        // writeString accepts null, so the suffix needs no presence flag.
        dest.writeString(lightningSpeedRowLabelSuffix)
        dest.writeInt(if (shouldShowDiscountedFeeText) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this object by the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<TransferOutState> {
        override fun createFromParcel(parcel: Parcel): TransferOutState {
            // When a flag reads 0, the second readInt is skipped, matching the single int written
            // for null.
            return TransferOutState(
                transferOutAmountCash = parcel.readSerializable() as Cents?,
                transferOutAmountEarnings = parcel.readSerializable() as Cents?,
                actualLsFee = parcel.readSerializable() as Cents?,
                standardLsFee = parcel.readSerializable() as Cents?,
                tipAmount = parcel.readSerializable() as Cents?,
                isLightningSpeedSelected = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isCtaEnabled = parcel.readInt() != 0,
                totalAmount = parcel.readSerializable() as Cents,
                ctaText = parcel.readString()!!,
                guid = parcel.readString()!!,
                personCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                isDefaultTip = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                shouldHideStruckOutActualFees = parcel.readInt() != 0,
                lightningSpeedRowLabelSuffix = parcel.readString(),
                shouldShowDiscountedFeeText = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TransferOutState?> = arrayOfNulls(size)
    }
}
