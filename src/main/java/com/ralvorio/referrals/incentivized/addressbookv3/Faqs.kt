/*
 * Parcels a titled FAQ group by hand: first the title and description strings, then the list size,
 * then each ReferralFaq through its own writeToParcel. CREATOR reads the fields in the same order
 * and rebuilds the list from the count using ReferralFaq's creator, which it gets through
 * parcelableCreator. For this reason, both sides must agree on the element format.
 */
package com.ralvorio.referrals.incentivized.addressbookv3

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class Faqs(
    val title: String,
    val description: String,
    val faqs: List<ReferralFaq>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeInt(faqs.size)
        faqs.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Faqs> {
            override fun createFromParcel(parcel: Parcel): Faqs {
                return Faqs(
                    title = parcel.readString()!!,
                    description = parcel.readString()!!,
                    faqs =
                    List(parcel.readInt()) {
                        parcelableCreator<ReferralFaq>().createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<Faqs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
