package com.ralvorio.lightningspeed.upgrade

import com.ralvorio.core.exceptions.RalvorioException

/** The outcome of upgrading a transfer to Lightning Speed, which the bottom sheet reacts to. */
sealed class LsUpgradeBottomSheetEvent {
    /** Carries the sheet's state, from which the success screen is built. */
    data class UpgradeSuccess(val state: LsUpgradeBottomSheetViewState) : LsUpgradeBottomSheetEvent()

    data class UpgradeFailure(val exception: RalvorioException) : LsUpgradeBottomSheetEvent()
}
