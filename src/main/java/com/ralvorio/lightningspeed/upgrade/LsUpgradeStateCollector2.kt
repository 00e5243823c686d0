package com.ralvorio.lightningspeed.upgrade

import androidx.lifecycle.u0

// Stores each emitted view state in the handle under the "state" key.
private class LsUpgradeStateCollector2(
    private val stateHandle: u0,
) : suspend (LsUpgradeBottomSheetViewState) -> Unit {
    /**
     * Runs once per emitted state, always with the same key.
     */
    public override suspend operator fun invoke(state: LsUpgradeBottomSheetViewState) {
        stateHandle.d(state, "state")
    }
}
