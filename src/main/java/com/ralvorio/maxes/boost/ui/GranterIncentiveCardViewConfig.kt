/*
 * Parcelable holder for the grant card's available, locked and used counts, refresh time and
 * delta.
 */
package com.ralvorio.maxes.boost.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GranterIncentiveCardViewConfig(
    val availableGrants: Int,
    val lockedGrants: Int,
    val usedGrants: Int,
    val refreshTime: Int,
    val delta: Int,
) : Parcelable
