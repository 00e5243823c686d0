/*
 * Holds what the tip confirmation screen displays: texts, string resource ids, View visibility
 * constants and the button's enabled flag. The defaults give a placeholder screen with the amounts
 * hidden but still taking layout space (INVISIBLE) and the first cash-out banner removed (GONE).
 * create fills in the summary values and makes those parts visible. The state is Parcelable, and
 * writeToParcel and Creator must keep the same field order.
 */
package com.ralvorio.cashout.tipconfirmation

import com.ralvorio.cashout.R
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.getPlaceholder

/**
 * Visibility fields hold View visibility constants, and the other Int fields hold string resource
 * ids; the nullable Strings default to null.
 */
data class TipConfirmationViewState(
    val screenTitle: IStyleableText = IStyleableText.getPlaceholder(),
    val cashoutAmount: String? = null,
    val cashoutAmountVisibility: Int = View.INVISIBLE,
    val tipValueText: Int = R.string.tip_confirmation_tip_label_placeholder,
    val tipValue: String? = null,
    val tipValueVisibility: Int = View.INVISIBLE,
    val headlineTextVisibility: Int = View.INVISIBLE,
    val subHeadlineText: Int = R.string.tip_confirmation_total,
    val subHeadlineValue: String? = null,
    val subHeadVisibility: Int = View.INVISIBLE,
    val primaryButtonText: String = "",
    val primaryButtonTextDefault: Int = R.string.tip_confirmation_submit_button_text,
    val primaryButtonEnabled: Boolean = true,
    val firstCashoutBannerVisibility: Int = View.GONE,
    val firstCashoutBannerTitle: String = "",
    val firstCashoutBannerBody: String = ""
) :
    Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TipConfirmationViewState> = Creator()

    /** The tip summary: title, cash-out amount, tip and total shown, the button labelled with the given copy. */
    @JvmStatic
    fun create(
        screenTitle: IStyleableText,
        cashoutAmount: String,
        tipValue: String,
        subHeadlineValue: String,
        primaryButtonText: String
    ) = TipConfirmationViewState(
        screenTitle = screenTitle,
        cashoutAmount = cashoutAmount,
        cashoutAmountVisibility = View.VISIBLE,
        tipValue = tipValue,
        tipValueVisibility = View.VISIBLE,
        headlineTextVisibility = View.VISIBLE,
        subHeadlineValue = subHeadlineValue,
        subHeadVisibility = View.VISIBLE,
        primaryButtonText = primaryButtonText
    )
  }

  /**
   * Writes fields in declaration order, and createFromParcel reads them back by position, so
   * adding, removing or reordering a field needs the same change in both places or later reads get
   * the wrong values.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeParcelable(screenTitle, flags)
    dest.writeString(cashoutAmount)
    dest.writeInt(cashoutAmountVisibility)
    dest.writeInt(tipValueText)
    dest.writeString(tipValue)
    dest.writeInt(tipValueVisibility)
    dest.writeInt(headlineTextVisibility)
    dest.writeInt(subHeadlineText)
    dest.writeString(subHeadlineValue)
    dest.writeInt(subHeadVisibility)
    dest.writeString(primaryButtonText)
    dest.writeInt(primaryButtonTextDefault)
    // The Boolean is stored as an int, 1 for true and 0 for false, and on reading any nonzero
    // value means true.
    dest.writeInt(if (primaryButtonEnabled) 1 else 0)
    dest.writeInt(firstCashoutBannerVisibility)
    dest.writeString(firstCashoutBannerTitle)
    dest.writeString(firstCashoutBannerBody)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<TipConfirmationViewState> {
    override fun createFromParcel(parcel: Parcel): TipConfirmationViewState {
      // Arguments follow the write order. The !! on screenTitle and the three non-null strings
      // throws if the parcel holds null there.
      return TipConfirmationViewState(
          parcel.readParcelable<IStyleableText>(TipConfirmationViewState::class.java.classLoader)!!,
          parcel.readString(),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readString(),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readString(),
          parcel.readInt(),
          parcel.readString()!!,
          parcel.readInt(),
          parcel.readInt() != 0,
          parcel.readInt(),
          parcel.readString()!!,
          parcel.readString()!!)
    }

    /**
     * Returns an all-null array of the requested size, as Parcelable.Creator requires.
     */
    override fun newArray(size: Int): Array<TipConfirmationViewState?> {
      return arrayOfNulls(size)
    }

  }
}
