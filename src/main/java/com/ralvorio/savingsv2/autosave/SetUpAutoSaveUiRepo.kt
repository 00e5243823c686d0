/*
 * Contract for setup state: observeUiState returns a Flow of Loadable-wrapped SetUpAutoSaveModel
 * for a nullable jar id and two flags, while the suspend loadUiState returns nothing.
 */
package com.ralvorio.savingsv2.autosave

import android.content.Context
import com.ralvorio.core.Loadable
import com.ralvorio.savingsv2.autosave.compose.SetUpAutoSaveModel
import kotlinx.coroutines.flow.Flow

interface SetUpAutoSaveUiRepo {
    fun observeUiState(
        context: Context,
        jarId: String?,
        autosaveOnRoundUp: Boolean,
        autosaveOnPaydayIsEnabled: Boolean
    ): Flow<Loadable<SetUpAutoSaveModel>>
    suspend fun loadUiState()
}
