package com.ralvorio.bankconnection.manualaccountlinking.verifybank

import androidx.lifecycle.ViewModel
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.models.VerifyBankEvent
import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal class VerifyBankViewModel @AssistedInject constructor(
    @Assisted val accountNumber: String
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(accountNumber: String): VerifyBankViewModel
    }

    /**
     * Starts as null so nothing is emitted until an event is set. As a StateFlow, setting an event
     * equal to the current one does not re-emit.
     */
    private val _event = MutableStateFlow<VerifyBankEvent?>(null)
    val event: Flow<VerifyBankEvent> = _event.filterNotNull()

    val viewState = VerifyBankViewState(
        accountNumber = accountNumber.takeLast(4)
    )

    companion object {
        suspend fun getUserInfoModel(repository: HomeRepository): Result<*> {
            // Wait for the first non-loading user info state
            val filteredFlow = repository.userInfoState.filter { it !is UserInfoState.Loading }
            // Suspends until a non-Loading state arrives. Any state other than Data or Error
            // throws IllegalStateException.
            return when (val state = filteredFlow.first()) {
                is UserInfoState.Data -> Result.Success(state.data)
                is UserInfoState.Error -> Result.Failure(state.reason)
                else -> error("unknown state")
            }
        }

        fun ContextRumTraceManager.stopWaitlistSignupTrace() {
            stop("card_waitlist_signup_loading")
        }
    }
}
