/*
 * Holds the withdrawal screen's state as an immutable value and copies it into and out of a Parcel
 * by hand, so it can travel in a Bundle or Intent. writeToParcel and createFromParcel must handle
 * the fields in the same order and with matching types. Amounts are written as Serializable
 * objects and flags as ints.
 */
package com.landemex.savings.withdrawal

import android.os.Parcel
import android.os.Parcelable

import com.landemex.savings.models.WithdrawDetailsResponse
import com.ralvorio.core.models.Cents

data class WithdrawViewState(
        val tipJarName: String = "",
        val tipJarBalance: Cents = Cents(0),
        val availableBalance: Cents = Cents(0),
        val withdrawInfo: WithdrawDetailsResponse? = null,
        val errorVisible: WithdrawErrorState = WithdrawErrorState.None,
        val isLoading: Boolean = false,
        val amountWithdrawn: Cents = Cents(0),
        val isFullWithdrawal: Boolean = false,
        val isFullWithdrawalButtonVisible: Boolean = true,
        val hasMultipleTipJars: Boolean = true
) : Parcelable {
    /**
     * The write order must match the read order in createFromParcel exactly, because Parcel fields
     * are positional. Adding, dropping or reordering a field on only one side shifts every later
     * read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tipJarName)
        out.writeSerializable(tipJarBalance)
        out.writeSerializable(availableBalance)
        out.writeSerializable(withdrawInfo)
        out.writeParcelable(errorVisible, flags)
        // Booleans are stored as 1 or 0 and read back as != 0, so true round-trips as 1 and false
        // as 0.
        out.writeInt(if (isLoading) 1 else 0)
        out.writeSerializable(amountWithdrawn)
        out.writeInt(if (isFullWithdrawal) 1 else 0)
        out.writeInt(if (isFullWithdrawalButtonVisible) 1 else 0)
        out.writeInt(if (hasMultipleTipJars) 1 else 0)
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawViewState> {
        override fun createFromParcel(parcel: Parcel): WithdrawViewState {
            // The casts rely on each read landing on the type written at the same position. The
            // class loader lets readParcelable find the WithdrawErrorState class.
            return WithdrawViewState(
                    parcel.readString()!!,
                    parcel.readSerializable() as Cents,
                    parcel.readSerializable() as Cents,
                    parcel.readSerializable() as WithdrawDetailsResponse?,
                    parcel.readParcelable(WithdrawViewState::class.java.classLoader)!!,
                    parcel.readInt() != 0,
                    parcel.readSerializable() as Cents,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WithdrawViewState?> {
            return arrayOfNulls(size)
        }
    }
}
