package com.ralvorio.deeplink

import com.ralvorio.core.sources.userprefs.UserModelPrefs

/**
 * Unified MaxBoost deep link processor.
 */
class UnifiedMaxBoostProcessor(
  private val userModelPrefs: UserModelPrefs,
  private val deepLinkDataSource: DeepLinkDataSource,
)
