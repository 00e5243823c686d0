/*
 * Holds the display-ready values for a Lightning Speed upgrade bottom sheet and lets them cross
 * Android process or bundle boundaries as a Parcelable. Most amounts arrive as preformatted
 * strings, with matching nullable Cents values beside them. Visibility flags and text overrides
 * sit alongside. writeToParcel and CREATOR must handle the same fields in the same order, because
 * a Parcel stores values by position only.
 */
package com.ralvorio.lightningspeed.upgrade

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class LsUpgradeBottomSheetViewState(
  val transferOutAmount: String,
  val lsFee: String,
  val lightningSpeedRowLabelSuffix: String?,
  val tip: String,
  val bankName: String,
  val bankLastFour: String,
  val showBankName: Boolean,
  val restoreDate: String,
  val showRepaymentOrSettlement: Boolean,
  val total: String,
  val isHomeDepotCM: Boolean,
  val guid: String?,
  val lsFeeCent: Cents?,
  val tipCent: Cents?,
  val cashAmountCent: Cents?,
  val earningsAmountCent: Cents?,
  val showTotal: Boolean,
  val totalCent: Cents?,
  val formattedTransferOutFromCashLabel: String?,
  val formattedTransferOutFromEarningsLabel: String?,
  val transferOutDetailsHeader: String,
  val showTip: Boolean,
  val serviceFee: String?,
  val needsCashoutPayrollFlowAdaptations: Boolean,
  val repaymentTextOverride: String?,
  val transferOutTextOverride: String,
  val legalTermsOverride: LegalTermsData?,
  val ctaOverride: String?,
  val totalLabelOverride: String? = null,
  val summaryLegalText: String? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * Each field is written positionally, so adding, removing or reordering a field here needs the
   * identical change in createFromParcel, or every later read is shifted.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.run {
      writeString(transferOutAmount)
      writeString(lsFee)
      writeString(lightningSpeedRowLabelSuffix)
      writeString(tip)
      writeString(bankName)
      writeString(bankLastFour)
      // Booleans go out as 1 or 0; the reader counts any nonzero int as true.
      writeInt(if (showBankName) 1 else 0)
      writeString(restoreDate)
      writeInt(if (showRepaymentOrSettlement) 1 else 0)
      writeString(total)
      writeInt(if (isHomeDepotCM) 1 else 0)
      writeString(guid)
      // Cents values go through Java serialization, so Cents must implement Serializable. A null
      // is written as null and read back as null.
      writeSerializable(lsFeeCent)
      writeSerializable(tipCent)
      writeSerializable(cashAmountCent)
      writeSerializable(earningsAmountCent)
      writeInt(if (showTotal) 1 else 0)
      writeSerializable(totalCent)
      writeString(formattedTransferOutFromCashLabel)
      writeString(formattedTransferOutFromEarningsLabel)
      writeString(transferOutDetailsHeader)
      writeInt(if (showTip) 1 else 0)
      writeString(serviceFee)
      writeInt(if (needsCashoutPayrollFlowAdaptations) 1 else 0)
      writeString(repaymentTextOverride)
      writeString(transferOutTextOverride)
      // Presence flag precedes the optional legal terms payload
      if (legalTermsOverride != null) {
        writeInt(1)
        // The nested terms write their own fields straight into this parcel, right after the flag.
        // The reader must therefore call LegalTermsData.CREATOR at exactly this point.
        legalTermsOverride.writeToParcel(dest, flags)
      } else writeInt(0)
      writeString(ctaOverride)
      // The two defaulted constructor properties are still always written, so older positional
      // data without them would not read correctly.
      writeString(totalLabelOverride)
      writeString(summaryLegalText)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object: Parcelable.Creator<LsUpgradeBottomSheetViewState> {
      // Constructor arguments are read by position. The !! on non-null String fields throws
      // NullPointerException if the parcel holds null at that position, such as after a write/read
      // order mismatch.
      override fun createFromParcel(parcel: Parcel): LsUpgradeBottomSheetViewState = with(parcel) {
        LsUpgradeBottomSheetViewState(
          readString()!!,
          readString()!!,
          readString(),
          readString()!!,
          readString()!!,
          readString()!!,
          readInt() != 0,
          readString()!!,
          readInt() != 0,
          readString()!!,
          readInt() != 0,
          readString(),
          readSerializable() as Cents?,
          readSerializable() as Cents?,
          readSerializable() as Cents?,
          readSerializable() as Cents?,
          readInt() != 0,
          readSerializable() as Cents?,
          readString(),
          readString(),
          readString()!!,
          readInt() != 0,
          readString(),
          readInt() != 0,
          readString(),
          readString()!!,
          if (readInt() != 0) LegalTermsData.CREATOR.createFromParcel(parcel) else null,
          readString(),
          readString(),
          readString()
        )
      }

      override fun newArray(size: Int): Array<LsUpgradeBottomSheetViewState?> = arrayOfNulls(size)
    }
  }
}
