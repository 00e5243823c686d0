/*
 * Represents one bank account in a connection flow: the selection fields are input for the
 * service, and the rest are details read from its BankAccount model. The Factory builds it from a
 * BankAccount, and Parcelable support lets it pass between Android components. writeToParcel and
 * createFromParcel must keep the same field order, since the parcel holds no field names.
 */
package com.landemex.models

import android.os.Parcel
import android.os.Parcelable
import com.landemex.util.AHText
import com.welmetor.swagger.model.BankAccount
import com.welmetor.swagger.model.BankAccountInput
import com.welmetor.swagger.model.IncomeType

data class AHBankConnectionAccount (
        //input to swagger
        val accountNumber: String? = null,
        val routingNumber: String? = null,
        var aNSelectionMethod: BankAccountInput.AccountSelectionTypeEnum,
        var rNSelectionMethod: BankAccountInput.RoutingSelectionTypeEnum,
        val accountNickName: String? = null,
        var selected: Boolean = false,

        //informational, from swagger
        val completeness: BankAccount.CompletenessEnum? = null,
        val accountType: String,
        val accountId: String,
        val balance: Int = 0,
        val incomeTypesDetected: List<String>? = null
) : Parcelable  {
    /**
     * Worked out again from accountNumber by AHText.getSecureLastFour on every read; nothing is
     * cached.
     */
    val maskedAccountNumber: String
        get() = AHText.getSecureLastFour(accountNumber)

    val maskedRoutingNumber: String
        get()= AHText.getSecureLastFour(routingNumber)

    companion object Factory {
        // A null account or routing number becomes an empty string, a null type becomes
        // unspecified, and a null balance becomes 0, so a null balance reads as 0. Both selection
        // methods are always set to selected.
        fun fromBankAccount(swaggerBankAccount: BankAccount) : AHBankConnectionAccount {
            return AHBankConnectionAccount(
                    swaggerBankAccount.accountNumber ?: "",
                    swaggerBankAccount.routingNumber ?: "",
                    BankAccountInput.AccountSelectionTypeEnum.selected,
                    BankAccountInput.RoutingSelectionTypeEnum.selected,
                    swaggerBankAccount.name,
                    swaggerBankAccount.selected,
                    swaggerBankAccount.completeness,
                    (swaggerBankAccount.type ?: BankAccount.TypeEnum.unspecified).toString(),
                    swaggerBankAccount.id,
                    swaggerBankAccount.balance ?: 0,
                    swaggerBankAccount.incomeTypesDetected?.map { it.type.toString() }
            )
        }
        @JvmField
        val CREATOR: Parcelable.Creator<AHBankConnectionAccount> = object : Parcelable.Creator<AHBankConnectionAccount> {
            // Reads fields in the exact order writeToParcel writes them; reordering one side alone
            // shifts every later field. valueOf throws IllegalArgumentException if a stored enum
            // name no longer exists.
            override fun createFromParcel(parcel: Parcel): AHBankConnectionAccount {
                return AHBankConnectionAccount(
                        parcel.readString(),
                        parcel.readString(),
                        BankAccountInput.AccountSelectionTypeEnum.valueOf(parcel.readString()),
                        BankAccountInput.RoutingSelectionTypeEnum.valueOf(parcel.readString()),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        if (parcel.readInt() != 0) {
                            BankAccount.CompletenessEnum.valueOf(parcel.readString())
                        } else {
                            null
                        },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<AHBankConnectionAccount?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(accountNumber)
            writeString(routingNumber)
            writeString(aNSelectionMethod.name)
            writeString(rNSelectionMethod.name)
            writeString(accountNickName)
            // The Boolean is stored as 1 or 0 and read back as true for any nonzero value.
            writeInt(if (selected) 1 else 0)
            // The flag comes first so the reader knows whether a name string follows.
            if (completeness != null) {
                writeInt(1)
                writeString(completeness.name)
            } else {
                writeInt(0)
            }
            writeString(accountType)
            writeString(accountId)
            writeInt(balance)
            writeStringList(incomeTypesDetected)
        }
    }
}
