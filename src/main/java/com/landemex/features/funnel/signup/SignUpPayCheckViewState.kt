/*
 * Holds the paycheck sign-up screen's UI state as view visibility constants, a string resource for
 * the deposit section title and a button-enabled flag. Every section starts hidden and the button
 * disabled. The state is made Parcelable by hand. writeToParcel and createFromParcel must keep the
 * same field order, because the fields are written and read back by position as plain ints.
 */
package com.landemex.features.funnel.signup

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.StringRes

import com.landemex.R

data class SignUpPayCheckViewState(

        var employmentStatusVisibility: Int = View.GONE,

        var payTypeTabsVisibility: Int = View.GONE,

        var stateDropDownVisibility: Int = View.GONE,

        var hoursTrackedVisibility: Int = View.GONE,

        var depositTypeVisibility: Int = View.GONE,

        var commuteTypeVisibility: Int = View.GONE,

        @StringRes
        var depositLayoutTitle: Int = R.string.sign_up_paycheck_account_type_title_employed,

        var enableButton: Boolean = false

) : Parcelable {

    override fun describeContents(): Int {
        // The parcel holds no file descriptors, so no special content flags are reported.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(employmentStatusVisibility)
        parcel.writeInt(payTypeTabsVisibility)
        parcel.writeInt(stateDropDownVisibility)
        parcel.writeInt(hoursTrackedVisibility)
        parcel.writeInt(depositTypeVisibility)
        parcel.writeInt(commuteTypeVisibility)
        parcel.writeInt(depositLayoutTitle)
        // Stored as 1 or 0; createFromParcel reads any nonzero value as true.
        parcel.writeInt(if (enableButton) 1 else 0)
    }

    /**
     * Android finds the static field by the name CREATOR when it rebuilds this object.
     */
    companion object CREATOR : Parcelable.Creator<SignUpPayCheckViewState> {
        override fun createFromParcel(parcel: Parcel): SignUpPayCheckViewState {
            return SignUpPayCheckViewState(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SignUpPayCheckViewState?> {
            return arrayOfNulls(size)
        }
    }
}
