/*
 * Models login outcomes as a sealed hierarchy: a success carrying a completion flag, or an error
 * carrying the login method that failed and its exception. Only the error is Parcelable. It writes
 * the source's enum name and then the exception as a Serializable, and the parcel constructor
 * reads them back in that same order through the companion's helpers.
 */
package com.landemex.models.viewmodel.login

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.core.exceptions.RalvorioException

sealed class LoginEvent {

    class Success(val complete: Boolean) : LoginEvent()

    class LoginError(val source: LoginSource, val exception: RalvorioException) : LoginEvent(), Parcelable {

        constructor(parcel: Parcel) : this(readSource(parcel), readException(parcel))

        /**
         * The write order here must match the read order in the parcel constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(source.name)
            writeSerializable(exception)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<LoginError> {

            /**
             * A missing string falls back to PASSWORD, but a string matching no constant makes
             * valueOf throw.
             */
            private fun readSource(parcel: Parcel) =
                LoginSource.valueOf(parcel.readString() ?: LoginSource.PASSWORD.name)

            /**
             * A null or non-RalvorioException value becomes a placeholder exception, so the error
             * always has an exception.
             */
            private fun readException(parcel: Parcel) =
                parcel.readSerializable() as? RalvorioException
                    ?: RalvorioException("unable to deserialize RalvorioException")

            override fun createFromParcel(parcel: Parcel): LoginError {
                return LoginError(parcel)
            }

            override fun newArray(size: Int): Array<LoginError?> {
                return arrayOfNulls(size)
            }
        }
    }

}
