/*
 * Keeps the AutoPay screen's optional upcoming payment details and two modal visibility flags, and
 * writes them to a Parcel as a presence int, the nested details when present, then two flag ints.
 */
package com.ralvorio.card.screens.autopay.manage.oldterms.states

import android.os.Parcel
import android.os.Parcelable

data class ManageAutoPayState(
    val upcomingPaymentDetails: AutoPayUpcomingPaymentDetailsState? = null,
    val isAutoPayConfirmationModalVisible: Boolean = false,
    val isAutoPayErrorModalVisible: Boolean = false,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // A leading int marks whether the payment details follow (0 = null)
        if (parcel.readInt() == 0) null else AutoPayUpcomingPaymentDetailsState.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The 0 or 1 marker tells the reading constructor whether the three nested strings follow;
        // without it, an absent value could not be told apart from the next fields.
        if (upcomingPaymentDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            upcomingPaymentDetails.writeToParcel(dest, flags)
        }
        // Booleans are written as 1 or 0, and the constructor treats any nonzero int as true.
        dest.writeInt(if (isAutoPayConfirmationModalVisible) 1 else 0)
        dest.writeInt(if (isAutoPayErrorModalVisible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManageAutoPayState> {
        override fun createFromParcel(parcel: Parcel): ManageAutoPayState {
            return ManageAutoPayState(parcel)
        }

        override fun newArray(size: Int): Array<ManageAutoPayState?> {
            return arrayOfNulls(size)
        }
    }
}
