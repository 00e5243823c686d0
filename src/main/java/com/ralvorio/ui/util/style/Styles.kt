/*
 * Pairs a piece of text, given as a string resource id or a literal string, with a list of Style
 * values, and parcels them. The secondary constructors fill whichever of the two is given and
 * leave the other null; the style-only one leaves both null. writeToParcel writes the optional id
 * as a flag plus value, then the nullable string, then the style count and each style with its
 * class, and CREATOR reads them back in that exact order.
 */
package com.ralvorio.ui.util.style

import android.os.Parcel
import android.os.Parcelable

class Styles(
  val stringRes: Int? = null,
  val string: String? = null,
  val style: List<Style>,
) : Parcelable {

  constructor(string: String, style: List<Style> = emptyList()) : this(null, string, style)
  constructor(string: String, style: Style) : this(null, string, listOf(style))
  constructor(stringRes: Int, style: List<Style> = emptyList()) : this(stringRes, null, style)
  constructor(stringRes: Int, style: Style) : this(stringRes, null, listOf(style))
  constructor(style: Style) : this(null, null, listOf(style))

  override fun writeToParcel(dest: Parcel, flags: Int) {
    //string resId
    if (stringRes == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(stringRes)
    }

    //string
    dest.writeString(string)

    //style list
    dest.writeInt(style.size)
    // writeParcelable records each style's class name, so readParcelable can find the matching
    // variant's CREATOR.
    style.forEach { dest.writeParcelable(it, flags) }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun hashCode(): Int {
    var _hashCode = (stringRes ?: 0)
    _hashCode = 31 * _hashCode + (string?.hashCode() ?: 0)
    _hashCode = 31 * _hashCode + style.hashCode()
    return _hashCode
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != Styles::class.java) return false
    other as Styles

    if (stringRes != other.stringRes) return false
    if (string != other.string) return false
    if (style != other.style) return false

    return true
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Styles> = object : Parcelable.Creator<Styles> {
      @Suppress("UNCHECKED_CAST")
      override fun createFromParcel(parcel: Parcel): Styles {
        // A flag of 0 means no id follows, so the second int is read only when the flag is
        // non-zero.
        val stringRes = if (parcel.readInt() == 0) null else parcel.readInt()
        val string = parcel.readString()

        val size = parcel.readInt()
        val styles = ArrayList<Style?>(size).apply {
          (0 until size).forEach { add(parcel.readParcelable(Styles::class.java.classLoader)) }
        }

        return Styles(stringRes = stringRes, string = string, style = styles as List<Style>)
      }

      override fun newArray(size: Int): Array<Styles?> {
        return arrayOfNulls(size)
      }
    }
  }
}
