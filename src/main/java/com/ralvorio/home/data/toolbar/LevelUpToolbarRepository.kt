/*
 * Exposes toolbar state as a Flow of LevelUpToolbarModel values, each emission a complete model.
 */
package com.ralvorio.home.data.toolbar

import kotlinx.coroutines.flow.Flow

interface LevelUpToolbarRepository {
  fun observeToolbarModel(): Flow<LevelUpToolbarModel>
}
