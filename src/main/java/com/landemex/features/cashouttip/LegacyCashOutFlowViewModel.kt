package com.landemex.features.cashouttip

import androidx.lifecycle.ViewModel

import com.landemex.features.cashouttip.data.pif.PifChainData

class LegacyCashOutFlowViewModel : ViewModel() {

    val isPifChain: Boolean
        get() = isPifChainData

    private var isPifChainData = false

    /**
     * This variable lets the ViewModel know whether this was a PIF Chain or not
     */
    fun setIsPifChain(pifChainData: PifChainData?) {
        // This is true only for a non-null chain with a positive id, a positive last link number
        // and a non-empty display name.
        this.isPifChainData = pifChainData != null && pifChainData.id > 0
                && pifChainData.lastLinkData.linkNumber > 0
                && pifChainData.lastLinkData.displayName.isNotEmpty()
    }

    // mission part starts here

    val missionMessageShown: Boolean
        get() = _isMissionMessageShown

    private var _isMissionMessageShown = false

    /**
     * The flag is one-way: nothing here resets it, so it stays true for the ViewModel's lifetime.
     */
    fun onMissionMessageShown() {
        _isMissionMessageShown = true
    }

    // mission part ends here
}
