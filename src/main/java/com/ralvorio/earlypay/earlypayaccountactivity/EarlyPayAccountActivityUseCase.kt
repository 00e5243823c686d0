package com.ralvorio.earlypay.earlypayaccountactivity

import kotlinx.coroutines.flow.Flow

interface EarlyPayAccountActivityUseCase {
    suspend fun fetchAccountActivity(id: String): Result<Boolean>
    /**
     * Activity resolves to this package's type, not android.app.Activity.
     */
    fun observeActivity(): Flow<List<Activity>>
}
