/*
 * Bundles a failure reason with whether the flow came from ID verification, as a Parcelable that
 * fits in a Bundle or Intent.
 */
package com.ralvorio.creditmonitoring.onboarding.failure.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class OnboardingFailureDto(
    // Parcelled with writeValue/readValue
    val failureReason: @RawValue OnboardingFailureReason,
    val isFromIdVerification: Boolean,
) : Parcelable
