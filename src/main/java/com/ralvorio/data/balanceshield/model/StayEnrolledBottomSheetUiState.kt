package com.ralvorio.data.balanceshield.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Texts of the stay-enrolled bottom sheet of the balance shield settings (V3): the title, the
 * description with the part shown in bold, the two button labels and the two footer lines.
 * Parcelable because it travels inside BalanceShieldSettingsUiState.
 */
@Parcelize
data class StayEnrolledBottomSheetUiState(
    val title: String,
    val description: String,
    val descriptionBoldedText: String,
    val primaryButtonText: String,
    val secondaryButtonText: String,
    val description2: String,
    val confirmSheetDescription2: String
) : Parcelable
