/*
 * Contract for a suspending lookup that resolves a location result.
 */
package com.ralvorio.data.cashbackrewards.usecase

import com.ralvorio.data.cashbackrewards.model.LocationFetchResult

interface FetchLocationWithFallbackUseCase {
    suspend fun fetchLocation(): LocationFetchResult
}
