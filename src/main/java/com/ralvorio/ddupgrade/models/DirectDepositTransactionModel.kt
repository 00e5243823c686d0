/*
 * Holds one direct-deposit transaction's routed amounts, card-user flag, early-day count, posting
 * and effective dates, description strings and cash-outs, and makes them Parcelable. writeToParcel
 * and CREATOR.createFromParcel must agree field for field on order and encoding. Amounts travel as
 * serialized Cents, the flag as an int, dates as longs, and the cash-out list as a count followed
 * by each CashOutModel written inline.
 */
package com.ralvorio.ddupgrade.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class DirectDepositTransactionModel(val paycheckRouterAmount: Cents,
                                         val paycheckRouterDestinationDescription: String?,
                                         val amountSecuredForCardSpend: Cents,
                                         val amountOfPaycheckUsed: Cents,
                                         val amountOfIncreaseInAvailableFunds: Cents,
                                         val isCardUser: Boolean,
                                         val maxAfterDeposit: Cents,
                                         val daysEarly: Int,
                                         val postingDate: Long,
                                         val effectiveDate: Long,
                                         val originalDepositAmount: Cents,
                                         val amountPaidToRalvorio: Cents,
                                         val remainderAmount: Cents,
                                         val accountDescription: String,
                                         val cashOutList: List<CashOutModel>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DirectDepositTransactionModel> {
        override fun createFromParcel(parcel: Parcel): DirectDepositTransactionModel {
            // Reads values in exactly the order writeToParcel wrote them; reading any one out of
            // place shifts every later read. A Cents entry that comes back null or of another type
            // fails its cast. accountDescription must be non-null, so a null string there throws.
            // paycheckRouterDestinationDescription may be null. The flag is true for any nonzero
            // int.
            return DirectDepositTransactionModel(parcel.readSerializable() as Cents,
                                                 parcel.readString(),
                                                 parcel.readSerializable() as Cents,
                                                 parcel.readSerializable() as Cents,
                                                 parcel.readSerializable() as Cents,
                                                 parcel.readInt() != 0,
                                                 parcel.readSerializable() as Cents,
                                                 parcel.readInt(),
                                                 parcel.readLong(),
                                                 parcel.readLong(),
                                                 parcel.readSerializable() as Cents,
                                                 parcel.readSerializable() as Cents,
                                                 parcel.readSerializable() as Cents,
                                                 parcel.readString()!!,
                                                 // Count followed by each cash-out written without a null marker
                                                 List(parcel.readInt()) { CashOutModel.CREATOR.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<DirectDepositTransactionModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(
            dest: Parcel,
            flags: Int
    ) {
        // Fields are written in constructor order. Keep this sequence in step with
        // createFromParcel when adding, removing or moving a field.
        dest.writeSerializable(paycheckRouterAmount)
        dest.writeString(paycheckRouterDestinationDescription)
        dest.writeSerializable(amountSecuredForCardSpend)
        dest.writeSerializable(amountOfPaycheckUsed)
        dest.writeSerializable(amountOfIncreaseInAvailableFunds)
        // The flag is written as 1 or 0 and read back as readInt() != 0.
        dest.writeInt(if (isCardUser) 1 else 0)
        dest.writeSerializable(maxAfterDeposit)
        dest.writeInt(daysEarly)
        dest.writeLong(postingDate)
        dest.writeLong(effectiveDate)
        dest.writeSerializable(originalDepositAmount)
        dest.writeSerializable(amountPaidToRalvorio)
        dest.writeSerializable(remainderAmount)
        dest.writeString(accountDescription)
        // The size goes first so the reader knows how many cash-outs follow. An empty list writes
        // just 0 and reads back as an empty List. With two cash-outs, the parcel holds 2, then
        // date, amount and tip for the first, then the same three for the second.
        dest.writeInt(cashOutList.size)
        for (cashOut in cashOutList) {
            // Calling writeToParcel directly writes no class name before each entry. That is why
            // the reader invokes CashOutModel.CREATOR itself instead of a generic Parcelable read.
            cashOut.writeToParcel(dest, flags)
        }
    }

    /**
     * Compares field by field, matching the data-class default. For cashOutList, List equality
     * compares the elements in order through CashOutModel.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DirectDepositTransactionModel) return false

        if (paycheckRouterAmount != other.paycheckRouterAmount) return false
        if (paycheckRouterDestinationDescription != other.paycheckRouterDestinationDescription) return false
        if (amountSecuredForCardSpend != other.amountSecuredForCardSpend) return false
        if (amountOfPaycheckUsed != other.amountOfPaycheckUsed) return false
        if (amountOfIncreaseInAvailableFunds != other.amountOfIncreaseInAvailableFunds) return false
        if (isCardUser != other.isCardUser) return false
        if (maxAfterDeposit != other.maxAfterDeposit) return false
        if (daysEarly != other.daysEarly) return false
        if (postingDate != other.postingDate) return false
        if (effectiveDate != other.effectiveDate) return false
        if (originalDepositAmount != other.originalDepositAmount) return false
        if (amountPaidToRalvorio != other.amountPaidToRalvorio) return false
        if (remainderAmount != other.remainderAmount) return false
        if (accountDescription != other.accountDescription) return false
        if (cashOutList != other.cashOutList) return false

        return true
    }
}
