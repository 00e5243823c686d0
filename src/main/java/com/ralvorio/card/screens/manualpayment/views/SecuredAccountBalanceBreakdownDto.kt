/*
 * Carries the three breakdown amounts as a Parcelable, writing each Cents with writeSerializable;
 * the zero defaults back the fragment's fallback when no DTO is passed.
 */
package com.ralvorio.card.screens.manualpayment.views

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class SecuredAccountBalanceBreakdownDto(
    val availableForPaymentsAmount : Cents = Cents(0),
    val securedAccountBalanceAmount: Cents = Cents(0),
    val pendingPaymentAmount: Cents = Cents(0)
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(availableForPaymentsAmount)
        parcel.writeSerializable(securedAccountBalanceAmount)
        parcel.writeSerializable(pendingPaymentAmount)
    }

    override fun describeContents(): Int {
        // 0 reports no special contents such as file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecuredAccountBalanceBreakdownDto> {
        override fun createFromParcel(parcel: Parcel): SecuredAccountBalanceBreakdownDto {
            // Reads in the same order that writeToParcel writes and matches the constructor's
            // parameters by position; reordering either side would swap amounts.
            return SecuredAccountBalanceBreakdownDto(
                parcel.readSerializable() as Cents,
                parcel.readSerializable() as Cents,
                parcel.readSerializable() as Cents
            )
        }

        override fun newArray(size: Int): Array<SecuredAccountBalanceBreakdownDto?> {
            return arrayOfNulls(size)
        }
    }
}
