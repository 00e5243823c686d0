/*
 * Holds paycheck routing settings and moves them across an Android Parcel. fromNetwork builds an
 * instance from the network model. It puts zero in place of missing numbers and parses the start
 * date text into epoch milliseconds. It maps the condition and early-pay fields through the status
 * types' own converters. writeToParcel and createFromParcel must keep the same field order,
 * because the parcel carries only a sequence of values and no names.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.network.earninaccount.model.RalvorioAccountPaycheckRoutingSettings

data class PaycheckRoutingSettingsResponse(
    val routingActive: Boolean,
    val amountCents: Cents,
    val estimatedPaycheckCents: Cents,
    val payPeriodMaxCents: Cents,
    val startPayPeriodDate: Long,
    val status: PaycheckRoutingSettingsStatus,
    val existingRoutingAmountCents: Cents,
    val bankName: String?,
    val bankAccountLast4: String?,
    val earlyPayEnrollmentStatus: DomainEarlyPayEnrollmentStatus?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is sent as an int, 1 for true and 0 for false, and the reader treats any
        // non-zero int as true.
        parcel.writeInt(if (routingActive) 1 else 0)
        parcel.writeSerializable(amountCents)
        parcel.writeSerializable(estimatedPaycheckCents)
        parcel.writeSerializable(payPeriodMaxCents)
        parcel.writeLong(startPayPeriodDate)
        // The enum travels by name and is restored with valueOf, which throws
        // IllegalArgumentException if no constant has that name.
        parcel.writeString(status.name)
        parcel.writeSerializable(existingRoutingAmountCents)
        parcel.writeString(bankName)
        parcel.writeString(bankAccountLast4)
        // The nullable strings above go straight through writeString, but this enum's name is
        // written only when present, so a 0/1 flag comes first.
        if (earlyPayEnrollmentStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(earlyPayEnrollmentStatus.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaycheckRoutingSettingsResponse> {
        override fun createFromParcel(parcel: Parcel): PaycheckRoutingSettingsResponse {
            val isActive = parcel.readInt() != 0
            return PaycheckRoutingSettingsResponse(
                isActive,
                parcel.readSerializable() as Cents,
                parcel.readSerializable() as Cents,
                parcel.readSerializable() as Cents,
                parcel.readLong(),
                PaycheckRoutingSettingsStatus.valueOf(parcel.readString()!!),
                parcel.readSerializable() as Cents,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else DomainEarlyPayEnrollmentStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<PaycheckRoutingSettingsResponse?> {
            return arrayOfNulls(size)
        }

        fun fromNetwork(networkModel: RalvorioAccountPaycheckRoutingSettings): PaycheckRoutingSettingsResponse {
            // A missing routing amount counts as active.
            val routingActive = networkModel.routingAmountCents ?: 1 != 0

            val amountCents = Cents(networkModel.routingAmountCents ?: 0)
            val estimatedPaycheckCents = Cents(networkModel.estimatedPaycheckCents ?: 0)
            val payPeriodMaxCents = Cents(networkModel.payPeriodMaxCents ?: 0)
            val estimatedStartMillis = networkModel.estimatedStartDate
                ?.let {
                    try {
                        // A null date and any parse failure both give 0L, so callers cannot tell a
                        // missing start date from one that failed to parse.
                        DateUtils.getDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").parse(it)?.time ?: 0L
                    } catch (e: Throwable) {
                        0L
                    }
                }
                ?: 0L
            val paycheckRoutingSettingsStatus =
                PaycheckRoutingSettingsStatus.fromCondition(networkModel.settingsCondition)
            val existingRoutingCents = Cents(networkModel.existingRoutingAmountCents ?: 0)
            return PaycheckRoutingSettingsResponse(
                routingActive,
                amountCents,
                estimatedPaycheckCents,
                payPeriodMaxCents,
                estimatedStartMillis,
                paycheckRoutingSettingsStatus,
                existingRoutingCents,
                networkModel.bankName,
                networkModel.bankAccountLast4,
                DomainEarlyPayEnrollmentStatus.fromEarlyPay(networkModel.earlyPayEnrollmentStatus)
            )
        }
    }
}
