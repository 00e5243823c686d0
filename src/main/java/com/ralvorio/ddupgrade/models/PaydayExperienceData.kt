/*
 * Bundles the nullable payday figures (pay date, amounts in Cents, bank, employer) with display
 * flags so they can pass between Android components as a Parcelable. writeToParcel writes the
 * fields in constructor order, and CREATOR.createFromParcel reads them back in that same order.
 * Any added, removed or reordered field must change in both places.
 */
package com.ralvorio.ddupgrade.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

/**
 * Defaulted flags sit between non-defaulted fields, so callers that skip showRepaymentCopy must
 * pass addedCardAvailableBalance by name.
 */
data class PaydayExperienceData(
    val payDateUtc: ZonedDateTime?,
    val payDate: String?,
    val ddAmount: Cents?,
    val ddSpentAmount: Cents?,
    val ddSentAmount: Cents?,
    val remainingRecoveryAmountCents: Cents?,
    val bankName: String?,
    val employer: String?,
    val showRepaymentCopy: Boolean = false,
    val addedCardAvailableBalance: Cents?,
    val isRalvoRioCardActive: Boolean = false,

    val showTips: Boolean = true,
    val showFees: Boolean = true,
    val showNeobankCashoutMessage: Boolean = false
) : Parcelable

{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaydayExperienceData> =
            object : Parcelable.Creator<PaydayExperienceData> {
                // Reads are purely positional and must match writeToParcel one for one; a mismatch
                // shifts values into the wrong fields or makes a cast fail at runtime.
                override fun createFromParcel(parcel: Parcel): PaydayExperienceData {
                    return PaydayExperienceData(
                        parcel.readSerializable() as ZonedDateTime?,
                        parcel.readString(),
                        parcel.readSerializable() as Cents?,
                        parcel.readSerializable() as Cents?,
                        parcel.readSerializable() as Cents?,
                        parcel.readSerializable() as Cents?,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readSerializable() as Cents?,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<PaydayExperienceData?> {
                    // The framework fills the null slots afterwards.
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // ZonedDateTime and Cents travel as Serializable, and a null is written and read back as
        // null.
        dest.writeSerializable(payDateUtc)
        dest.writeString(payDate)
        dest.writeSerializable(ddAmount)
        dest.writeSerializable(ddSpentAmount)
        dest.writeSerializable(ddSentAmount)
        dest.writeSerializable(remainingRecoveryAmountCents)
        dest.writeString(bankName)
        dest.writeString(employer)
        // Booleans go as 1 or 0, and createFromParcel turns them back with readInt() != 0.
        dest.writeInt(if (showRepaymentCopy) 1 else 0)
        dest.writeSerializable(addedCardAvailableBalance)
        dest.writeInt(if (isRalvoRioCardActive) 1 else 0)
        dest.writeInt(if (showTips) 1 else 0)
        dest.writeInt(if (showFees) 1 else 0)
        dest.writeInt(if (showNeobankCashoutMessage) 1 else 0)
    }
}
