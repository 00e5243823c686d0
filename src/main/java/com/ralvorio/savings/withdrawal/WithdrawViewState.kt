/*
 * Holds the withdraw screen's displayed state as an immutable data class with defaults, and makes
 * it Parcelable by hand so it can be written to and rebuilt from a Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order and with matching types, and booleans
 * travel as ints.
 */
package com.ralvorio.savings.withdrawal

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import com.ralvorio.savings.models.WithdrawDetailsResponse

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
     * Returns 0, meaning the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the constructor argument order in createFromParcel; adding a
     * field means updating both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(tipJarName)
            writeSerializable(tipJarBalance)
            writeSerializable(availableBalance)
            writeSerializable(withdrawInfo)
            writeParcelable(errorVisible, flags)
            // true is written as 1 and false as 0.
            writeInt(isLoading.toInt())
            writeSerializable(amountWithdrawn)
            writeInt(isFullWithdrawal.toInt())
            writeInt(isFullWithdrawalButtonVisible.toInt())
            writeInt(hasMultipleTipJars.toInt())
        }
    }

    private fun Boolean.toInt() = if (this) 1 else 0

    companion object CREATOR : Parcelable.Creator<WithdrawViewState> {
        /**
         * Any nonzero int reads back as true, so 1 from toInt gives true and 0 gives false.
         */
        private fun Int.toBoolean() = this != 0

        override fun createFromParcel(parcel: Parcel): WithdrawViewState {
            return with(parcel) {
                // Arguments are positional and rely on the write order. The casts fail if a value
                // of another type is read. The !! on the string and the error state throws if null
                // was stored, while withdrawInfo is read as nullable.
                WithdrawViewState(
                    readString()!!,
                    readSerializable() as Cents,
                    readSerializable() as Cents,
                    readSerializable() as WithdrawDetailsResponse?,
                    readParcelable<WithdrawErrorState>(WithdrawViewState::class.java.classLoader)!!,
                    readInt().toBoolean(),
                    readSerializable() as Cents,
                    readInt().toBoolean(),
                    readInt().toBoolean(),
                    readInt().toBoolean()
                )
            }
        }

        /**
         * Returns an array of the given size with every slot null, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<WithdrawViewState?> {
            return arrayOfNulls(size)
        }
    }
}
