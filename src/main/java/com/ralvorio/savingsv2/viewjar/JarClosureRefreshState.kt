/*
 * Lists the three states of a jar-closure refresh and makes them Parcelable by hand. Each state is
 * written as its constant name and read back by name.
 */
package com.ralvorio.savingsv2.viewjar

import android.os.Parcel
import android.os.Parcelable

enum class JarClosureRefreshState : Parcelable {
    NoPendingTransactionsWithoutBalance,
    PendingTransactionsWithBalance,
    PendingTransactionsNoBalance;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Because only the name is stored, renaming a constant stops earlier parcels from being
        // restored.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JarClosureRefreshState> =
            object : Parcelable.Creator<JarClosureRefreshState> {
                override fun createFromParcel(parcel: Parcel): JarClosureRefreshState {
                    // A null string fails the !! check, and an unknown name makes valueOf throw
                    // IllegalArgumentException.
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<JarClosureRefreshState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
