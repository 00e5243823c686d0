/*
 * Defines the text styles that can be attached to styled text, each able to travel through an
 * Android Parcel. The three stateless styles are singletons whose parcel form is one placeholder
 * int, so reading them back consumes that int and returns the same instance. Color and Link each
 * carry one value, written and read as a single int or string. Each variant has its own CREATOR,
 * so a reader must know the concrete class, which writeParcelable records.
 */
package com.ralvorio.ui.util.style

import android.os.Parcel
import android.os.Parcelable

sealed class Style : Parcelable {

  object Bold : Parcelable, Style() {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Bold> {
      override fun createFromParcel(parcel: Parcel): Bold {
        // Consumes the placeholder int that writeToParcel wrote so the parcel position stays
        // aligned for what follows; the value itself is ignored.
        parcel.readInt()
        return Bold
      }

      override fun newArray(size: Int): Array<Bold?> {
        return arrayOfNulls(size)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // Writes a placeholder int; createFromParcel must read exactly one int back to stay in step.
      dest.writeInt(1)
    }
  }

  object Italicize : Parcelable, Style() {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Italicize> {
      override fun createFromParcel(parcel: Parcel): Italicize {
        parcel.readInt()
        return Italicize
      }

      override fun newArray(size: Int): Array<Italicize?> {
        return arrayOfNulls(size)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }
  }

  object Superscript : Parcelable, Style() {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Superscript> {
      override fun createFromParcel(parcel: Parcel): Superscript {
        parcel.readInt()
        return Superscript
      }

      override fun newArray(size: Int): Array<Superscript?> {
        return arrayOfNulls(size)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }
  }

  data class Color(val color: Int) : Style() {
    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<Color> {
        override fun createFromParcel(parcel: Parcel): Color {
          return Color(parcel.readInt())
        }

        override fun newArray(size: Int): Array<Color?> {
          return arrayOfNulls(size)
        }
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // The color is stored as a raw int and restored unchanged, so a round-tripped Color equals
      // the original.
      dest.writeInt(color)
    }
  }

  data class Link(val url: String) : Style() {
    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
          // url is non-null, so writeToParcel never writes a null here; a parcel with a null
          // string at this position makes the assertion throw.
          return Link(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Link?> {
          return arrayOfNulls(size)
        }
      }

      const val TAG = "URL"
    }

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(url)
    }
  }
}
