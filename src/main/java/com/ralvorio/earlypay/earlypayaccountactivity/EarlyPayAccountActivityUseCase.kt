package com.ralvorio.earlypay.earlypayaccountactivity

import com.ralvorio.core.Loadable
import com.ralvorio.earlypay.earlypayaccountactivity.state.EarlyPayAccountActivityState
import kotlinx.coroutines.flow.Flow

interface EarlyPayAccountActivityUseCase {
    /**
     * Loads the page after pageKey (null for the first page); the result reaches observers
     * through observeActivity.
     */
    suspend fun fetchAccountActivity(pageKey: String?)

    fun observeActivity(): Flow<Loadable<EarlyPayAccountActivityState>>
}
