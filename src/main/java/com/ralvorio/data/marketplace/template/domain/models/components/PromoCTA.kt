/*
 * Call-to-action holding text, an action context and analytics parameters, and marked Clickable.
 * It is parcelled as two strings, a pair count, then alternating keys and values, and CREATOR
 * reads them back in that same order.
 */
package com.ralvorio.data.marketplace.template.domain.models.components

import android.os.Parcel
import android.os.Parcelable

data class PromoCTA(
    val text: String,
    val actionContext: String,
    val additionalAnalyticsParams: Map<String, String> = emptyMap(),
) : Parcelable, Clickable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(actionContext)
        // The pairs follow the count, so two params write 2 and then four strings.
        dest.writeInt(additionalAnalyticsParams.size)
        for ((key, value) in additionalAnalyticsParams) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PromoCTA> {
        override fun createFromParcel(parcel: Parcel): PromoCTA {
            return PromoCTA(
                parcel.readString()!!,
                parcel.readString()!!,
                mutableMapOf<String, String>().apply {
                    repeat(parcel.readInt()) {
                        put(parcel.readString()!!, parcel.readString()!!)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PromoCTA?> = arrayOfNulls(size)
    }
}
