package com.ralvorio.deeplink

import com.ralvorio.core.sources.userprefs.UserModelPrefs

/**
 * Unified MaxBoost deep link processor.
 */
class UnifiedMaxBoostProcessor(
  val userModelPrefs: UserModelPrefs,
  val deepLinkDataSource: DeepLinkDataSource,
)
