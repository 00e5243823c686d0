/*
 * Holds bank display details, an auto-transfer amount and an optional saved transfer type, and
 * writes them to and reads them from an Android Parcel by hand.
 */
package com.ralvorio.earninaccount.paycheckrouter.compose

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.models.Cents

data class PaycheckRouterState(val bankName: String, val accountLastFour: String, val autoTransferAmount: Cents, val savedTransferType: TransferType?) : Parcelable {
    /**
     * For example, bankName "Bank" with accountLastFour "1234" gives "Bank *1234".
     */
    val fullBankName get() = "$bankName *$accountLastFour"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaycheckRouterState> = object : Parcelable.Creator<PaycheckRouterState> {
            // Reads fields in the exact order writeToParcel writes them. The non-null assertions
            // throw if a string was written as null, and the transfer type may come back null.
            override fun createFromParcel(parcel: Parcel): PaycheckRouterState = PaycheckRouterState(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Cents,
                parcel.readParcelable(PaycheckRouterState::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<PaycheckRouterState?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bankName)
        dest.writeString(accountLastFour)
        dest.writeSerializable(autoTransferAmount)
        dest.writeParcelable(savedTransferType, flags)
    }
}
