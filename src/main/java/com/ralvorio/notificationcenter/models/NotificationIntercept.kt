/*
 * Defines a closed set of notification intercept kinds, each pairing an AHInterceptObject with a
 * fixed string resource for its error message. Every case makes itself Parcelable through a custom
 * Parceler that writes only the intercept. The string id is not written; it comes back on reading
 * because each case's constructor hardcodes its own resource.
 */
package com.ralvorio.notificationcenter.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

import com.ralvorio.notificationcenter.R
import com.ralvorio.intercepts.models.AHInterceptObject

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * Subclasses override intercept so that the data class and Parcelize see it as a constructor
 * property, and the base constructor receives the same value.
 */
sealed class NotificationIntercept(
    @StringRes open val errorString: Int,
    open val intercept: AHInterceptObject
) : Parcelable {

    @Parcelize
    data class BankConnection(
        override val intercept: AHInterceptObject
    ) : NotificationIntercept(R.string.notification_intercepts_bank_connection, intercept) {
        /**
         * Write and create must match: one Parcelable goes out and one Parcelable comes back in,
         * with nothing else in the parcel.
         */
        companion object : Parceler<BankConnection> {
            override fun BankConnection.write(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(intercept, flags)
            }

            /**
             * The class loader lets readParcelable find the stored intercept class; if it reads
             * null, the !! throws NullPointerException instead of building an empty case.
             */
            override fun create(parcel: Parcel): BankConnection {
                return BankConnection(parcel.readParcelable(BankConnection::class.java.classLoader)!!)
            }
        }
    }

    /**
     * Works the same as BankConnection; only the error string resource differs.
     */
    @Parcelize
    data class General(
        override val intercept: AHInterceptObject
    ) : NotificationIntercept(R.string.notification_intercepts_general, intercept) {
        companion object : Parceler<General> {
            override fun General.write(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(intercept, flags)
            }

            override fun create(parcel: Parcel): General {
                return General(parcel.readParcelable(General::class.java.classLoader)!!)
            }
        }
    }

    @Parcelize
    data class WorkLocation(
        override val intercept: AHInterceptObject
    ) : NotificationIntercept(R.string.notification_intercepts_work_location, intercept) {
        companion object : Parceler<WorkLocation> {
            override fun WorkLocation.write(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(intercept, flags)
            }

            override fun create(parcel: Parcel): WorkLocation {
                return WorkLocation(parcel.readParcelable(WorkLocation::class.java.classLoader)!!)
            }
        }
    }

    @Parcelize
    data class Location(
        override val intercept: AHInterceptObject
    ) : NotificationIntercept(R.string.notification_intercepts_location, intercept) {
        companion object : Parceler<Location> {
            override fun Location.write(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(intercept, flags)
            }

            override fun create(parcel: Parcel): Location {
                return Location(parcel.readParcelable(Location::class.java.classLoader)!!)
            }
        }
    }

    /**
     * Unlike the other cases, its error text comes from the runtime permissions string rather than
     * a notification_intercepts entry.
     */
    @Parcelize
    data class NotificationPermission(
        override val intercept: AHInterceptObject
    ) : NotificationIntercept(R.string.runtime_permissions_notification, intercept) {
        companion object : Parceler<NotificationPermission> {
            override fun NotificationPermission.write(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(intercept, flags)
            }

            override fun create(parcel: Parcel): NotificationPermission {
                // A parcel written by one case must be read back by that same case, since no type
                // tag is stored.
                return NotificationPermission(parcel.readParcelable(NotificationPermission::class.java.classLoader)!!)
            }
        }
    }
}
