package com.ralvorio.lightningspeed.upgrade

import androidx.lifecycle.SavedStateHandle

// Stores each emitted view state in the handle under the "state" key.
private class LsUpgradeStateCollector4(
    private val stateHandle: SavedStateHandle,
) : suspend (LsUpgradeBottomSheetViewState) -> Unit {
    /**
     * Runs once per emitted state, always with the same key.
     */
    public override suspend operator fun invoke(state: LsUpgradeBottomSheetViewState) {
        stateHandle.set("state", state)
    }
}
