/*
 * Carries the details of an incoming transfer as a Parcelable so it can pass through Android
 * Parcels. writeToParcel and the Parcel constructor must keep the same field order: account name,
 * status name, then amount and repayment date as Serializable, then two nullable flags.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

data class DomainEarningsTransferInDetails(

    val destinationAccountName: String,
    val status: DomainRalvorioAccountTransferInStatus,
    val transferOutAmount: Cents,
    val repaymentDate: ZonedDateTime? = null,
    val expiredDueFunnelFlow: Boolean? = null,
    val isPendingAccountVerification: Boolean? = null

) : Parcelable {

    /**
     * Reads mirror writeToParcel. For each nullable boolean the first readInt is the presence
     * flag. When it is 0 the second read is skipped, so null (written as 0) yields null, and true
     * (written as 1, then 1) yields true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        DomainRalvorioAccountTransferInStatus.valueOf(parcel.readString()!!),
        parcel.readSerializable() as Cents,
        parcel.readSerializable() as ZonedDateTime?,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    companion object CREATOR : Parcelable.Creator<DomainEarningsTransferInDetails> {
        override fun createFromParcel(parcel: Parcel): DomainEarningsTransferInDetails {
            return DomainEarningsTransferInDetails(parcel)
        }

        override fun newArray(size: Int): Array<DomainEarningsTransferInDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(destinationAccountName)
        // Status travels by enum name and is restored with valueOf, which throws on a name it does
        // not know.
        dest.writeString(status.name)
        dest.writeSerializable(transferOutAmount)
        dest.writeSerializable(repaymentDate)
        // Nullable booleans are written as a presence flag followed by the value
        if (expiredDueFunnelFlow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (expiredDueFunnelFlow) 1 else 0)
        }
        if (isPendingAccountVerification == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPendingAccountVerification) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
