package com.ralvorio.savingsv2.explainer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.savingsv2.common.usecases.user.EnrollUserToSavingsV2UseCase
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

class ExplainerViewModel(private val enrollUserToSavingsV2UseCase: EnrollUserToSavingsV2UseCase) : ViewModel() {
    private val mutableNavigationEvents = MutableLiveData<SingleEvent<ExplainerEvent.NavigationEvents>>()
    val navigationEvents: MutableLiveData<SingleEvent<ExplainerEvent.NavigationEvents>> = mutableNavigationEvents

    private val mutableIsLoading = MutableLiveData<Boolean>()
    val isLoading: MutableLiveData<Boolean> = mutableIsLoading

    init {
        // Starts false so observers get a value at once.
        mutableIsLoading.value = false
    }

    interface Factory {
        fun create(): ExplainerViewModel
    }

    /**
     * Repeated taps are ignored while an enrollment is in flight; the flag is read and set on the
     * main thread.
     */
    fun onGetStartedClicked() {
        viewModelScope.launch {
            if (mutableIsLoading.value == true) return@launch
            mutableIsLoading.value = true

            // On success loading stays true so the button cannot re-enroll before navigation; on
            // failure it resets to allow a retry.
            val success = enrollUserToSavingsV2UseCase.execute()
            if (success) {
                mutableNavigationEvents.setSingleEventValue(ExplainerEvent.NavigationEvents.GetStarted)
            } else {
                mutableIsLoading.value = false
            }
        }
    }
}
