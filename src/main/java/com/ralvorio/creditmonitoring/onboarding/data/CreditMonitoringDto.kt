/*
 * Carries the credit monitoring onboarding state between Android components by flattening it into
 * a Parcel and rebuilding it from one. writeToParcel stores the fields in a fixed order, with
 * booleans as 1 or 0 and enums by name. The Parcel constructor reads them back in that same order,
 * and CREATOR hands that constructor to the platform.
 */
package com.ralvorio.creditmonitoring.onboarding.data

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.data.creditmonitoring.mappers.OnBoardingStep
import com.ralvorio.routing.IntentKey

data class CreditMonitoringDto(
    val isKycPassed: Boolean,
    val isCardProductEnrolled: Boolean,
    val onboardingStep: OnBoardingStep,
    val isLaunchedFromDeepLink: Boolean,
    val source: IntentKey.CreditMonitoringTos.Source?
) : Parcelable {
    /**
     * Reads must follow the write order exactly. A missing step name makes the !! throw, and a
     * name that matches no OnBoardingStep constant makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        OnBoardingStep.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readString()?.let { IntentKey.CreditMonitoringTos.Source.valueOf(it) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isKycPassed) 1 else 0)
        parcel.writeInt(if (isCardProductEnrolled) 1 else 0)
        // The step is stored by its enum name, so renaming a constant breaks reading parcels
        // written before the rename.
        parcel.writeString(onboardingStep.name)
        parcel.writeInt(if (isLaunchedFromDeepLink) 1 else 0)
        // A null source is written as a null string and read back as null.
        parcel.writeString(source?.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditMonitoringDto> {
        override fun createFromParcel(parcel: Parcel): CreditMonitoringDto {
            return CreditMonitoringDto(parcel)
        }

        override fun newArray(size: Int): Array<CreditMonitoringDto?> {
            return arrayOfNulls(size)
        }
    }
}
