/*
 * Checks whether sign-up access was granted and reports the outcome to the fragment as one-shot
 * events through LiveData. Each checkEligible call runs in the view model's scope. It emits
 * ShowLoading, waits for the use case, then emits either AccessGranted or an AccessError carrying
 * the configured cannotChangeBanks message.
 */
package com.ralvorio.bankconnection.changebank

import com.ralvorio.ui.util.livedata.SingleEvent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.usecases.GetSignUpHasGrantedAccessUseCase
import com.ralvorio.data.authentication.usecases.SignUpAccess
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

class ChangeBankExplainViewModel(
    private val getSignUpHasGrantedAccessUseCase: GetSignUpHasGrantedAccessUseCase,
    private val authenticationConfigVars: AuthenticationConfigVars
) : ViewModel() {
    private val mutableEvents = MutableLiveData<SingleEvent<ChangeBankExplainFragmentEvent>>()
    val events: LiveData<SingleEvent<ChangeBankExplainFragmentEvent>>
        get() = mutableEvents

    fun checkEligible() {
        viewModelScope.launch {
            // Loading is signalled before the use case runs, so the observer must clear it on
            // every outcome, which the callback does for both AccessGranted and AccessError.
            mutableEvents.setSingleEventValue(ChangeBankExplainFragmentEvent.ShowLoading)
            val eligible = getSignUpHasGrantedAccessUseCase()
            mutableEvents.setSingleEventValue(
                if (eligible is SignUpAccess.Granted) {
                    ChangeBankExplainFragmentEvent.AccessGranted
                } else {
                    ChangeBankExplainFragmentEvent.AccessError(authenticationConfigVars.cannotChangeBanks)
                }
            )
        }
    }

    interface Factory {
        fun create(): ChangeBankExplainViewModel
    }
}
