/*
 * Holds one bank account's numbers, selection methods and metadata, and flattens it into an
 * Android Parcel so it can be passed between components. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and with the same types. A
 * nullable completeness is written after a 1/0 presence flag, and the masking helpers fall back to
 * a fixed placeholder when the number is null.
 */
package com.ralvorio.bankconnection.account

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.data.bankconnection.extension.maskAllButLastFour
import com.ralvorio.network.nativeapi.model.BankAccount
import com.ralvorio.network.nativeapi.model.BankAccountInput

data class BankConnectionAccount(
    val accountNumber: String? = null,
    val displayAccountNumber: String? = null,
    val routingNumber: String? = null,
    var aNSelectionMethod: BankAccountInput.AccountSelectionType,
    var rNSelectionMethod: BankAccountInput.RoutingSelectionType,
    val accountNickName: String? = null,
    var selected: Boolean = false,
    val completeness: BankAccount.Completeness? = null,
    val accountType: String,
    val accountId: String,
    val balance: Int = 0,
    val incomeTypesDetected: List<String>? = null,
    val walletUrn: String? = null
) : Parcelable {

    /**
     * Masks displayAccountNumber rather than accountNumber. A null value gives eight asterisks,
     * but an empty string still goes through maskAllButLastFour.
     */
    fun getMaskedAccountNumber(): String {
        return displayAccountNumber?.let { it.maskAllButLastFour() } ?: "********"
    }

    fun getMaskedRoutingNumber(): String {
        return routingNumber?.let { it.maskAllButLastFour() } ?: "********"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(accountNumber)
            writeString(displayAccountNumber)
            writeString(routingNumber)
            // Enums are stored by name, and createFromParcel rebuilds them with enumValueOf, which
            // throws if a constant was renamed.
            writeString(aNSelectionMethod.name)
            writeString(rNSelectionMethod.name)
            writeString(accountNickName)
            // The reader treats any nonzero int as true.
            writeInt(if (selected) 1 else 0)
            // The flag tells the reader whether a name string follows. A null completeness writes
            // only 0, and a non-null one writes 1 and then its name.
            completeness?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            writeString(accountType)
            writeString(accountId)
            writeInt(balance)
            // A null list is written as a marker that createStringArrayList reads back as null.
            writeStringList(incomeTypesDetected)
            writeString(walletUrn)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankConnectionAccount> =
            object : Parcelable.Creator<BankConnectionAccount> {
                // Reads follow the exact write order. The !! calls throw if the selection methods,
                // accountType or accountId come back null.
                override fun createFromParcel(parcel: Parcel) = parcel.run {
                    BankConnectionAccount(
                        readString(),
                        readString(),
                        readString(),
                        enumValueOf(readString()!!),
                        enumValueOf(readString()!!),
                        readString(),
                        readInt() != 0,
                        if (readInt() != 0) BankAccount.Completeness.valueOf(readString()!!) else null,
                        readString()!!,
                        readString()!!,
                        readInt(),
                        createStringArrayList(),
                        readString()
                    )
                }

                override fun newArray(size: Int): Array<BankConnectionAccount?> =
                    arrayOfNulls(size)
            }
    }

}
