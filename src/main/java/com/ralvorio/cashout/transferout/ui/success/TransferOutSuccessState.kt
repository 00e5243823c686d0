/*
 * Holds the text, amounts and flags shown on a transfer-out success screen and lets Android pass
 * them in a Parcel. writeToParcel writes every field in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order. Booleans travel as ints, and Cents
 * amounts travel as Serializable objects.
 */
package com.ralvorio.cashout.transferout.ui.success

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class TransferOutSuccessState(
    val headerText: String,
    val subheaderText: String,
    val tipGratitudeText: String,
    val tipGratitudeVisibility: Boolean,
    val transferOutFromCash: Cents,
    val transferOutFromEarnings: Cents,
    val formattedTransferOutFromCashLabel: String?,
    val formattedTransferOutFromEarningsLabel: String?,
    val transferOutDetailsHeader: String,
    val isLightningSpeedSelected: Boolean,
    val transferSpeedFeeActual: Cents,
    val transferSpeedFeeStandard: Cents,
    val tipAmount: Cents,
    val totalTransferOutAmount: Cents,
    val isExpanded: Boolean,
    val animationResource: Int,
    val shouldShowDiscountedFeeText: Boolean,
    val lightningSpeedRowLabelSuffix: String? = null
) : Parcelable {

  /**
   * The write order is the parcel's layout: adding, removing or reordering a write without the
   * matching read in createFromParcel shifts every later value onto the wrong field. Each Boolean
   * is written as 1 for true or 0 for false.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(headerText)
    parcel.writeString(subheaderText)
    parcel.writeString(tipGratitudeText)
    parcel.writeInt(if (tipGratitudeVisibility) 1 else 0)
    parcel.writeSerializable(transferOutFromCash)
    parcel.writeSerializable(transferOutFromEarnings)
    parcel.writeString(formattedTransferOutFromCashLabel)
    parcel.writeString(formattedTransferOutFromEarningsLabel)
    parcel.writeString(transferOutDetailsHeader)
    parcel.writeInt(if (isLightningSpeedSelected) 1 else 0)
    parcel.writeSerializable(transferSpeedFeeActual)
    parcel.writeSerializable(transferSpeedFeeStandard)
    parcel.writeSerializable(tipAmount)
    parcel.writeSerializable(totalTransferOutAmount)
    parcel.writeInt(if (isExpanded) 1 else 0)
    parcel.writeInt(animationResource)
    parcel.writeInt(if (shouldShowDiscountedFeeText) 1 else 0)
    parcel.writeString(lightningSpeedRowLabelSuffix)
  }

  /**
   * Returning 0 means no special contents, such as file descriptors, are reported.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<TransferOutSuccessState> {
    /**
     * The three header strings and transferOutDetailsHeader are read with !!, so a null in those
     * slots throws, while the two formatted labels and the suffix stay nullable. Any non-zero int
     * reads back as true.
     */
    override fun createFromParcel(parcel: Parcel): TransferOutSuccessState {
      return TransferOutSuccessState(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readInt() != 0,
          parcel.readSerializable() as Cents,
          parcel.readSerializable() as Cents,
          parcel.readString(),
          parcel.readString(),
          parcel.readString()!!,
          parcel.readInt() != 0,
          parcel.readSerializable() as Cents,
          parcel.readSerializable() as Cents,
          parcel.readSerializable() as Cents,
          parcel.readSerializable() as Cents,
          parcel.readInt() != 0,
          parcel.readInt(),
          parcel.readInt() != 0,
          parcel.readString()
      )
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<TransferOutSuccessState?> {
      return arrayOfNulls(size)
    }
  }
}
