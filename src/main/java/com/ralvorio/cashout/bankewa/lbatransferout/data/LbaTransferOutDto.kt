/*
 * Carries the transfer-out screen's inputs (balances, optional fee, speed choice, cashout amount,
 * status and entry point) across Android parcel boundaries, writing and reading each field by hand
 * in one fixed order.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.data

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class LbaTransferOutDto(
    val depositAccountBalance: Cents,
    val lightningSpeedFee: Cents?,
    val isLightningSpeedSelected: Boolean,
    val cashoutAmount: Cents,
    val bankedEwaStatus: String,
    val entryPoint: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LbaTransferOutDto> = object : Parcelable.Creator<LbaTransferOutDto> {
            // Reads fields in exactly the order writeToParcel writes them, so a reorder or new
            // field must change both methods together; both strings are asserted non-null and
            // throw if read back as null.
            override fun createFromParcel(parcel: Parcel): LbaTransferOutDto {
                return LbaTransferOutDto(
                    depositAccountBalance = parcel.readSerializable() as Cents,
                    lightningSpeedFee = parcel.readSerializable() as Cents?,
                    isLightningSpeedSelected = parcel.readInt() != 0,
                    cashoutAmount = parcel.readSerializable() as Cents,
                    bankedEwaStatus = parcel.readString()!!,
                    entryPoint = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LbaTransferOutDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(depositAccountBalance)
        // A null fee goes in as a serializable null and comes back null through the nullable cast.
        dest.writeSerializable(lightningSpeedFee)
        // The flag travels as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (isLightningSpeedSelected) 1 else 0)
        dest.writeSerializable(cashoutAmount)
        dest.writeString(bankedEwaStatus)
        dest.writeString(entryPoint)
    }
}
