/*
 * Tracks which of five bottom sheets and modals on the payment screen are open. Each flag is
 * parcelled as a 1/0 int in declaration order. ManualPaymentViewStateV2 embeds this encoding
 * directly inside its own parcel.
 */
package com.ralvorio.card.screens.manualpayment

import android.os.Parcel
import android.os.Parcelable

/**
 * All flags default to false, so PaymentOverlayStates() means no overlay is shown.
 */
data class PaymentOverlayStates(
    val showPaymentAmountBottomSheet: Boolean = false,
    val showAccountBottomSheet: Boolean = false,
    val showConfirmationModal: Boolean = false,
    val showFundsReservedModal: Boolean = false,
    val showLowBankBalanceModal: Boolean = false,
) : Parcelable {
    /**
     * Writes exactly five ints and no header, which lets an enclosing parcel read them back inline
     * at a known position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (showPaymentAmountBottomSheet) 1 else 0)
        dest.writeInt(if (showAccountBottomSheet) 1 else 0)
        dest.writeInt(if (showConfirmationModal) 1 else 0)
        dest.writeInt(if (showFundsReservedModal) 1 else 0)
        dest.writeInt(if (showLowBankBalanceModal) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentOverlayStates> = object : Parcelable.Creator<PaymentOverlayStates> {
            // Reads the five ints in the same order they were written; nonzero means true.
            override fun createFromParcel(parcel: Parcel): PaymentOverlayStates {
                val showPaymentAmountBottomSheet = parcel.readInt() != 0
                val showAccountBottomSheet = parcel.readInt() != 0
                val showConfirmationModal = parcel.readInt() != 0
                val showFundsReservedModal = parcel.readInt() != 0
                val showLowBankBalanceModal = parcel.readInt() != 0
                return PaymentOverlayStates(
                    showPaymentAmountBottomSheet,
                    showAccountBottomSheet,
                    showConfirmationModal,
                    showFundsReservedModal,
                    showLowBankBalanceModal
                )
            }

            override fun newArray(size: Int): Array<PaymentOverlayStates?> {
                return arrayOfNulls(size)
            }
        }
    }
}
