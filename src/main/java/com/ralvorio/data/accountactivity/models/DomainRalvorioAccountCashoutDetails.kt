/*
 * Holds the details of one cashout (amounts, transfer method, bank info, key dates and status
 * flags) and converts it to and from an Android Parcel. writeToParcel writes the fields in a fixed
 * order, and Creator.createFromParcel reads them back in exactly that order, so both sequences
 * must change together field for field. Enums travel as their constant names, Cents and
 * ZonedDateTime values go through Java serialization, and the nested repayment details use their
 * own writeToParcel and CREATOR.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

data class DomainRalvorioAccountCashoutDetails(
    val status: DomainRalvorioAccountTransferOutStatus,
    val tipAmountCents: Cents,
    val feeAmountCents: Cents,
    val transferMethod: TransferMethod,
    val totalAmountCents: Cents,
    val bankName: String? = null,
    val bankAccountLast4: String? = null,
    val repaymentDetails: DomainRalvorioAccountCashoutRepaymentDetails? = null,
    val guid: String? = null,
    val expectedFulfillmentDate: ZonedDateTime? = null,
    val eligibleToUpgradeToLS: Boolean? = null,
    val eligibleToUpgradeUntilDate: ZonedDateTime? = null,
    val processedDate: ZonedDateTime? = null,
    val sentDate: ZonedDateTime? = null,
    val attemptedInstantTransferFailed: Boolean? = null,
    val expiredDueFunnelFlow: Boolean? = null,
    val transferOutOrigin: TransferOutOrigin = TransferOutOrigin.CASHOUT_ORIGIN_UNKNOWN
) : Parcelable {

    // Nullable parcelables and booleans are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums are written by constant name, and the reader restores them with valueOf, which
        // throws if the name matches no constant.
        parcel.writeString(status.name)
        parcel.writeSerializable(tipAmountCents)
        parcel.writeSerializable(feeAmountCents)
        parcel.writeString(transferMethod.name)
        parcel.writeSerializable(totalAmountCents)
        // Nullable strings need no presence flag because writeString accepts null and readString
        // returns it.
        parcel.writeString(bankName)
        parcel.writeString(bankAccountLast4)
        if (repaymentDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested details are written inline, with no class header, so the reader must call
            // their CREATOR directly rather than readParcelable.
            repaymentDetails.writeToParcel(parcel, flags)
        }
        parcel.writeString(guid)
        // writeSerializable also accepts null, and readSerializable gives it back as null, so
        // nullable dates need no presence flag either.
        parcel.writeSerializable(expectedFulfillmentDate)
        if (eligibleToUpgradeToLS == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes one or two ints: null is written as 0; false as 1 then 0; true as 1
            // then 1.
            parcel.writeInt(if (eligibleToUpgradeToLS) 1 else 0)
        }
        parcel.writeSerializable(eligibleToUpgradeUntilDate)
        parcel.writeSerializable(processedDate)
        parcel.writeSerializable(sentDate)
        if (attemptedInstantTransferFailed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (attemptedInstantTransferFailed) 1 else 0)
        }
        if (expiredDueFunnelFlow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (expiredDueFunnelFlow) 1 else 0)
        }
        // This is non-null. An unknown origin is carried as CASHOUT_ORIGIN_UNKNOWN, not as null.
        parcel.writeString(transferOutOrigin.name)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    enum class TransferMethod(private val value: String) {
        ACH("ACH"), LIGHTNINGSPEED("LIGHTNING_SPEED");
    }

    /**
     * The string values are not written to the parcel; only the constant names are.
     */
    enum class TransferOutOrigin(val value: String) {
        CASHOUT_ORIGIN_UNKNOWN("CashoutOriginUnknown"),
        REGULAR_FLOW("RegularFlow"),
        BALANCE_SHIELD("BalanceShield"),
        REPEAT("Repeat"),
        FUNNEL_FLOW("FunnelFlow"),
        TRANSFER_OUT("TransferOut"),
        TRANSFER_IN_TO_DDA("TransferInToDda"),
        TRANSFER_OUT_FROM_DDA("TransferOutFromDda"),
        B2B_BALANCE_SHIELD("B2bBalanceShield"),
        B2B_REGULAR_FLOW("B2bRegularFlow")
    }

    class Creator : Parcelable.Creator<DomainRalvorioAccountCashoutDetails> {
        override fun createFromParcel(parcel: Parcel): DomainRalvorioAccountCashoutDetails {
            // The !! throws NullPointerException if the string slot holds null, which
            // writeToParcel never writes for these non-null enums.
            val status = DomainRalvorioAccountTransferOutStatus.valueOf(parcel.readString()!!)
            val tipAmountCents = parcel.readSerializable() as Cents
            val feeAmountCents = parcel.readSerializable() as Cents
            val tranferMethod = TransferMethod.valueOf(parcel.readString()!!)
            val totalAmountCents = parcel.readSerializable() as Cents
            val bankAccountName = parcel.readString()
            val bankAccountLast4 = parcel.readString()
            val maybeRepaymentDetails = parcel.readInt()
            // A 0 flag means nothing follows. Any other value means the nested details come next
            // in the parcel, and the nested CREATOR consumes them before guid is read.
            val repaymentDetails = if (maybeRepaymentDetails == 0) null
            else DomainRalvorioAccountCashoutRepaymentDetails.CREATOR.createFromParcel(parcel)
            val guid = parcel.readString()
            val expectedFulfillmentDate = parcel.readSerializable() as ZonedDateTime?
            val maybeEligibleToUpgradeToLS = parcel.readInt()
            // The second int is read only when the flag is set, and any nonzero value maps to
            // true. For example, the sequence 1, 0 yields false, and a lone 0 yields null.
            val eligibleToUpgradeToLS = if (maybeEligibleToUpgradeToLS == 0) null
            else parcel.readInt() != 0
            val eligibleToUpgradeUntilDate = parcel.readSerializable() as ZonedDateTime?
            val processedDate = parcel.readSerializable() as ZonedDateTime?
            val sentDate = parcel.readSerializable() as ZonedDateTime?

            val maybeAttemptedInstantTransferFailed = parcel.readInt()
            // The same flag-then-value scheme is used here. Skipping a flag read would shift every
            // later field by one int.
            val attemptedInstantTransferFailed = if (maybeAttemptedInstantTransferFailed == 0) null
            else parcel.readInt() != 0

            val maybeExpiredDueFunnelFlow = parcel.readInt()
            val expiredDueFunnelFlow = if (maybeExpiredDueFunnelFlow == 0) null
            else parcel.readInt() != 0

            // Origin is the last field written, so it is read last.
            val transferOutOrigin = TransferOutOrigin.valueOf(parcel.readString()!!)

            // The arguments are passed by position and must follow the constructor's parameter
            // order.
            return DomainRalvorioAccountCashoutDetails(
                status,
                tipAmountCents,
                feeAmountCents,
                tranferMethod,
                totalAmountCents,
                bankAccountName,
                bankAccountLast4,
                repaymentDetails,
                guid,
                expectedFulfillmentDate,
                eligibleToUpgradeToLS,
                eligibleToUpgradeUntilDate,
                processedDate,
                sentDate,
                attemptedInstantTransferFailed,
                expiredDueFunnelFlow,
                transferOutOrigin
            )
        }

        /**
         * newArray returns an array of the requested size filled with nulls, for the framework to
         * fill in.
         */
        override fun newArray(size: Int): Array<DomainRalvorioAccountCashoutDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DomainRalvorioAccountCashoutDetails> = Creator()
    }
}
