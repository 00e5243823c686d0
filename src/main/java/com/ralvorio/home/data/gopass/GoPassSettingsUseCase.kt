/*
 * Exposes a stream of GoPass settings row states to observers.
 */
package com.ralvorio.home.data.gopass

import kotlinx.coroutines.flow.Flow

interface GoPassSettingsUseCase {

    fun getSettingsState(): Flow<GoPassSettingsModel>
}
