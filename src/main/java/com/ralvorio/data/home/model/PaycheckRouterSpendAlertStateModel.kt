/*
 * Holds optional details of a spend alert (two timestamps, bank name and last four digits, and a
 * scenario) and passes them through an Android Parcel. writeToParcel and the Parcel constructor
 * must handle fields in the same order. Nullable Long and enum fields are each preceded by an int
 * flag of 1 or 0, while strings are written directly because writeString accepts null.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable

data class PaycheckRouterSpendAlertStateModel(
    val createdOnTimestamp: Long? = null,
    val payDateTimestamp: Long? = null,
    val bankName: String? = null,
    val bankLast4: String? = null,
    val alertScenario: AlertScenario? = null
) : Parcelable {

  /**
   * Reads fields in the exact order writeToParcel writes them; a flag of 0 means null and no value
   * follows it.
   */
  constructor(parcel: Parcel) : this(
      if (parcel.readInt() == 0) null else parcel.readLong(),
      if (parcel.readInt() == 0) null else parcel.readLong(),
      parcel.readString(),
      parcel.readString(),
      if (parcel.readInt() != 0) AlertScenario.valueOf(parcel.readString()!!) else null
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (createdOnTimestamp != null) {
      parcel.writeInt(1)
      parcel.writeLong(createdOnTimestamp)
    } else {
      parcel.writeInt(0)
    }

    if (payDateTimestamp != null) {
      parcel.writeInt(1)
      parcel.writeLong(payDateTimestamp)
    } else {
      parcel.writeInt(0)
    }

    parcel.writeString(bankName)
    parcel.writeString(bankLast4)

    if (alertScenario != null) {
      parcel.writeInt(1)
      // Writes the constant name rather than the private value field, so renaming a constant
      // changes what can be read back.
      parcel.writeString(alertScenario.name)
    } else {
      parcel.writeInt(0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  enum class AlertScenario(private val value: String) {
    SimplifiedAlert("SimplifiedAlert")
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PaycheckRouterSpendAlertStateModel> {
      override fun createFromParcel(parcel: Parcel): PaycheckRouterSpendAlertStateModel {
        return PaycheckRouterSpendAlertStateModel(parcel)
      }

      override fun newArray(size: Int): Array<PaycheckRouterSpendAlertStateModel?> {
        return arrayOfNulls(size)
      }
    }
  }
}
