/*
 * Carries the fee, tip and total amounts and the optional dates of one cashout that can be
 * upgraded, and moves them through an Android Parcel. writeToParcel and the CREATOR's
 * createFromParcel must handle the seven fields in the same order, because a Parcel holds no field
 * names. The guid travels as a string and every other field as a Java-serialized object.
 */
package com.ralvorio.cashout.data

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

/**
 * Data class used to represent a cashout that is eligible for upgrading to LS, with the corresponding details of
 * the cashout.
 */
data class CashOutEligibleToUpgradeToLS(
        val guid: String? = null,
        val feeAmountCents: Cents,
        val tipAmountCents: Cents,
        val totalAmountCents: Cents,
        val expectedRestoreDate: ZonedDateTime? = null,
        val expectedFulfillmentDate: ZonedDateTime? = null,
        val eligibleToUpgradeUntilDate: ZonedDateTime? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CashOutEligibleToUpgradeToLS> {
            override fun createFromParcel(parcel: Parcel): CashOutEligibleToUpgradeToLS {
                // Reads the fields in exactly the order writeToParcel wrote them. A date written
                // as null comes back as null through the nullable casts. The three Cents casts
                // expect a non-null object, which holds because those properties are non-null.
                return CashOutEligibleToUpgradeToLS(
                        guid = parcel.readString(),
                        feeAmountCents = parcel.readSerializable() as Cents,
                        tipAmountCents = parcel.readSerializable() as Cents,
                        totalAmountCents = parcel.readSerializable() as Cents,
                        expectedRestoreDate = parcel.readSerializable() as ZonedDateTime?,
                        expectedFulfillmentDate = parcel.readSerializable() as ZonedDateTime?,
                        eligibleToUpgradeUntilDate = parcel.readSerializable() as ZonedDateTime?
                )
            }

            override fun newArray(size: Int): Array<CashOutEligibleToUpgradeToLS?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(guid)
        dest.writeSerializable(feeAmountCents)
        dest.writeSerializable(tipAmountCents)
        dest.writeSerializable(totalAmountCents)
        dest.writeSerializable(expectedRestoreDate)
        dest.writeSerializable(expectedFulfillmentDate)
        dest.writeSerializable(eligibleToUpgradeUntilDate)
    }

    override fun describeContents(): Int {
        return 0
    }
}
