package com.ralvorio.maxes.boost.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GranterIncentiveCardViewModel : ViewModel() {

    /**
     * Exposed as MutableLiveData, so any holder of this view model can post a new config.
     */
    val liveState = MutableLiveData<GranterIncentiveCardViewConfig>()

    /**
     * Posts a config only when available, allowed and refresh time all parse and
     * available <= allowed <= TOTAL_NUMBER_OF_GRANTS; otherwise the previous state stays. A missing
     * or unparseable delta counts as 0.
     */
    fun initialize(
        availableGrantsString: String?,
        allowedGrantsString: String?,
        refreshTimeString: String?,
        deltaString: String?,
    ) {
        val availableGrants = availableGrantsString?.toIntOrNull() ?: return
        val allowedGrants = allowedGrantsString?.toIntOrNull() ?: return
        val refreshTime = refreshTimeString?.toIntOrNull() ?: return
        val delta = deltaString?.toIntOrNull() ?: 0
        if (availableGrants <= allowedGrants && TOTAL_NUMBER_OF_GRANTS >= allowedGrants) {
            liveState.value = GranterIncentiveCardViewConfig(
                availableGrants = availableGrants,
                lockedGrants = TOTAL_NUMBER_OF_GRANTS - allowedGrants,
                usedGrants = allowedGrants - availableGrants,
                refreshTime = refreshTime,
                delta = delta,
            )
        }
    }

    companion object {
        private const val TOTAL_NUMBER_OF_GRANTS = 5
    }
}
