/*
 * Parcelable title and subtitle pair that the loading screen displays.
 */
package com.ralvorio.creditmonitoring.onboarding.loading.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingLoadingState(
    val title: String,
    val subtitle: String
) : Parcelable
