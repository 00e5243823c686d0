/*
 * Parcelable text with a map of analytics parameters. The map is written as its size followed by
 * alternating key and value strings. createFromParcel reads the count, then that many pairs into a
 * LinkedHashMap, which keeps the written order.
 */
package com.ralvorio.data.marketplace.model

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap

public data class Description(
  public val text: String,
  public val additionalAnalyticsParams: Map<String, String>
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeString(text)
      writeInt(additionalAnalyticsParams.size)
      additionalAnalyticsParams.forEach { (key, value) ->
        writeString(key)
        writeString(value)
      }
    }
  }

  public class Creator : Parcelable.Creator<Description> {
    /**
     * The unchecked cast relabels the nullable-typed map as Map<String, String> without checking
     * any entry.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): Description = with(parcel) {
      Description(
        text = readString()!!,
        additionalAnalyticsParams = readInt().let { size ->
          LinkedHashMap<String?, String?>(size).apply {
            repeat(size) {
              // Arguments are evaluated left to right, so the first read is the key and the second
              // the value.
              put(readString(), readString())
            }
          }
        } as Map<String, String>
      )
    }

    override fun newArray(size: Int): Array<Description?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<Description> = Creator()
  }
}
