/*
 * Gathers the cash-out flow's mode, its flow data and entry options into one Parcelable.
 * writeToParcel writes the mode as a Parcelable and then embeds the flow data's own fields inline.
 * After that come two strings and two booleans encoded as ints. createFromParcel must read these
 * back in exactly that sequence.
 */
package com.ralvorio.cashout.cashout.ui

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.data.CashOutFlowMode

data class CashOutDto(val mode: CashOutFlowMode,
                      val cashoutFlowData: CashOutFlowData,
                      val entryPoint: String = "",
                      val bankedEwaStatus: String = "",
                      val showBackButton: Boolean = true,
                      val showEmergencyCrossSellScreen: Boolean = true) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(mode, flags)
        // The flow data is written without the class header that writeParcelable adds. For that
        // reason, createFromParcel calls CashOutFlowData.CREATOR directly at this same position
        // instead of using readParcelable.
        cashoutFlowData.writeToParcel(parcel, flags)
        parcel.writeString(entryPoint)
        parcel.writeString(bankedEwaStatus)
        parcel.writeInt(if (showBackButton) 1 else 0)
        parcel.writeInt(if (showEmergencyCrossSellScreen) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CashOutDto> {
        override fun createFromParcel(parcel: Parcel): CashOutDto {
            return CashOutDto(
                    parcel.readParcelable<CashOutFlowMode>(CashOutDto::class.java.classLoader)!!,
                    CashOutFlowData.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CashOutDto?> {
            return arrayOfNulls(size)
        }
    }
}
