/*
 * Holds the three texts of a fingerprint prompt, chosen by a boolean flag, and passes them between
 * components through a Parcel.
 */
package com.landemex.models.viewmodel

import android.os.Parcel
import android.os.Parcelable

class FingerEnrollmentViewModel(val mainButtonText: String,
                                val secondaryButtonText: String,
                                val contentText: String) : Parcelable {

    /**
     * True picks the enrollment texts, ENABLE and NO THANKS; false picks the removal texts, REMOVE
     * and CANCEL, with a warning that a password will be needed instead.
     */
    constructor(isFingerprintEnrollmentFlow: Boolean) : this(if (isFingerprintEnrollmentFlow) { "ENABLE" } else { "REMOVE" },
            if (isFingerprintEnrollmentFlow) { "NO THANKS" } else { "CANCEL" },
            if (isFingerprintEnrollmentFlow) { "Log in faster with fingerprint" } else { "Remove fingerprint? You will have to type in your password instead." })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written in the same order that createFromParcel reads them: main button, secondary
        // button, then content.
        parcel.writeString(this.mainButtonText)
        parcel.writeString(this.secondaryButtonText)
        parcel.writeString(this.contentText)
    }

    override fun describeContents() = 0

    companion object CREATOR: Parcelable.Creator<FingerEnrollmentViewModel> {
        override fun createFromParcel(parcel: Parcel): FingerEnrollmentViewModel {
            return FingerEnrollmentViewModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<FingerEnrollmentViewModel>(size)
    }
}
