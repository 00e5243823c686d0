/*
 * Five subscription states, each a singleton object that parcels itself with one placeholder int.
 * Every writeToParcel writes 1, and every creator reads that int, ignores it and returns the same
 * object, so the int says nothing about which state it is; the concrete type must come from the
 * creator used to read it, such as the class name that writeParcelable records. Keeping the
 * one-int write and read paired keeps the parcel position aligned for anything read after a
 * Status.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable

sealed class Status : Parcelable {
    object Subscribed : Status() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Subscribed> {
            override fun createFromParcel(parcel: Parcel): Subscribed {
                parcel.readInt()
                return Subscribed
            }
            override fun newArray(size: Int) = arrayOfNulls<Subscribed>(size)
        }
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }
    object UnSubscribed : Status() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnSubscribed> {
            override fun createFromParcel(parcel: Parcel): UnSubscribed {
                // The int is read only to consume what writeToParcel wrote; returning the
                // singleton keeps identity checks against UnSubscribed valid after a round trip.
                parcel.readInt()
                return UnSubscribed
            }
            override fun newArray(size: Int) = arrayOfNulls<UnSubscribed>(size)
        }
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }
    object PendingUnsubscription : Status() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PendingUnsubscription> {
            override fun createFromParcel(parcel: Parcel): PendingUnsubscription {
                parcel.readInt()
                return PendingUnsubscription
            }
            override fun newArray(size: Int) = arrayOfNulls<PendingUnsubscription>(size)
        }
        override fun describeContents() = 0
        /**
         * Writes the same 1 as every other state; changing one state's payload size would require
         * its creator to change too.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }
    object Paused : Status() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Paused> {
            override fun createFromParcel(parcel: Parcel): Paused {
                parcel.readInt()
                return Paused
            }
            override fun newArray(size: Int) = arrayOfNulls<Paused>(size)
        }
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }
    object FailedPayment : Status() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FailedPayment> {
            override fun createFromParcel(parcel: Parcel): FailedPayment {
                // Skipping this read would leave the placeholder in the parcel, so whatever is
                // read next would start one int too early.
                parcel.readInt()
                return FailedPayment
            }
            override fun newArray(size: Int) = arrayOfNulls<FailedPayment>(size)
        }
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }
}
