/*
 * Groups settings, confirmation and stay-enrolled sheet state with a nullable banner into one
 * Parcelable value.
 */
package com.ralvorio.data.balanceshield.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BalanceShieldSettingsUiState(
    val balanceShieldSettings: BalanceShieldSettings,
    val balanceShieldConfirmationUiState: BalanceShieldConfirmationUiState,
    val stayEnrolledBottomSheetUiState: StayEnrolledBottomSheetUiState,
    val bannerUiState: BannerUiState?
) : Parcelable
