/*
 * Carries the data handed off after a bank login, in one of two Parcelable shapes. Both share a
 * base list of challenge responses and an optional connection id. Plaid always gives the base an
 * empty list and parcels only its own four strings. Other parcels its responses as a count
 * followed by each element, so its private constructor must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.ralvorio.bankconnection.login

import android.os.Parcel
import android.os.Parcelable

sealed class HandoffData(
    val challengeResponses: List<ChallengeResponseDomainModel>,
    val bankConnectionId: String?
) : Parcelable {
    data class Plaid(
        val institutionId: String?,
        private val connectionId: String?,
        val initializationToken: String?,
        val redirectUri: String
    ) : HandoffData(listOf(), connectionId) {
        /**
         * Reads the four strings in write order. The redirectUri is non-null, so a null string in
         * that slot throws NullPointerException.
         */
        private constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()!!
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(institutionId)
            writeString(connectionId)
            writeString(initializationToken)
            writeString(redirectUri)
        }

        companion object CREATOR : Parcelable.Creator<Plaid> {
            override fun createFromParcel(source: Parcel): Plaid = Plaid(source)
            override fun newArray(size: Int): Array<Plaid?> = arrayOfNulls(size)
        }
    }

    data class Other(
        val bankId: String?,
        private val responses: List<ChallengeResponseDomainModel>,
        private val connectionId: String?
    ) : HandoffData(responses, connectionId) {
        /**
         * Reads bankId, then the count, then that many responses, then connectionId. For example,
         * a count of 2 means two key/value string pairs are read before connectionId. A count of 0
         * yields an empty list.
         */
        private constructor(source: Parcel) : this(
            source.readString(),
            source.readInt().let { count ->
                ArrayList<ChallengeResponseDomainModel>(count).apply {
                    repeat(count) {
                        add(ChallengeResponseDomainModel.CREATOR.createFromParcel(source))
                    }
                }
            },
            source.readString()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(bankId)
            // The list is written as its size followed by each element
            writeInt(responses.size)
            // Each response writes into this same parcel, so its key and value sit inline, where
            // the constructor's repeated createFromParcel reads them back.
            responses.forEach { it.writeToParcel(this, flags) }
            writeString(connectionId)
        }

        companion object CREATOR : Parcelable.Creator<Other> {
            override fun createFromParcel(source: Parcel): Other = Other(source)
            override fun newArray(size: Int): Array<Other?> = arrayOfNulls(size)
        }
    }
}
