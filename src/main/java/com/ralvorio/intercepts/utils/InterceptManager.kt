/*
 * Process-wide holder for one AHInterceptManager. getInstance throws IllegalStateException until
 * init stores a manager, and a later init replaces it.
 */
package com.ralvorio.intercepts.utils

object InterceptManager {
    var ahInterceptManager: AHInterceptManager? = null

    /** Set once at start by InterceptManagerInitializer. */
    fun init(ahInterceptManager: AHInterceptManager) {
        this.ahInterceptManager = ahInterceptManager
    }

    fun getInstance(): AHInterceptManager =
        checkNotNull(ahInterceptManager) { "InterceptManager.init was not called" }
}
