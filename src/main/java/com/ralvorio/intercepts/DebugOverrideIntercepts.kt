package com.ralvorio.intercepts

import com.ralvorio.intercepts.models.AHInterceptObject

/**
 * Debug intercept overrides.
 *
 * @property noOverrides Empty list of debug intercepts (no overrides)
 */
object DebugOverrideIntercepts {

    /**
     * Empty list - no debug intercept overrides.
     */
    val noOverrides = listOf<AHInterceptObject>()
}
