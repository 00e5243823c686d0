/*
 * Pairs a text with string analytics parameters. It is parcelled as the text, then a pair count,
 * then alternating keys and values, and CREATOR reads them back in that order.
 */
package com.ralvorio.data.marketplace.template.domain.models.components

import android.os.Parcel
import android.os.Parcelable

data class Description(
    val text: String,
    val additionalAnalyticsParams: Map<String, String> = emptyMap(),
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // The count tells the reader how many pairs follow; for example, {"a":"1"} writes text, 1,
        // "a", "1".
        dest.writeInt(additionalAnalyticsParams.size)
        for ((key, value) in additionalAnalyticsParams) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<Description> {
        override fun createFromParcel(parcel: Parcel): Description {
            return Description(
                parcel.readString()!!,
                mutableMapOf<String, String>().apply {
                    repeat(parcel.readInt()) {
                        put(parcel.readString()!!, parcel.readString()!!)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Description?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
}
