/*
 * Holds the earnings details of a direct deposit (paycheck type, optional pay cycle bounds and
 * three amounts) and parcels it by hand. Fields are written and read strictly by position: the
 * type goes as its constant name, then the dates and amounts go as Serializables. Both methods
 * must keep the same order.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.core.models.Cents

import java.time.ZonedDateTime

data class DomainDirectDepositEarningsDetails(
    val paycheckType: DomainPaycheckType,
    val payCycleStartDate: ZonedDateTime?,
    val payCycleEndDate: ZonedDateTime?,
    val totalPayAmount: Cents,
    val totalEarningsGranted: Cents,
    val payAdjustmentAmount: Cents
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(paycheckType.name)
            // Either pay cycle date may be null, and readSerializable returns null for it, which
            // the ZonedDateTime? cast keeps.
            writeSerializable(payCycleStartDate)
            writeSerializable(payCycleEndDate)
            writeSerializable(totalPayAmount)
            writeSerializable(totalEarningsGranted)
            writeSerializable(payAdjustmentAmount)
        }
    }

    companion object CREATOR : Parcelable.Creator<DomainDirectDepositEarningsDetails> {
        override fun createFromParcel(parcel: Parcel): DomainDirectDepositEarningsDetails {
            return DomainDirectDepositEarningsDetails(
                paycheckType = enumValueOf(parcel.readString()!!),
                payCycleStartDate = parcel.readSerializable() as ZonedDateTime?,
                payCycleEndDate = parcel.readSerializable() as ZonedDateTime?,
                totalPayAmount = parcel.readSerializable() as Cents,
                totalEarningsGranted = parcel.readSerializable() as Cents,
                payAdjustmentAmount = parcel.readSerializable() as Cents
            )
        }

        override fun newArray(size: Int): Array<DomainDirectDepositEarningsDetails?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Parceling goes by the constant name, such as PAYCHECKEQUALTOEARNINGS, not by the underscored
     * value string, such as PAYCHECK_EQUAL_TO_EARNINGS, so renaming a constant changes what is
     * written and read.
     */
    enum class DomainPaycheckType(private val value: String) {
        PAYCHECK("PAYCHECK"),
        PAYCHECKEQUALTOEARNINGS("PAYCHECK_EQUAL_TO_EARNINGS"),
        PAYADJUSTMENT("PAY_ADJUSTMENT"),
        PAYADJUSTMENTNOPAYCHECK("PAY_ADJUSTMENT_NO_PAYCHECK");
    }
}
