/*
 * Contract that exposes the LSPass settings row state as a Flow of LSPassSettingsModel.
 */
package com.ralvorio.home.data.lspass

import kotlinx.coroutines.flow.Flow

public interface LSPassSettingsUseCase {
    public fun getSettingsState(): Flow<LSPassSettingsModel>
}
