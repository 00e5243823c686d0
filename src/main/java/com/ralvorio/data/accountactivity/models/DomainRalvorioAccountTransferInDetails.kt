/*
 * Holds the breakdown of a transfer into an account (full, adjusted, tips-and-fees and
 * added-to-cash amounts, an optional pay period, the employer and an optional transfer type) and
 * flattens it into a Parcel. writeToParcel and CREATOR must stay in lockstep: four amounts, two
 * dates, the employer, then a presence flag and the type name.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

data class DomainRalvorioAccountTransferInDetails(
    val fullAmountCents: Cents,
    val earningsAdjustedCents: Cents,
    val tipsAndFeesAmountCents: Cents,
    val addedToCashCents: Cents,
    val payPeriodStartDate: ZonedDateTime?,
    val payPeriodEndDate: ZonedDateTime?,
    val employerName: String,
    val transferInType: TransferInType? = null

) : Parcelable {
    /**
     * Only the constant's name is parcelled, so the type is rebuilt with valueOf, which throws on
     * a name that matches no constant.
     */
    enum class TransferInType(private val value: String) {
        PAYCHECK("PAYCHECK"),
        OTHER("OTHER")
    }


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(fullAmountCents)
        writeSerializable(earningsAdjustedCents)
        writeSerializable(tipsAndFeesAmountCents)
        writeSerializable(addedToCashCents)
        writeSerializable(payPeriodStartDate)
        writeSerializable(payPeriodEndDate)
        writeString(employerName)
        // Copied to a local so the null check smart-casts; null writes just 0, while PAYCHECK
        // writes 1 followed by "PAYCHECK".
        val transferType = transferInType
        if (transferType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(transferType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DomainRalvorioAccountTransferInDetails> =
            object : Parcelable.Creator<DomainRalvorioAccountTransferInDetails> {
                override fun createFromParcel(parcel: Parcel) =
                    DomainRalvorioAccountTransferInDetails(
                        fullAmountCents = parcel.readSerializable() as Cents,
                        earningsAdjustedCents = parcel.readSerializable() as Cents,
                        tipsAndFeesAmountCents = parcel.readSerializable() as Cents,
                        addedToCashCents = parcel.readSerializable() as Cents,
                        payPeriodStartDate = parcel.readSerializable() as ZonedDateTime?,
                        payPeriodEndDate = parcel.readSerializable() as ZonedDateTime?,
                        employerName = parcel.readString()!!,
                        transferInType = if (parcel.readInt() == 0) null else TransferInType.valueOf(
                            parcel.readString()!!
                        )
                    )

                override fun newArray(size: Int) = arrayOfNulls<DomainRalvorioAccountTransferInDetails>(size)
            }
    }
}
