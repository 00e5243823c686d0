/*
 * Parcelable landing-screen state that bundles the confirmation, simple-tip and settings
 * sub-states once content is ready.
 */
package com.ralvorio.bashwithach.landing.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BashWithAchLandingScreenUiStateContent(
    val confirmationUiState: BashConfirmationUiState,
    val simpleTipUiState: BashSimpleTipUiState,
    val settingsUiState: BashSettingsUiState,
) : BashWithAchLandingScreenUiState(), Parcelable
