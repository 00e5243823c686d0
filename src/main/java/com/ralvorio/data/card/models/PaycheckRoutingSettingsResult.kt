/*
 * Represents the outcome of a paycheck routing settings request as a parcelable sealed result with
 * two cases. Success holds the routing, paycheck, pay-period maximum, recommended and existing
 * amounts, plus a pay-period start time in epoch milliseconds. Conflict holds the same fields plus
 * a PaycheckRoutingSettingsStatus. Each case writes its fields to a Parcel in one fixed order, and
 * its CREATOR reads them back in that same order, so the two must change together. Success can
 * also be built from the network response through fromResponse.
 */
package com.ralvorio.data.card.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.network.earninaccount.model.RalvorioAccountPaycheckRoutingSettingsResponse

sealed class PaycheckRoutingSettingsResult : Parcelable {
    data class Success(
        val routingAmountCents: Cents,
        val estimatedPaycheckCents: Cents,
        val payPeriodMaxCents: Cents,
        val recommendedAmountCents: Cents,
        val startPayPeriodDate: Long,
        val existingRoutingAmountCents: Cents
    ) : PaycheckRoutingSettingsResult() {

        override fun describeContents() = 0

        /**
         * Cents values go through writeSerializable, so Cents must stay Serializable; the Long is
         * fifth, matching the fifth read in createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(routingAmountCents)
            dest.writeSerializable(estimatedPaycheckCents)
            dest.writeSerializable(payPeriodMaxCents)
            dest.writeSerializable(recommendedAmountCents)
            dest.writeLong(startPayPeriodDate)
            dest.writeSerializable(existingRoutingAmountCents)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Success> = object : Parcelable.Creator<Success> {
                // Reads mirror the order in writeToParcel; a null or mismatched value fails its
                // cast and throws rather than building a partial Success.
                override fun createFromParcel(parcel: Parcel) = Success(
                    parcel.readSerializable() as Cents,
                    parcel.readSerializable() as Cents,
                    parcel.readSerializable() as Cents,
                    parcel.readSerializable() as Cents,
                    parcel.readLong(),
                    parcel.readSerializable() as Cents
                )

                override fun newArray(size: Int) = arrayOfNulls<Success>(size)
            }

            /**
             * Missing amounts become zero Cents. The start date becomes 0L in three cases: when it
             * is absent, when parsing throws (Try turns that into null), or when parse returns
             * null.
             */
            fun fromResponse(source: RalvorioAccountPaycheckRoutingSettingsResponse): Success {
                return Success(
                    Cents(source.routingAmountCents ?: 0),
                    Cents(source.estimatedPaycheckCents ?: 0),
                    Cents(source.payPeriodMaxCents ?: 0),
                    Cents(source.recommendedRoutingAmountCents ?: 0),
                    source.estimatedStartDate?.let {
                        Try {
                            // The quoted 'Z' is matched as a literal character, not read as a zone
                            // offset, so the time zone applied comes from the format DateUtils
                            // returns.
                            DateUtils.getDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").parse(it)?.time ?: 0L
                        }.getOrNull()
                    } ?: 0L,
                    Cents(source.existingRoutingAmountCents ?: 0)
                )
            }
        }
    }

    /**
     * Same fields and parcel layout as Success, with routingStatus appended last.
     */
    data class Conflict(
        val routingAmountCents: Cents,
        val estimatedPaycheckCents: Cents,
        val payPeriodMaxCents: Cents,
        val recommendedAmountCents: Cents,
        val startPayPeriodDate: Long,
        val existingRoutingAmountCents: Cents,
        val routingStatus: PaycheckRoutingSettingsStatus
    ) : PaycheckRoutingSettingsResult() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(routingAmountCents)
            dest.writeSerializable(estimatedPaycheckCents)
            dest.writeSerializable(payPeriodMaxCents)
            dest.writeSerializable(recommendedAmountCents)
            dest.writeLong(startPayPeriodDate)
            dest.writeSerializable(existingRoutingAmountCents)
            // The status is stored by constant name; on read, valueOf needs this exact name, and a
            // null or unknown name throws in createFromParcel.
            dest.writeString(routingStatus.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Conflict> = object : Parcelable.Creator<Conflict> {
                override fun createFromParcel(parcel: Parcel) = Conflict(
                    parcel.readSerializable() as Cents,
                    parcel.readSerializable() as Cents,
                    parcel.readSerializable() as Cents,
                    parcel.readSerializable() as Cents,
                    parcel.readLong(),
                    parcel.readSerializable() as Cents,
                    PaycheckRoutingSettingsStatus.valueOf(
                        parcel.readString()!!
                    )
                )

                override fun newArray(size: Int) = arrayOfNulls<Conflict>(size)
            }
        }
    }
}
