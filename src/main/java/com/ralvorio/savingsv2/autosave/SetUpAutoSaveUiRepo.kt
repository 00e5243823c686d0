package com.ralvorio.savingsv2.autosave

import android.content.Context
import androidx.room.coroutines.k

interface SetUpAutoSaveUiRepo {
    fun observeUiState(
        context: Context,
        jarId: String,
        autosaveOnRoundUp: Boolean,
        autosaveOnPaydayIsEnabled: Boolean
    ): k
    /**
     * Suspends, and unlike observeUiState it takes no context, jar id or autosave flags.
     */
    suspend fun loadUiState(): Action
}
