/*
 * Parcelable value describing a bank connection request: an optional fetch strategy, a required
 * connection mode and an optional connection id. writeToParcel and createFromParcel must use the
 * same field order, so adding or reordering a field means changing both.
 */
package com.ralvorio.bankconnection.models

import android.os.Parcel
import android.os.Parcelable

data class BankScope(
    val fetchStrategy: FetchStrategy? = null,
    val connectionMode: ConnectionMode,
    val connectionId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null strategy is written as a single 0 flag. Otherwise a 1 flag is written, followed
        // by the enum constant's name.
        if (fetchStrategy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(fetchStrategy.name)
        }
        dest.writeString(connectionMode.name)
        dest.writeString(connectionId)
    }

    companion object CREATOR : Parcelable.Creator<BankScope> {
        override fun createFromParcel(parcel: Parcel): BankScope {
            // Reads in the write order: flag, strategy name, mode name, id. valueOf throws if a
            // stored name no longer matches a constant, and a null mode name fails on !!.
            return with(parcel) {
                BankScope(
                    if (readInt() == 0) null else FetchStrategy.valueOf(readString()!!),
                    ConnectionMode.valueOf(readString()!!),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<BankScope?> {
            return arrayOfNulls(size)
        }
    }
}
