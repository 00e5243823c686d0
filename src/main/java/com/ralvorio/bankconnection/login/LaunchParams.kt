/*
 * Bundles the launch options for a bank connection flow and parcels them by hand. Booleans are
 * written as 1 or 0 ints and enums by name. The nullable screenContext goes behind a 1/0 presence
 * flag. The private constructor must read the fields in the same order writeToParcel writes them.
 */
package com.ralvorio.bankconnection.login

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.tracking.models.ScreenContext

class LaunchParams(
    val mode: LaunchMode,
    val skipExplainer: Boolean = false,
    val skipAccountSelection: Boolean = false,
    val skipDebitCard: Boolean = false,
    val isRalvoRioPayroll: Boolean = false,
    val isMultiBank: Boolean = false,
    val connectionId: String? = null,
    val screenContext: ScreenContext? = null
) : Parcelable {
    private constructor(source: Parcel) : this(
        LaunchMode.valueOf(source.readString()!!),
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt() != 0,
        source.readString(),
        if (source.readInt() != 0) ScreenContext.valueOf(source.readString()!!) else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(mode.name)
        writeInt(if (skipExplainer) 1 else 0)
        writeInt(if (skipAccountSelection) 1 else 0)
        writeInt(if (skipDebitCard) 1 else 0)
        writeInt(if (isRalvoRioPayroll) 1 else 0)
        writeInt(if (isMultiBank) 1 else 0)
        writeString(connectionId)
        // Handle nullable ScreenContext
        if (screenContext == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(screenContext.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<LaunchParams> {
        override fun createFromParcel(source: Parcel): LaunchParams = LaunchParams(source)
        override fun newArray(size: Int): Array<out LaunchParams?> = arrayOfNulls(size)
    }
}
