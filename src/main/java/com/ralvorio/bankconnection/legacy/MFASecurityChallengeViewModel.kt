/*
 * Holds the state of the challenge flow for the fragment: the challenge list, the collected
 * answers, the current index, and a one-shot event stream.
 */
package com.ralvorio.bankconnection.legacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.bankconnection.login.ChallengeResponseDomainModel
import com.ralvorio.ui.util.CachedValue
import com.ralvorio.ui.util.livedata.SingleEvent

internal class MFASecurityChallengeViewModel(
    savedStateHandle: SavedStateHandle,
    val challenges: List<MFAChallengeDataModel>
) : ViewModel() {
    /**
     * The answers are kept only in memory, unlike currentIndex, which goes into the saved state.
     */
    val answers = ArrayList<ChallengeResponseDomainModel>()
    /**
     * Each value is wrapped in a SingleEvent so that it is delivered once.
     */
    val mutableEvent = MutableLiveData<SingleEvent<MFASecurityChallengeEvent>>()
    val event: LiveData<SingleEvent<MFASecurityChallengeEvent>> = mutableEvent

    // Index of the challenge being shown, kept in the saved state
    val currentIndex = CachedValue(savedStateHandle, "currentIndex", 0)

    companion object

    /**
     * Takes the saved state handle along with the challenges.
     */
    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
            challenges: List<MFAChallengeDataModel>
        ): MFASecurityChallengeViewModel
    }
}
