/*
 * Holds the states of a paycheck amount input sheet as a sealed hierarchy that Android can save
 * and restore through a Parcel. The states are Idle, a Content screen with title, info text, an
 * optional amount and a banner, and DismissWithAmount, which carries a final amount. Each subclass
 * writes its own fields by hand, and its CREATOR reads them back in exactly the same order.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.ralvorio.core.models.Cents

sealed class PaycheckAmountInputBottomSheetViewState : Parcelable {

  object Idle : PaycheckAmountInputBottomSheetViewState() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) = parcel.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<Idle> = object : Parcelable.Creator<Idle> {
      override fun createFromParcel(parcel: Parcel): Idle {
        // Consumes the int written by writeToParcel so the parcel position stays in step. Its
        // value is not checked.
        parcel.readInt()
        return Idle
      }
      override fun newArray(size: Int): Array<Idle?> = arrayOfNulls(size)
    }
  }

  data class Content(
    val title: String,
    val info: CharSequence?,
    val amount: Cents?,
    val bannerText: String?,
    val bannerVisibility: Int,
    val infoVisibility: Int
  ) : PaycheckAmountInputBottomSheetViewState() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) = parcel.run {
      // Parcels carry no field names, so this write order must match the reads in CREATOR.
      // Swapping two writes would shift every later field.
      writeString(title)
      // TextUtils is used because info is a CharSequence, which writeString cannot carry with its
      // spans. It also accepts null.
      TextUtils.writeToParcel(info, this, flags)
      writeSerializable(amount)
      writeString(bannerText)
      writeInt(bannerVisibility)
      writeInt(infoVisibility)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Content> = object : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content = Content(
          title = parcel.readString()!!,
          info = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
          amount = parcel.readSerializable() as Cents?,
          bannerText = parcel.readString(),
          bannerVisibility = parcel.readInt(),
          infoVisibility = parcel.readInt()
        )

        override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
      }
    }
  }

  data class DismissWithAmount(
    val amount: Cents
  ) : PaycheckAmountInputBottomSheetViewState() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) = parcel.run {
      writeSerializable(amount)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<DismissWithAmount> =
          object : Parcelable.Creator<DismissWithAmount> {
        override fun createFromParcel(parcel: Parcel): DismissWithAmount = DismissWithAmount(
          amount = parcel.readSerializable() as Cents
        )

        override fun newArray(size: Int): Array<DismissWithAmount?> = arrayOfNulls(size)
      }
    }
  }
}
