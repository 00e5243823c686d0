/*
 * Holds one carousel page's string and drawable resource ids, a remote animation URL and a loop
 * count, and makes them Parcelable so they can travel inside a fragment's arguments Bundle.
 */
package com.ralvorio.card.screens.carousel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * numLoops reaches GifDrawable.setLoopCount in CardCarouselPage, so 1 plays the GIF once.
 */
internal data class CardCarouselPageData(
  @StringRes val title: Int,
  @StringRes val subTitle: Int,
  @DrawableRes val staticImage: Int,
  val animationUrl: String,
  // -1 loops the animation forever
  val numLoops: Int
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order (three ints, a string, an int) must match the read order in createFromParcel
   * exactly.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(title)
    parcel.writeInt(subTitle)
    parcel.writeInt(staticImage)
    parcel.writeString(animationUrl)
    parcel.writeInt(numLoops)
  }

  companion object CREATOR : Parcelable.Creator<CardCarouselPageData> {
    override fun createFromParcel(parcel: Parcel): CardCarouselPageData {
      // readString()!! throws if the parcel held null, but animationUrl is non-null, so
      // writeToParcel always stores a string there.
      return CardCarouselPageData(
          parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()!!,
          parcel.readInt())
    }

    override fun newArray(size: Int): Array<CardCarouselPageData?> {
      return arrayOfNulls(size)
    }
  }
}
