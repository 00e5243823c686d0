/*
 * Carries a completed transfer's jar id, date, type and amount between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order. CREATOR
 * plugs that constructor in as the factory.
 */
package com.ralvorio.savingsv2.transfersuccess.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class TransferSuccessParameters(
    val jarId: String,
    val transferDate: LocalDate,
    val transferType: TransferType,
    val transferAmount: Int,
) : Parcelable {

    /** Reads the fields in the order [writeToParcel] writes them. */
    constructor(parcelIn: Parcel) : this(
        parcelIn.readString()!!,
        parcelIn.readSerializable() as LocalDate,
        TransferType.CREATOR.createFromParcel(parcelIn),
        parcelIn.readInt(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(jarId)
        dest.writeSerializable(transferDate)
        // The enum writes itself inline as just its name, so the constructor reads it straight
        // through TransferType.CREATOR rather than readParcelable.
        transferType.writeToParcel(dest, flags)
        dest.writeInt(transferAmount)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransferSuccessParameters> {
            override fun createFromParcel(parcel: Parcel): TransferSuccessParameters =
                TransferSuccessParameters(parcel)

            override fun newArray(size: Int): Array<TransferSuccessParameters?> = arrayOfNulls(size)
        }
    }
}
