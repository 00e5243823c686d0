package com.ralvorio.routing

import android.os.Parcelable
import com.ralvorio.tracking.models.ScreenContext
import kotlinx.parcelize.Parcelize

/**
 * The private constructor keeps every key nested here, so a when over FragmentKey is exhaustive;
 * each key must be Parcelable.
 */
sealed class FragmentKey private constructor() : Parcelable {

    sealed class EarningsMethod private constructor() : FragmentKey() {

        @Parcelize
        data class EnterAddress(val askForPermissionOnLoaded: Boolean) : EarningsMethod()

        @Parcelize
        data object CommuteToWork : EarningsMethod()
    }

    @Parcelize
    object HomeSweetHome : FragmentKey()

    /**
     * Parcelize writes every constructor property, so screenContext must be Parcelable too;
     * deeplinkData may stay null.
     */
    @Parcelize
    data class LsUpgradeBottomSheet(
        val guid: String,
        val screenContext: ScreenContext,
        val fromCashAmountInCents: Int?,
        val deeplinkData: Parcelable? = null,
    ) : FragmentKey()

    sealed class Maxes private constructor() : FragmentKey() {

        @Parcelize
        data class RequestFailed(val granterName: String) : Maxes()

        @Parcelize
        object MaxReveal : Maxes()

        @Parcelize
        object OpenedOwnLink : Maxes()
    }

    @Parcelize
    data class MoveMoney(
        val showBackButton: Boolean = false,
    ) : FragmentKey(), Parcelable

    @Parcelize
    data object NotificationCenter : FragmentKey()
}
