/*
 * Carries what the UI needs to show an accepted referral code, along with its attribution data,
 * and writes itself to a Parcel by hand. create derives the styled label and edit icon from the
 * raw code. writeToParcel and CREATOR must handle the same five fields in the same order.
 */
package com.ralvorio.onboarding.referral

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.ralvorio.data.referrals.model.ReferralAttributionData
import com.ralvorio.onboarding.R
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.Styles

data class ValidReferralCodeData(
  val referralCodeText: IStyleableText,
  @DrawableRes val referralCodeEditDrawable: Int,
  val referralInfo: ReferralAttributionData,
  val referralCode: String,
  val isNewEntry: Boolean,
) : Parcelable {

  /**
   * Write order must match the reads in createFromParcel; reordering either side makes each later
   * field read the wrong data.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(referralCodeText, flags)
    parcel.writeInt(referralCodeEditDrawable)
    parcel.writeParcelable(referralInfo, flags)
    parcel.writeString(referralCode)
    parcel.writeInt(if (isNewEntry) 1 else 0)
  }

  override fun describeContents() = 0

  companion object {
    @Suppress("DEPRECATION")
    @SuppressLint("ParcelCreator")
    @JvmField
    val CREATOR = object : Parcelable.Creator<ValidReferralCodeData> {
      // The !! assertions make a parcel that lacks the label, attribution data or code throw
      // instead of yielding a partial object.
      override fun createFromParcel(parcel: Parcel) = ValidReferralCodeData(
        referralCodeText = parcel.readParcelable<IStyleableText>(ValidReferralCodeData::class.java.classLoader)!!,
        referralCodeEditDrawable = parcel.readInt(),
        referralInfo = parcel.readParcelable<ReferralAttributionData>(ValidReferralCodeData::class.java.classLoader)!!,
        referralCode = parcel.readString()!!,
        isNewEntry = parcel.readInt() != 0,
      )

      override fun newArray(size: Int) = arrayOfNulls<ValidReferralCodeData?>(size)
    }

    /**
     * For code "abc12" with isNewEntry true, the light-green label gets the argument "ABC12" and
     * the drawable is ic_edit; with isNewEntry false the drawable is 0, meaning no icon resource.
     */
    fun create(referralInfo: ReferralAttributionData, referralCode: String, isNewEntry: Boolean) = ValidReferralCodeData(
      referralCodeText = StyleableText.Builder(R.string.label_referral_code_applied)
        .addArgs(referralCode.uppercase())
        .addStyleables(
          Styles(
            Style.Color(R.color.light_green),
          ),
        )
        .build(),
      referralCodeEditDrawable = if (isNewEntry) R.drawable.ic_edit else 0,
      referralInfo = referralInfo,
      referralCode = referralCode,
      isNewEntry = isNewEntry,
    )
  }
}
