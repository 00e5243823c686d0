/*
 * Models a work-address entry screen as either a data-less loading marker or a renderable
 * snapshot, each with hand-written Android parcelling. In every variant, the creator must read
 * values in exactly the order writeToParcel wrote them.
 */
package com.ralvorio.workinfo.workaddress

import android.os.Parcel
import android.os.Parcelable

sealed class EnterWorkAddressState : Parcelable {

  object Loading : EnterWorkAddressState() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      // Writes a placeholder int so createFromParcel has one value to consume; the singleton
      // itself carries no data.
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Loading> {
      override fun createFromParcel(parcel: Parcel): Loading {
        parcel.readInt()
        return Loading
      }

      override fun newArray(size: Int) = arrayOfNulls<Loading>(size)
    }
  }

  data class Render(
    val title: String,
    val titleRes: Int,
    val buttonEnabled: Boolean = false,
    val buttonTextRes: Int? = null,
    val currentAddress: String?,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
  ) : EnterWorkAddressState() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      dest.writeString(title)
      dest.writeInt(titleRes)
      dest.writeInt(if (buttonEnabled) 1 else 0)
      // A nullable int is encoded as a presence flag followed by the value, so null writes 0 and 5
      // writes 1 then 5.
      if (buttonTextRes == null) dest.writeInt(0) else {
        dest.apply {
          writeInt(1)
          writeInt(buttonTextRes)
        }
      }
      dest.writeString(currentAddress)
      dest.writeDouble(latitude)
      dest.writeDouble(longitude)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<Render> {
        // Reads fields in writeToParcel's order; the flag decides whether a second int is read for
        // buttonTextRes.
        override fun createFromParcel(parcel: Parcel) =
          Render(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readDouble()
          )

        override fun newArray(size: Int) = arrayOfNulls<Render>(size)
      }
    }
  }
}
