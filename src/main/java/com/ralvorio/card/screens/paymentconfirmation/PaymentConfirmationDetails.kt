/*
 * Holds the figures and dates shown after a card payment is confirmed, and lets them travel
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and CREATOR.createFromParcel reads them back in exactly that order. Any field that is added,
 * removed or moved must change in both places together.
 */
package com.ralvorio.card.screens.paymentconfirmation

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

data class PaymentConfirmationDetails(
    val paymentAmount: Cents,
    val remainingAmount: Cents,
    val isSecuredAccount: Boolean,
    val paymentDate: ZonedDateTime,
    val paymentArriveByDate: ZonedDateTime? = null,
    val paymentDueDate: ZonedDateTime? = null,
    val bankLastFour: String? = null,
    val bankName: String? = null,
    val hasInitialStatementBalance: Boolean = false,
) : Parcelable {
    
    /**
     * Returns 0 because none of the fields are special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    
    /**
     * The write order here is the wire format, so it must match createFromParcel step for step. A
     * mismatch shifts every later read and breaks the casts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(paymentAmount)
        dest.writeSerializable(remainingAmount)
        // Parcel has no Boolean slot here, so the flag is written as 1 or 0 and read back as any
        // non-zero value meaning true.
        dest.writeInt(if (isSecuredAccount) 1 else 0)
        dest.writeSerializable(paymentDate)
        // Null optional dates are written as serializable nulls, and readSerializable returns null
        // for them, which the nullable cast accepts.
        dest.writeSerializable(paymentArriveByDate)
        dest.writeSerializable(paymentDueDate)
        dest.writeString(bankLastFour)
        dest.writeString(bankName)
        dest.writeInt(if (hasInitialStatementBalance) 1 else 0)
    }
    
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentConfirmationDetails> {
            override fun createFromParcel(parcel: Parcel): PaymentConfirmationDetails {
                // Reads the values in the same order writeToParcel wrote them.
                return PaymentConfirmationDetails(
                    paymentAmount = parcel.readSerializable() as Cents,
                    remainingAmount = parcel.readSerializable() as Cents,
                    isSecuredAccount = parcel.readInt() != 0,
                    paymentDate = parcel.readSerializable() as ZonedDateTime,
                    paymentArriveByDate = parcel.readSerializable() as ZonedDateTime?,
                    paymentDueDate = parcel.readSerializable() as ZonedDateTime?,
                    bankLastFour = parcel.readString(),
                    bankName = parcel.readString(),
                    hasInitialStatementBalance = parcel.readInt() != 0
                )
            }
            
            override fun newArray(size: Int): Array<PaymentConfirmationDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
