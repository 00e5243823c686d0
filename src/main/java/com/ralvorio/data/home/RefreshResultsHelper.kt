/*
 * Suspends on refreshUserHomeState with the invalidateCache flag fixed at construction.
 */
package com.ralvorio.data.home

internal class RefreshResultsHelper(private val source: HomeApiDataSource, private val invalidateCache: Boolean) {
    suspend operator fun invoke() = source.refreshUserHomeState(invalidateCache)
}
