/*
 * Holds one fee tier's amounts and its feeBps rate, parcelling each Cents value with Java
 * serialization. writeToParcel and the Parcel constructor share one order, with feeBps as a plain
 * int between the serialized values.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class PercentageFeeTier(
    val startCents: Cents,
    val endCents: Cents?,
    val feeBps: Int,
    val minimumFeeCents: Cents?,
    val discountCents: Cents,
    val actualFeeCents: Cents?
) : Parcelable {

  /**
   * Nullable fields rely on readSerializable returning the null that writeSerializable stored; if
   * null comes back for startCents or discountCents, the cast to non-null Cents throws.
   */
  constructor(parcel: Parcel) : this(
      startCents = parcel.readSerializable() as Cents,
      endCents = parcel.readSerializable() as Cents?,
      feeBps = parcel.readInt(),
      minimumFeeCents = parcel.readSerializable() as Cents?,
      discountCents = parcel.readSerializable() as Cents,
      actualFeeCents = parcel.readSerializable() as Cents?
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeSerializable(startCents)
    parcel.writeSerializable(endCents)
    parcel.writeInt(feeBps)
    parcel.writeSerializable(minimumFeeCents)
    parcel.writeSerializable(discountCents)
    parcel.writeSerializable(actualFeeCents)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PercentageFeeTier> {
      override fun createFromParcel(parcel: Parcel): PercentageFeeTier {
        return PercentageFeeTier(parcel)
      }

      override fun newArray(size: Int): Array<PercentageFeeTier?> {
        return arrayOfNulls(size)
      }
    }
  }
}
