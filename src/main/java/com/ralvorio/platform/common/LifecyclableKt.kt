/*
 * Initializes every lifecyclable with the same options and folds the results into one.
 */
package com.ralvorio.platform.common

import com.ralvorio.core.exceptions.MultipleFailureException

/**
 * Every element runs, even after a failure. All errors are wrapped together. Otherwise, including
 * an empty collection, the result is Success(isNewInit = true).
 */
internal fun Collection<Lifecyclable>.combineResults(lifecycleOptions: LifecycleParameters): LifecycleResult {
    val results = map {
        it.initialize(lifecycleOptions)
    }

    return results.filterIsInstance<LifecycleResult.Error>()
        .map { it.exception }
        .takeIf { it.isNotEmpty() }
        ?.let { MultipleFailureException(it) }
        ?.let { LifecycleResult.Error(it) }
        ?: LifecycleResult.Success(isNewInit = true)
}
