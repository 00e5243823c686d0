/*
 * Parcelable bullet item holding an icon, a description, an optional label and three Size values.
 * writeToParcel writes the three strings, then the sizes in icon, label, description order.
 * Creator reads them back in exactly that order, so any change on one side must be mirrored on the
 * other.
 */
package com.ralvorio.data.marketplace.model

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.data.marketplace.template.domain.models.components.Size

public data class Bullet(
  public val icon: String,
  public val description: String,
  public val label: String? = null,
  public val iconSize: Size = Size.Medium,
  public val labelSize: Size = Size.Medium,
  public val descriptionSize: Size = Size.Medium,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeString(icon)
      writeString(description)
      writeString(label)
      // Each Size writes itself here and is read back by Size.CREATOR.
      iconSize.writeToParcel(this, flags)
      labelSize.writeToParcel(this, flags)
      descriptionSize.writeToParcel(this, flags)
    }
  }

  public class Creator : Parcelable.Creator<Bullet> {
    override fun createFromParcel(parcel: Parcel): Bullet = with(parcel) {
      Bullet(
        icon = readString()!!,
        description = readString()!!,
        label = readString(),
        iconSize = Size.CREATOR.createFromParcel(this),
        labelSize = Size.CREATOR.createFromParcel(this),
        descriptionSize = Size.CREATOR.createFromParcel(this)
      )
    }

    override fun newArray(size: Int): Array<Bullet?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<Bullet> = Creator()
  }
}
