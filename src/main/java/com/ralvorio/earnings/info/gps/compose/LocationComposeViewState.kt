/*
 * Holds the whole location screen state in one Parcelable value, so it can be written to and
 * restored from a Bundle.
 */
package com.ralvorio.earnings.info.gps.compose

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so LocationComposeViewState() gives an empty starting state.
 */
@Parcelize
data class LocationComposeViewState(
    val isAutomagicOnboarding: Boolean = false,
    val headerState: LocationHeaderState = LocationHeaderState(),
    val warningStates: List<LocationWarningState> = emptyList(),
    val mapState: LocationMapState = LocationMapState(),
    val onboardingState: LocationOnboardingState = LocationOnboardingState()
) : Parcelable
