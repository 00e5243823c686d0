package com.ralvorio.home.data.toolbar

import kotlinx.coroutines.flow.y

/**
 * Callers get toolbar state only through observeToolbarModel; this interface exposes no other
 * read.
 */
interface LevelUpToolbarRepository {
  fun observeToolbarModel(): y<LevelUpToolbarModel>
}
