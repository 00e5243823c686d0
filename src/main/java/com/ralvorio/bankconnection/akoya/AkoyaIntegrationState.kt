/*
 * Holds the Akoya integration URL and an optional provider institution id, and implements
 * Parcelable so it can be stored in saved state. writeToParcel writes url and then providerInsId,
 * and the Parcel constructor reads them back in that same order.
 */
package com.ralvorio.bankconnection.akoya

import android.os.Parcel
import android.os.Parcelable

data class AkoyaIntegrationState(val url: String, val providerInsId: String?) : Parcelable {

    constructor(parcel: Parcel) : this(
        readValue(parcel),
        parcel.readString()
    )

    /**
     * Android looks up the creator under the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AkoyaIntegrationState> {
        override fun createFromParcel(parcel: Parcel): AkoyaIntegrationState {
            return AkoyaIntegrationState(parcel)
        }

        override fun newArray(size: Int): Array<AkoyaIntegrationState?> {
            return arrayOfNulls(size)
        }

        // url is non-null, so a null string read here throws IllegalArgumentException instead of
        // building a state with no URL.
        private fun readValue(parcel: Parcel): String {
            return requireNotNull(parcel.readString())
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(providerInsId)
    }
}
