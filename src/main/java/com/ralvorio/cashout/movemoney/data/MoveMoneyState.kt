/*
 * Holds the texts, flags, earnings amount, nested sheet states and bank details for the move-money
 * screen, and flattens them into a Parcel and back. A Parcel carries no field names, so
 * writeToParcel and createFromParcel must handle the fields in the same order; adding or moving a
 * field means changing both together.
 */
package com.ralvorio.cashout.movemoney.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

/**
 * isCashAvailable defaults to false and the two transfer-in strings to null, but every field is
 * still written and read.
 */
data class MoveMoneyState(val headerText: String,
                          val transferOutHeader: String,
                          val transferOutText: String,
                          val transferOutEnabled: Boolean,
                          val transferOutVisible: Boolean,
                          val isDDSetup: Boolean,
                          val isCashAvailable: Boolean = false,
                          val transferInVisible: Boolean,
                          val transferInHeader: String? = null,
                          val transferInText: String? = null,
                          val earningsAvailableInCents: Cents?,
                          val addEarningsState: AddEarningsState,
                          val alertState: AlertState,
                          val bankName: String,
                          val bankAccountLastFour: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(headerText)
            writeString(transferOutHeader)
            writeString(transferOutText)
            // Each flag is stored as 1 or 0, and the reader turns any nonzero int back into true.
            writeInt(if (transferOutEnabled) 1 else 0)
            writeInt(if (transferOutVisible) 1 else 0)
            writeInt(if (isDDSetup) 1 else 0)
            writeInt(if (isCashAvailable) 1 else 0)
            writeInt(if (transferInVisible) 1 else 0)
            writeString(transferInHeader)
            writeString(transferInText)
            // The nullable amount goes in as a Serializable, so a null amount comes back as null
            // through the cast in the reader.
            writeSerializable(earningsAvailableInCents)
            // The nested states write themselves into the same parcel without a type marker, so
            // the reader rebuilds them with their own creators at this exact position.
            addEarningsState.writeToParcel(this, flags)
            alertState.writeToParcel(this, flags)
            writeString(bankName)
            writeString(bankAccountLastFour)
        }
    }

    companion object CREATOR : Parcelable.Creator<MoveMoneyState> {
        /**
         * The required strings use !!, so a null at any of those positions throws a
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): MoveMoneyState =
                MoveMoneyState(parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readSerializable() as Cents?,
                        parcelableCreator<AddEarningsState>().createFromParcel(parcel),
                        parcelableCreator<AlertState>().createFromParcel(parcel),
                        parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<MoveMoneyState?> {
            return arrayOfNulls(size)
        }
    }

}
