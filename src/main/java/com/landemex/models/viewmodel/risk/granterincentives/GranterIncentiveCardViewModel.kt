/*
 * Parses grant figures from strings into a GranterIncentiveCardViewConfig and publishes it through
 * LiveData for an incentive card. saveGranterConfigToViewModel is the only writer, and observers
 * read the result through cardStates.
 */
package com.landemex.models.viewmodel.risk.granterincentives

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel

class GranterIncentiveCardViewModel : StateHandlingBaseViewModel() {

    companion object {
        /**
         * Fixed pool size; grants above the allowed count are shown as locked.
         */
        private const val TOTAL_NUMBER_OF_GRANTS = 5
    }

    private val cardstate = MutableLiveData<GranterIncentiveCardViewConfig>()

    fun cardStates(): LiveData<GranterIncentiveCardViewConfig> {
        return cardstate
    }

    fun saveGranterConfigToViewModel(
        availableGrantsString : String?,
        allowedGrantsString : String?,
        refreshTimeString : String?,
        deltaString : String?
    ) {
        // A null or non-numeric available, allowed or refresh value makes the call a no-op and
        // leaves the last published state. A bad delta just becomes 0.
        availableGrantsString?.toIntOrNull()?.let{ availableGrants ->
            allowedGrantsString?.toIntOrNull()?.let { allowedGrants ->
                refreshTimeString?.toIntOrNull()?.let { refreshTime ->
                    val delta = deltaString?.toIntOrNull() ?: 0
                    // Example: available 2 and allowed 4 give used 2 and locked 1. Available 5
                    // with allowed 4, or allowed 6, publishes nothing.
                    if (availableGrants <= allowedGrants && TOTAL_NUMBER_OF_GRANTS >= allowedGrants)  {
                        val usedGrants = allowedGrants - availableGrants
                        // Assigning value directly must happen on the main thread.
                        cardstate.value = GranterIncentiveCardViewConfig(
                            availableGrants = availableGrants,
                            lockedGrants = TOTAL_NUMBER_OF_GRANTS - allowedGrants,
                            usedGrants =usedGrants,
                            refreshTime = refreshTime,
                            delta = delta
                        )
                    }

                }
            }
        }
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {

    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {

    }
}
