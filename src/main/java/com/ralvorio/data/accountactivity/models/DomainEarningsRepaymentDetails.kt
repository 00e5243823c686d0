/*
 * Carries a repayment's transferred-out amount and optional source account name through an Android
 * Parcel, writing both fields in one fixed order.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class DomainEarningsRepaymentDetails(
    val transferOutAmount: Cents,
    val sourceAccountName: String?
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeSerializable(transferOutAmount)
    writeString(sourceAccountName)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DomainEarningsRepaymentDetails> =
        object : Parcelable.Creator<DomainEarningsRepaymentDetails> {
          // Reads the fields back in the same order writeToParcel wrote them; swapping the order
          // on either side would misassign them.
          override fun createFromParcel(parcel: Parcel) =
              DomainEarningsRepaymentDetails(
                  transferOutAmount = parcel.readSerializable() as Cents,
                  sourceAccountName = parcel.readString()
              )

          override fun newArray(size: Int) = arrayOfNulls<DomainEarningsRepaymentDetails>(size)
        }
  }
}
