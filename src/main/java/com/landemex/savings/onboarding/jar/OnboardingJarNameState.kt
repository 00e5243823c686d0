/*
 * Holds one name-validation result in a Parcelable form so it can be stored in a SavedStateHandle
 * and restored later.
 */
package com.landemex.savings.onboarding.jar

import android.os.Parcel
import android.os.Parcelable
import com.landemex.savings.utils.TipJarNameValidator.ValidationResult

data class OnboardingJarNameState(
    val validName: ValidationResult
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This requires ValidationResult to be Serializable. createFromParcel reads back exactly
        // this one value and casts it.
        parcel.writeSerializable(validName)
    }

    class Creator : Parcelable.Creator<OnboardingJarNameState> {
        override fun createFromParcel(parcel: Parcel): OnboardingJarNameState {
            return OnboardingJarNameState(
                parcel.readSerializable() as ValidationResult
            )
        }

        override fun newArray(size: Int): Array<OnboardingJarNameState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
