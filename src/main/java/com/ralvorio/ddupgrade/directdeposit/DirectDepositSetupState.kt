/*
 * Carries the values the setup page shows: the account and routing numbers, two styled titles and
 * two visibility flags. It flattens them into a Parcel by hand, and createFromParcel must read the
 * fields in exactly the order writeToParcel writes them.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.ralvorio.ui.util.style.IStyleableText

data class DirectDepositSetupState(
    val accountNumber: String,
    val routingNumber: String,
    val title: IStyleableText,
    val toolbarTitle: IStyleableText,
    val payrollProviderVis: Int,
    val maxIncreaseLegalVis: Int = View.VISIBLE
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order is account, routing, title, toolbar title, then the two ints, and CREATOR
     * reads them back in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountNumber)
        dest.writeString(routingNumber)
        dest.writeParcelable(title, flags)
        dest.writeParcelable(toolbarTitle, flags)
        dest.writeInt(payrollProviderVis)
        dest.writeInt(maxIncreaseLegalVis)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DirectDepositSetupState> {
            override fun createFromParcel(source: Parcel): DirectDepositSetupState {
                return DirectDepositSetupState(
                    source.readString()!!,
                    source.readString()!!,
                    source.readParcelable<IStyleableText>(
                        DirectDepositSetupState::class.java.classLoader
                    ) as IStyleableText,
                    source.readParcelable<IStyleableText>(
                        DirectDepositSetupState::class.java.classLoader
                    ) as IStyleableText,
                    source.readInt(),
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<DirectDepositSetupState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
