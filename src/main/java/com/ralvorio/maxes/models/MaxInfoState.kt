/*
 * Immutable Parcelable display state for a max amount, its progress and its boost prompts; every
 * field has a default, so building it with no arguments gives an empty state.
 */
package com.ralvorio.maxes.models

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code for all constructor properties; the three string resource
 * fields default to 0, which is never a valid resource ID.
 */
@Parcelize
data class MaxInfoState(
    val currentMax: String? = null,
    val boostedMax: String? = null,
    val potentialMax: String? = null,
    val progress: Float = 0f,
    val boostedProgress: Float = 0f,
    val reviewDate: String? = null,
    val isEligible: Boolean = false,
    val isAtMaxLimit: Boolean = false,
    val shouldHideBalanceShieldOption: Boolean = false,
    val ddUpgradeState: DDUpgradeState? = null,
    val onMaxBoostRequest: Boolean = false,
    val onEmployerMaxBoostRequest: Boolean = false,
    @StringRes val boostTitle: Int = 0,
    @StringRes val boostBody: Int = 0,
    @StringRes val boostButton: Int = 0
) : Parcelable
