/*
 * Contract for a stream of the ids of enrolled offers.
 */
package com.ralvorio.promotions.domain.usecases

import kotlinx.coroutines.flow.Flow

interface GetEnrolledOfferIdsUseCase {
    fun execute(): Flow<List<String>>
}
