/*
 * Holds the outcome of loading paycheck routing settings as one of two Parcelable variants, so it
 * can travel in Android bundles and intents. Success is built from the network response by
 * fromResponse, which turns nullable amounts into Cents and the start date string into a Long.
 * Conflict carries the same figures plus a PaycheckRoutingSettingsStatus. Each variant writes its
 * fields to a Parcel in a fixed order, and its Creator reads them back in that same order, so the
 * two lists must change together.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.network.earninaccount.model.RalvorioAccountPaycheckRoutingSettingsResponse

/**
 * Sealed so that callers can branch over Success and Conflict with an exhaustive when expression.
 */
sealed class PaycheckRoutingSettingsResult : Parcelable {

    data class Success(
            val amountCents: Cents,
            val estimatedPaycheckCents: Cents,
            val payPeriodMaxCents: Cents,
            val recommendedAmountCents: Cents,
            val startPayPeriodDate: Long,
            val existingRoutingAmountCents: Cents
    ) : PaycheckRoutingSettingsResult() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Success> = Creator()

            /**
             * Each null amount in the response becomes Cents(0), so a response with no
             * routingAmountCents yields an amountCents of Cents(0) rather than failing.
             */
            fun fromResponse(source: RalvorioAccountPaycheckRoutingSettingsResponse) =
                    Success(
                            amountCents = Cents(source.routingAmountCents ?: 0),
                            estimatedPaycheckCents = Cents(source.estimatedPaycheckCents ?: 0),
                            payPeriodMaxCents = Cents(source.payPeriodMaxCents ?: 0),
                            recommendedAmountCents = Cents(source.recommendedRoutingAmountCents
                                    ?: 0),
                            // A missing or unparseable start date falls back to 0
                            startPayPeriodDate = source.estimatedStartDate?.let { payPeriodDate ->
                                DateUtils.format(DateUtils.defaultTimeZone, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                                        .tryParseWithResult(payPeriodDate)
                                        .getOrNull()?.time
                            } ?: 0L,
                            existingRoutingAmountCents = Cents(source.existingRoutingAmountCents
                                    ?: 0)
                    )
        }

        /**
         * The write order here (four Cents, then the date Long, then the existing routing amount)
         * is the read order in Creator.createFromParcel, and reordering one side alone misreads
         * every later field.
         */
        override fun writeToParcel(destination: Parcel, flags: Int) {
            destination.apply {
                writeSerializable(amountCents)
                writeSerializable(estimatedPaycheckCents)
                writeSerializable(payPeriodMaxCents)
                writeSerializable(recommendedAmountCents)
                writeLong(startPayPeriodDate)
                writeSerializable(existingRoutingAmountCents)
            }
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<Success> {
            /**
             * Each readSerializable result is cast to Cents, so a null or another type in that
             * slot throws rather than yielding a Success.
             */
            override fun createFromParcel(parcel: Parcel) = Success(
                    amountCents = parcel.readSerializable() as Cents,
                    estimatedPaycheckCents = parcel.readSerializable() as Cents,
                    payPeriodMaxCents = parcel.readSerializable() as Cents,
                    recommendedAmountCents = parcel.readSerializable() as Cents,
                    startPayPeriodDate = parcel.readLong(),
                    existingRoutingAmountCents = parcel.readSerializable() as Cents
            )

            override fun newArray(size: Int) = arrayOfNulls<Success>(size)
        }
    }

    data class Conflict(
            val amountCents: Cents,
            val estimatedPaycheckCents: Cents,
            val payPeriodMaxCents: Cents,
            val recommendedAmountCents: Cents,
            val startPayPeriodDate: Long,
            val existingRoutingAmountCents: Cents,
            val status: PaycheckRoutingSettingsStatus
    ) : PaycheckRoutingSettingsResult() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Conflict> = Creator()
        }

        override fun writeToParcel(destination: Parcel, flags: Int) {
            destination.apply {
                writeSerializable(amountCents)
                writeSerializable(estimatedPaycheckCents)
                writeSerializable(payPeriodMaxCents)
                writeSerializable(recommendedAmountCents)
                writeLong(startPayPeriodDate)
                writeSerializable(existingRoutingAmountCents)
                // The status is stored by its enum constant name, not its value string, and
                // createFromParcel rebuilds it by calling valueOf on that name.
                writeString(status.name)
            }
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<Conflict> {
            override fun createFromParcel(parcel: Parcel) = Conflict(
                    amountCents = parcel.readSerializable() as Cents,
                    estimatedPaycheckCents = parcel.readSerializable() as Cents,
                    payPeriodMaxCents = parcel.readSerializable() as Cents,
                    recommendedAmountCents = parcel.readSerializable() as Cents,
                    startPayPeriodDate = parcel.readLong(),
                    existingRoutingAmountCents = parcel.readSerializable() as Cents,
                    status = PaycheckRoutingSettingsStatus.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<Conflict>(size)
        }
    }
}
