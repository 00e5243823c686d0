package com.ralvorio.platform.common

import com.ralvorio.core.exceptions.RalvorioException

/**
 * Result of a lifecycle operation.
 */
sealed class LifecycleResult {

    /**
     * Indicates a successful operation and whether it was a new initialized feature or already up
     * and running.
     */
    data class Success(
        val isNewInit: Boolean
    ) : LifecycleResult()

    /**
     * Indicates an unsuccessful operation and the exception it resulted in.
     */
    data class Error(
        val exception: RalvorioException
    ) : LifecycleResult()

}
