/*
 * Defines one account-activity entry as an immutable record that Android can flatten into a Parcel
 * and rebuild. writeToParcel writes the fields in constructor order, and Creator.createFromParcel
 * reads them back in that same order, passing each value positionally to the constructor. Each
 * nullable detail object is preceded by an int presence flag. Enums travel as their constant
 * names. The companion CREATOR exposes the Creator to the Parcelable machinery.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

/**
 * activityId, description and lightIconUrl are non-null and have no defaults, while every detail
 * object defaults to null. Because createFromParcel calls this constructor positionally,
 * reordering these parameters changes what each read value is assigned to.
 */
data class DomainRalvorioAccountActivity(
        val activityDate: ZonedDateTime?,
        val activityId: String,
        val activityStatus: DomainActivityStatus,
        val activityType: DomainRalvorioAccountActivityType,
        val activitySubType: DomainRalvorioAccountActivitySubType,
        val description: String,
        val lightIconUrl: String,
        val darkIconurl: String? = null,
        val amount: Cents? = null,
        val cardTransactionDetails: DomainRalvorioAccountCardTransactionDetails? = null,
        val cashoutDetails: DomainRalvorioAccountCashoutDetails? = null,
        val directDepositDetails: DomainRalvorioAccountTransferInDetails? = null,
        val earningsDetails: DomainRalvorioAccountEarningsDetails? = null,
        val withdrawalDetails: DomainRalvorioAccountWithdrawalDetails? = null,
        val cashoutRepaymentDetails: DomainRalvorioAccountCashoutRepaymentDetails? = null,
        val tipsAndFeesDetails: DomainRalvorioAccountTipsAndFeesDetails?= null,
        val paycheckRouterDetails: DomainPaycheckRouterDetails? = null,
        val cardTransactionDisputeDetails: DomainCardTransactionDisputeDetails? = null,
        val pendingEarningsDetails: DomainPendingEarningsDetails? = null,
        val directDepositEarningsDetails: DomainDirectDepositEarningsDetails? = null,
        val lbaPaymentDetails: DomainLbaPaymentDetails? = null,
        val earningsTransferInDetails: DomainEarningsTransferInDetails? = null,
        val depositAccountTransferInDetails: DomainDepositAccountTransferInDetails? = null,
        val depositAccountTransferOutDetails: DomainDepositAccountTransferOutDetails? = null,
        val depositAccountTransferOutLSFeeDetails: DomainDepositAccountTransferOutLSFeeDetails? = null,
        val earningsRepaymentDetails: DomainEarningsRepaymentDetails? = null,
        val depositAccountRepaymentDetails: DomainDepositAccountRepaymentDetails? = null,
        val cardFeesDetails: DomainCardFeesDetails? = null,
        val atmTransactionDetails: DomainATMTransactionDetails? = null,
        val runningBalance: Cents? = null


) : Parcelable {

    // The write sequence here and the read sequence in Creator.createFromParcel must match step
    // for step, since a Parcel carries no field names. A field added to only one side shifts every
    // later read onto the wrong bytes.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeSerializable accepts null, so an absent activityDate round-trips as null through
        // readSerializable.
        dest.writeSerializable(activityDate)
        dest.writeString(activityId)
        // Enums are written by name and read back with valueOf, which throws
        // IllegalArgumentException when no constant has that name. Renaming a constant therefore
        // breaks reading of any parcel written with the old name.
        dest.writeString(activityStatus.name)
        dest.writeString(activityType.name)
        dest.writeString(activitySubType.name)
        dest.writeString(description)
        dest.writeString(lightIconUrl)
        // darkIconurl may be null, so the reader uses a plain readString with no non-null
        // assertion.
        dest.writeString(darkIconurl)
        // amount goes through the Serializable path, so Cents must be Serializable for this call
        // to compile.
        dest.writeSerializable(amount)
        // Each detail object is written as a 0 flag when it is null, or as a 1 followed by the
        // object's own fields. For example, if only cashoutDetails is set, the stream after amount
        // reads 0, then 1 plus the cashout fields, then eighteen more 0 flags. The reader treats
        // any flag other than 0 as present.
        if (cardTransactionDetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The nested object writes its own fields with the same flags, and the reader hands
            // the Parcel straight to that type's CREATOR. That type's writeToParcel and CREATOR
            // must agree, or every field after it is misread.
            cardTransactionDetails.writeToParcel(dest, flags)
        }
        if (cashoutDetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            cashoutDetails.writeToParcel(dest, flags)
        }
        if (directDepositDetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            directDepositDetails.writeToParcel(dest, flags)
        }
        if (earningsDetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            earningsDetails.writeToParcel(dest, flags)
        }
        if (withdrawalDetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            withdrawalDetails.writeToParcel(dest, flags)
        }
        if (cashoutRepaymentDetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            cashoutRepaymentDetails.writeToParcel(dest, flags)
        }
        if (tipsAndFeesDetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            tipsAndFeesDetails.writeToParcel(dest, flags)
        }
        if (paycheckRouterDetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            paycheckRouterDetails.writeToParcel(dest, flags)
        }
        if (cardTransactionDisputeDetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            cardTransactionDisputeDetails.writeToParcel(dest, flags)
        }
        if (pendingEarningsDetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            pendingEarningsDetails.writeToParcel(dest, flags)
        }
        if (directDepositEarningsDetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            directDepositEarningsDetails.writeToParcel(dest, flags)
        }
        if (lbaPaymentDetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            lbaPaymentDetails.writeToParcel(dest, flags)
        }
        if (earningsTransferInDetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            earningsTransferInDetails.writeToParcel(dest, flags)
        }
        if (depositAccountTransferInDetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            depositAccountTransferInDetails.writeToParcel(dest, flags)
        }
        if (depositAccountTransferOutDetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            depositAccountTransferOutDetails.writeToParcel(dest, flags)
        }
        if (depositAccountTransferOutLSFeeDetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            depositAccountTransferOutLSFeeDetails.writeToParcel(dest, flags)
        }
        if (earningsRepaymentDetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            earningsRepaymentDetails.writeToParcel(dest, flags)
        }
        if (depositAccountRepaymentDetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            depositAccountRepaymentDetails.writeToParcel(dest, flags)
        }
        if (cardFeesDetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            cardFeesDetails.writeToParcel(dest, flags)
        }
        if (atmTransactionDetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            atmTransactionDetails.writeToParcel(dest, flags)
        }
        // runningBalance comes last, after all twenty detail blocks, matching the final argument
        // in createFromParcel.
        dest.writeSerializable(runningBalance)


    }

    // Returns 0, so no special contents such as file descriptors are reported for this object.
    override fun describeContents(): Int {
        return 0
    }

    // Each constant's value equals its name, but parceling uses name, so changing value alone does
    // not affect the parcel format.
    enum class DomainActivityStatus(val value: String) {
        PENDING("PENDING"),
        POSTED("POSTED");
    }

    // Rebuilds an instance by reading the Parcel in the exact order writeToParcel produced. The
    // non-null assertions on the id, the three enum names, the description and the light icon URL
    // throw NullPointerException if a null string is read at those positions.
    class Creator : Parcelable.Creator<DomainRalvorioAccountActivity> {
        override fun createFromParcel(parcel: Parcel): DomainRalvorioAccountActivity {
            // Arguments are evaluated left to right, so each readInt flag is consumed just before
            // the detail object it guards. Moving any argument would desynchronise the reads.
            return DomainRalvorioAccountActivity(
                    parcel.readSerializable() as ZonedDateTime?,
                    parcel.readString()!!,
                    DomainActivityStatus.valueOf(parcel.readString()!!),
                    DomainRalvorioAccountActivityType.valueOf(parcel.readString()!!),
                    DomainRalvorioAccountActivitySubType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readSerializable() as Cents?,
                    if (parcel.readInt() == 0) null else DomainRalvorioAccountCardTransactionDetails.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DomainRalvorioAccountCashoutDetails.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DomainRalvorioAccountTransferInDetails.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DomainRalvorioAccountEarningsDetails.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DomainRalvorioAccountWithdrawalDetails.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DomainRalvorioAccountCashoutRepaymentDetails.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DomainRalvorioAccountTipsAndFeesDetails.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DomainPaycheckRouterDetails.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DomainCardTransactionDisputeDetails.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DomainPendingEarningsDetails.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DomainDirectDepositEarningsDetails.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DomainLbaPaymentDetails.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DomainEarningsTransferInDetails.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DomainDepositAccountTransferInDetails.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DomainDepositAccountTransferOutDetails.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DomainDepositAccountTransferOutLSFeeDetails.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DomainEarningsRepaymentDetails.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DomainDepositAccountRepaymentDetails.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DomainCardFeesDetails.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DomainATMTransactionDetails.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as Cents?
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, which the framework fills when
         * unparceling arrays of this type.
         */
        override fun newArray(size: Int): Array<DomainRalvorioAccountActivity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DomainRalvorioAccountActivity> = Creator()
    }
}
