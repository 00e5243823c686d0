package com.ralvorio.intercepts.utils

object InterceptManager {
    /**
     * Process-wide holder; null until assigned, so callers must handle its absence.
     */
    var ahInterceptManager: AHInterceptManager? = null
}
