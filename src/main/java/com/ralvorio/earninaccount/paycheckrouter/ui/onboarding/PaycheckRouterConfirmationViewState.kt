/*
 * Models the states of a paycheck-routing confirmation screen as a sealed set of Parcelable cases,
 * so any state can be written to a Parcel and rebuilt later. Content carries the bank name, last
 * four digits, amount and disclosure text. Error wraps an exception, and the remaining cases are
 * singletons for loading, hiding loading, finishing and idle. Each case pairs its writeToParcel
 * with its own CREATOR, and each reader must consume exactly what its writer produced, in the same
 * order.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.RalvorioExceptionParceler
import com.ralvorio.core.models.Cents

sealed class PaycheckRouterConfirmationViewState : Parcelable {

    data class Content(
        val bankName: String,
        val lastFour: String,
        val routeAmount: Cents,
        val disclosureText: String
    ) : PaycheckRouterConfirmationViewState() {

        /**
         * Writes four fields in a fixed order that createFromParcel reads back in that same order,
         * so adding or reordering a field means changing both together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(bankName)
            parcel.writeString(lastFour)
            parcel.writeSerializable(routeAmount)
            parcel.writeString(disclosureText)
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives Content the static CREATOR field that Android looks
         * up when unparceling.
         */
        companion object CREATOR : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                // Each !! throws if a string reads back as null, and the cast throws
                // ClassCastException if the serialized value is not a Cents.
                return Content(
                    bankName = parcel.readString()!!,
                    lastFour = parcel.readString()!!,
                    routeAmount = parcel.readSerializable() as Cents,
                    disclosureText = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes a placeholder int that its CREATOR reads and discards, keeping reads aligned with
     * writes.
     */
    object PaycheckRouterOnboardingFinished : PaycheckRouterConfirmationViewState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PaycheckRouterOnboardingFinished> =
            object : Parcelable.Creator<PaycheckRouterOnboardingFinished> {
                override fun createFromParcel(parcel: Parcel): PaycheckRouterOnboardingFinished {
                    parcel.readInt()
                    // Returning the existing singleton rather than a new instance keeps identity
                    // and equality checks against this object true after a round trip.
                    return PaycheckRouterOnboardingFinished
                }

                override fun newArray(size: Int): Array<PaycheckRouterOnboardingFinished?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Parceling is handed entirely to RalvorioExceptionParceler, through its write extension here
     * and its create function in CREATOR.
     */
    data class Error(val exception: RalvorioException) : PaycheckRouterConfirmationViewState() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // RalvorioExceptionParceler.create must consume exactly what write produced here.
            with(RalvorioExceptionParceler) { exception.write(parcel, flags) }
        }

        companion object CREATOR : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error =
                Error(RalvorioExceptionParceler.create(parcel))

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }
    }

    /**
     * Uses the same placeholder-int scheme as PaycheckRouterOnboardingFinished and returns the
     * singleton on read.
     */
    object ShowLoading : PaycheckRouterConfirmationViewState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ShowLoading> = object : Parcelable.Creator<ShowLoading> {
            override fun createFromParcel(parcel: Parcel): ShowLoading {
                parcel.readInt()
                return ShowLoading
            }

            override fun newArray(size: Int): Array<ShowLoading?> = arrayOfNulls(size)
        }
    }

    /**
     * Uses the same placeholder-int scheme as ShowLoading, so a restored value is this same
     * object.
     */
    object HideLoading : PaycheckRouterConfirmationViewState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<HideLoading> = object : Parcelable.Creator<HideLoading> {
            override fun createFromParcel(parcel: Parcel): HideLoading {
                parcel.readInt()
                return HideLoading
            }

            override fun newArray(size: Int): Array<HideLoading?> = arrayOfNulls(size)
        }
    }

    /**
     * Uses the same placeholder-int scheme, and createFromParcel returns this same object.
     */
    object Idle : PaycheckRouterConfirmationViewState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Idle> = object : Parcelable.Creator<Idle> {
            override fun createFromParcel(parcel: Parcel): Idle {
                parcel.readInt()
                return Idle
            }

            override fun newArray(size: Int): Array<Idle?> = arrayOfNulls(size)
        }
    }
}
