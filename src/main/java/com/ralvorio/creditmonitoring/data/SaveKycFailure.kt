/*
 * Carries an onboarding failure reason as a Parcelable, writing it with writeValue and reading it
 * back with readValue through this class's loader.
 */
package com.ralvorio.creditmonitoring.data

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.creditmonitoring.onboarding.failure.data.OnboardingFailureReason

data class SaveKycFailure(
    val failureReason: OnboardingFailureReason
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(failureReason)
    }

    class Creator : Parcelable.Creator<SaveKycFailure> {
        override fun createFromParcel(parcel: Parcel) = SaveKycFailure(
            parcel.readValue(SaveKycFailure::class.java.classLoader) as OnboardingFailureReason
        )

        override fun newArray(size: Int): Array<SaveKycFailure?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveKycFailure> = Creator()
    }
}
