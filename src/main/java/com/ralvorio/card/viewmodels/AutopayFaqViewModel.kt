/*
 * Exposes which card-terms variant the autopay FAQ screen shows, derived from the repository's
 * debit card status. It also offers a one-shot signal for opening live chat, raised when the user
 * taps the live chat action.
 */
package com.ralvorio.card.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.extensions.toStateFlow
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.CardTermsExperience
import com.ralvorio.data.home.model.toCardTermsExperience
import com.ralvorio.data.home.state.UserState
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class AutopayFaqViewModel(
    private val homeRepository: HomeRepository,
) : ViewModel() {

    /**
     * Any state other than UserState.Data, or data without products, maps to Fees, and Fees is
     * also the value held before the first emission.
     */
    val uiState: StateFlow<CardTermsExperience> = homeRepository.debitCardStatus
        .map { (it as? UserState.Data)?.data }
        .map { model -> model?.products?.let { it.cardStatus.toCardTermsExperience() } ?: CardTermsExperience.Fees }
        .toStateFlow(viewModelScope, CardTermsExperience.Fees)

    private val mutableOpenLiveChat = MutableLiveData<SingleEvent<Unit>>()
    val openLiveChat: LiveData<SingleEvent<Unit>> = mutableOpenLiveChat

    fun onLiveChatClick() {
        // A new SingleEvent is set on every tap.
        mutableOpenLiveChat.value = SingleEvent(Unit)
    }
}
