/*
 * Supplies one process-wide logger manager, built and initialized on the first getManager call.
 */
package com.ralvorio.platform.services.logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/* Singleton holding a lazily created logger manager */
object LoggerManagers {
    /**
     * SupervisorJob keeps one failed log coroutine from cancelling the rest.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val managerLazy = lazy { MutableMapLoggerManager(scope).let { it.initialize(emptyMap()); it } }

    @JvmStatic
    fun getManager(): LoggerManager = managerLazy.value
}
