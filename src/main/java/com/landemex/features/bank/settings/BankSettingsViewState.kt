/*
 * Holds the values shown on the bank settings screen and writes them into an Android Parcel and
 * reads them back. writeToParcel writes the fields in constructor order, and createFromParcel
 * reads them in that same order, so the two methods must be changed together. The revoke state is
 * written and read by RevokeBankConnectionState's own parcel methods.
 */
package com.landemex.features.bank.settings

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.atomic.AtomicBoolean

data class BankSettingsViewState(
    val loading: Boolean = true,
    val bankName: String = "",
    val bankRoutingNo: String = "",
    val bankAccountNo: String = "",
    val bankAccountType: String = "",
    val revokeBankState: RevokeBankConnectionState = RevokeBankConnectionState(false),
    val isInEditFlow: AtomicBoolean = AtomicBoolean(false),
    val changeBankAccountVisibility: Int = 0,
    val updateOnlineBankingInfoVisibility: Int = 0
) : Parcelable {

    /**
     * Booleans are stored as 1 or 0. isInEditFlow is written as a Serializable, so the restored
     * state gets a new AtomicBoolean and does not share the original instance.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (loading) 1 else 0)
        dest.writeString(bankName)
        dest.writeString(bankRoutingNo)
        dest.writeString(bankAccountNo)
        dest.writeString(bankAccountType)
        revokeBankState.writeToParcel(dest, flags)
        dest.writeSerializable(isInEditFlow)
        dest.writeInt(changeBankAccountVisibility)
        dest.writeInt(updateOnlineBankingInfoVisibility)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankSettingsViewState> {
        override fun createFromParcel(parcel: Parcel): BankSettingsViewState {
            // The arguments must follow the exact write order in writeToParcel. The !! on each
            // string read throws if a null comes back, but writeToParcel only ever writes the
            // non-null String fields.
            return BankSettingsViewState(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                RevokeBankConnectionState.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as AtomicBoolean,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Every slot in the returned array starts as null.
         */
        override fun newArray(size: Int): Array<BankSettingsViewState?> {
            return arrayOfNulls(size)
        }
    }

}
