/*
 * Carries a screen's loading flag, earnings text, pay cycle text and items across an Android
 * Parcel. writeToParcel and the Parcel constructor must use the same field order: isLoading as a
 * presence int plus a value int, then the two strings, then the item count followed by each item.
 */
package com.landemex.models.viewmodel.earnings.supplemental

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.landemex.ui.activities.earnings.supplementalinfo.EarningsSupplementalInfoItem

import java.util.ArrayList

data class EarningsSupplementalInfoViewState(
    val isLoading: Boolean? = null,
    val earnings: String? = null,
    val payCycle: String? = null,
    val items: List<EarningsSupplementalInfoItem> = emptyList()
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt() != 0
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { size ->
            ArrayList<EarningsSupplementalInfoItem>(size).apply {
                repeat(size) {
                    add(parcelableCreator<EarningsSupplementalInfoItem>().createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        isLoading?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(earnings)
        parcel.writeString(payCycle)
        // The count lets the constructor size its list and know how many items to read back.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EarningsSupplementalInfoViewState> = object : Parcelable.Creator<EarningsSupplementalInfoViewState> {
            override fun createFromParcel(parcel: Parcel): EarningsSupplementalInfoViewState = EarningsSupplementalInfoViewState(parcel)

            override fun newArray(size: Int): Array<EarningsSupplementalInfoViewState?> = arrayOfNulls(size)
        }
    }
}
