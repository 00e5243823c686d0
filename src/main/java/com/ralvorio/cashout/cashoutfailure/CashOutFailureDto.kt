/*
 * Carries a one-click flag, a head count and optional persona details between screens as a
 * Parcelable. The secondary constructor reads the fields back in exactly the order writeToParcel
 * writes them.
 */
package com.ralvorio.cashout.cashoutfailure

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.cashout.data.PersonaInfo

data class CashOutFailureDto(
    val isOneClickCashOut: Boolean,
    val pifHeadCount: Int,
    val personaInfo: PersonaInfo?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else PersonaInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isOneClickCashOut) 1 else 0)
        parcel.writeInt(pifHeadCount)
        // A leading 0 or 1 marks whether persona data follows, so the reading constructor knows
        // whether to call PersonaInfo.CREATOR; without it, every later read would shift.
        if (personaInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            personaInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CashOutFailureDto> {
            override fun createFromParcel(parcel: Parcel) = CashOutFailureDto(parcel)

            override fun newArray(size: Int): Array<CashOutFailureDto?> = arrayOfNulls(size)
        }
    }
}
