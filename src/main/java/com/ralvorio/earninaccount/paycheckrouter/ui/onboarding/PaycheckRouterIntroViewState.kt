/*
 * Models four states of the paycheck router intro screen and makes each Parcelable by hand. Idle
 * and Loading are singletons that write one int and, when read, discard it and return the same
 * instance. Content writes its fields in a fixed order that its CREATOR reads back in that order.
 * Error hands its whole layout to RalvorioExceptionParceler. Each subtype has its own CREATOR, so
 * a reader must already know which subtype it is restoring.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.RalvorioExceptionParceler
import com.ralvorio.core.models.Cents

sealed class PaycheckRouterIntroViewState : Parcelable {
    object Idle : PaycheckRouterIntroViewState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Idle> = object : Parcelable.Creator<Idle> {
            override fun createFromParcel(parcel: Parcel): Idle {
                // The value is read only to consume the int that writeToParcel wrote, keeping the
                // parcel position in step, because the object carries no data.
                parcel.readInt()
                return Idle
            }

            override fun newArray(size: Int): Array<Idle?> = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a fixed placeholder so createFromParcel has exactly one int to consume.
            parcel.writeInt(1)
        }

        override fun describeContents() = 0
    }

    object Loading : PaycheckRouterIntroViewState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                parcel.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents() = 0
    }

    data class Content(
        val bankName: String,
        val lastFour: String,
        val minDeposit: Cents,
        val maxRouteAmount: Cents,
    ) : PaycheckRouterIntroViewState() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(bankName)
            parcel.writeString(lastFour)
            // writeSerializable needs Cents to be Serializable. The two amounts follow the two
            // strings, and the creator must read them in this same order.
            parcel.writeSerializable(minDeposit)
            parcel.writeSerializable(maxRouteAmount)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Content> = object : Parcelable.Creator<Content> {
                // Reads the strings, then the amounts, in write order. The non-null assertions
                // throw if a null string was written, and the casts throw if a read value is not
                // Cents.
                override fun createFromParcel(parcel: Parcel): Content = Content(
                    bankName = parcel.readString()!!,
                    lastFour = parcel.readString()!!,
                    minDeposit = parcel.readSerializable() as Cents,
                    maxRouteAmount = parcel.readSerializable() as Cents,
                )

                override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
            }
        }
    }

    data class Error(
        val exception: RalvorioException,
    ) : PaycheckRouterIntroViewState() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // RalvorioExceptionParceler owns this layout, so its create must read exactly what write
            // emits.
            with(RalvorioExceptionParceler) { exception.write(parcel, flags) }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
                override fun createFromParcel(parcel: Parcel): Error =
                    Error(RalvorioExceptionParceler.create(parcel))

                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
        }
    }
}
