/*
 * Holds the manual payment screen's state and flattens it to and from a Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel share one fixed field order. Booleans travel as 1/0
 * ints. The accounts list travels as a count followed by its elements. PaymentOverlayStates is
 * written and read inline at its slot.
 */
package com.ralvorio.card.screens.manualpayment

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

/**
 * Every property has a default, so ManualPaymentViewStateV2() gives zero amounts, empty date
 * strings, no account and all flags false.
 */
data class ManualPaymentViewStateV2(
    val cardBalance: Cents = Cents(0),
    val amountDue: Cents = Cents(0),
    val paymentAmount: Cents = Cents(0),
    val bankBalanceBufferAmount: Cents = Cents(0),
    val todayDate: String = "",
    val dueDate: String = "",
    val nextPaymentDate: String = "",
    val account: ManualPaymentMethod? = null,
    val accounts: List<ManualPaymentMethod> = emptyList(),
    val isCtaEnabled: Boolean = false,
    val isAutoPayOn: Boolean = false,
    val showSecuredBalanceText: Boolean = false,
    val overlayStates: PaymentOverlayStates = PaymentOverlayStates(),
    val isLoading: Boolean = false,
) : Parcelable {

    /**
     * Computed on each read and never parcelled; it returns the first LinkedBankAccount in
     * accounts, or null. For example, [SecuredAccount, LinkedBankAccount A, LinkedBankAccount B]
     * gives A.
     */
    val linkedBankAccount: ManualPaymentMethod.LinkedBankAccount?
        get() = accounts.filterIsInstance<ManualPaymentMethod.LinkedBankAccount>().firstOrNull()
    val securedAccount: ManualPaymentMethod.SecuredAccount?
        get() = accounts.filterIsInstance<ManualPaymentMethod.SecuredAccount>().firstOrNull()

    /**
     * The write sequence here is the wire format. Adding, removing or reordering a field without
     * mirroring it in createFromParcel shifts every later read onto the wrong data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(cardBalance)
        dest.writeSerializable(amountDue)
        dest.writeSerializable(paymentAmount)
        dest.writeSerializable(bankBalanceBufferAmount)
        dest.writeString(todayDate)
        dest.writeString(dueDate)
        dest.writeString(nextPaymentDate)
        // account may be null; readParcelable on the other side then returns null at this same
        // position.
        dest.writeParcelable(account, flags)
        // The length prefix tells the reader how many elements follow; an empty list writes 0 and
        // nothing after it.
        dest.writeInt(accounts.size)
        accounts.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(if (isCtaEnabled) 1 else 0)
        dest.writeInt(if (isAutoPayOn) 1 else 0)
        dest.writeInt(if (showSecuredBalanceText) 1 else 0)
        // Written without a class-name header, so the reader must call
        // PaymentOverlayStates.CREATOR directly rather than readParcelable.
        overlayStates.writeToParcel(dest, flags)
        dest.writeInt(if (isLoading) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManualPaymentViewStateV2> = object : Parcelable.Creator<ManualPaymentViewStateV2> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ManualPaymentViewStateV2 {
                val cardBalance = parcel.readSerializable() as Cents
                val amountDue = parcel.readSerializable() as Cents
                val paymentAmount = parcel.readSerializable() as Cents
                val bankBalanceBufferAmount = parcel.readSerializable() as Cents
                // The non-null assertion relies on writeToParcel having stored non-null Strings,
                // which holds because these properties are non-null.
                val todayDate = parcel.readString()!!
                val dueDate = parcel.readString()!!
                val nextPaymentDate = parcel.readString()!!
                val account = parcel.readParcelable<ManualPaymentMethod>(ManualPaymentViewStateV2::class.java.classLoader)
                val accountsSize = parcel.readInt()
                // Capacity comes from the prefix. Elements are collected as nullable because
                // readParcelable returns a nullable type, and the suppressed unchecked cast below
                // converts the list.
                val accounts = ArrayList<ManualPaymentMethod?>(accountsSize)
                repeat(accountsSize) {
                    accounts.add(parcel.readParcelable<ManualPaymentMethod>(ManualPaymentViewStateV2::class.java.classLoader))
                }
                // Any nonzero int decodes as true, matching the 1/0 encoding used when writing.
                val isCtaEnabled = parcel.readInt() != 0
                val isAutoPayOn = parcel.readInt() != 0
                val showSecuredBalanceText = parcel.readInt() != 0
                val overlayStates = PaymentOverlayStates.CREATOR.createFromParcel(parcel)
                val isLoading = parcel.readInt() != 0
                return ManualPaymentViewStateV2(
                    cardBalance,
                    amountDue,
                    paymentAmount,
                    bankBalanceBufferAmount,
                    todayDate,
                    dueDate,
                    nextPaymentDate,
                    account,
                    accounts as List<ManualPaymentMethod>,
                    isCtaEnabled,
                    isAutoPayOn,
                    showSecuredBalanceText,
                    overlayStates,
                    isLoading
                )
            }

            override fun newArray(size: Int): Array<ManualPaymentViewStateV2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
