/*
 * Wraps a single name-validation result so it can be passed through an Android Parcel using Java
 * serialization. The Creator rebuilds the state from the same single value.
 */
package com.ralvorio.savings.onboarding.jar

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.savings.utils.TipJarNameValidator

data class OnboardingJarNameState(
    val validName: TipJarNameValidator.ValidationResult
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The serialized result is the whole payload, and createFromParcel reads it back with a
        // matching cast, so any added field must be written and read in the same order.
        dest.writeSerializable(validName)
    }

    class Creator : Parcelable.Creator<OnboardingJarNameState> {
        override fun createFromParcel(source: Parcel): OnboardingJarNameState {
            return OnboardingJarNameState(source.readSerializable() as TipJarNameValidator.ValidationResult)
        }

        override fun newArray(size: Int): Array<OnboardingJarNameState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingJarNameState> = Creator()
    }
}
