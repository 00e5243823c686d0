/*
 * Holds three optional values: whether to show the disabled-debit-card warning, plus the restore
 * date and restore amount. They are parceled by hand in a fixed order.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import java.util.Date

/**
 * Chime Debit Card Disabled information.
 */
data class ChimeDebitCardDisabledInfoModel(
    val displayChimeDebitCardDisabledWarning: Boolean?,

    val restoreDate: Date?,

    val restoreAmountCents: Cents?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ChimeDebitCardDisabledInfoModel> {

        override fun createFromParcel(parcel: Parcel) = ChimeDebitCardDisabledInfoModel(
            displayChimeDebitCardDisabledWarning = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            restoreDate = parcel.readSerializable() as Date?,
            restoreAmountCents = parcel.readSerializable() as Cents?
        )

        override fun newArray(size: Int) = arrayOfNulls<ChimeDebitCardDisabledInfoModel>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (displayChimeDebitCardDisabledWarning == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (displayChimeDebitCardDisabledWarning) 1 else 0)
        }
        // writeSerializable accepts null, so an absent date or amount round-trips as null without
        // its own flag.
        writeSerializable(restoreDate)
        writeSerializable(restoreAmountCents)
    }
}
