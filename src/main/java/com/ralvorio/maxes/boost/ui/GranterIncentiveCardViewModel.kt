package com.ralvorio.maxes.boost.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GranterIncentiveCardViewModel : ViewModel() {

    /**
     * Exposed as MutableLiveData, so any holder of this view model can post a new config.
     */
    val liveState = MutableLiveData<GranterIncentiveCardViewConfig>()

    companion object
}
