/*
 * Turns the enrollment stream into lists of the ids whose state is enrolled.
 */
package com.ralvorio.promotions.domain.usecases

import com.ralvorio.core.Result
import com.ralvorio.promotions.domain.models.OfferEnrollmentState
import com.ralvorio.promotions.domain.repository.OffersEnrollmentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class GetEnrolledOfferIdsUseCaseImpl(
    private val offersEnrollmentRepository: OffersEnrollmentRepository,
) : GetEnrolledOfferIdsUseCase {

    override fun execute(): Flow<List<String>> {
        // mapNotNull drops emissions that are not a Success, such as loading or failure, while a
        // Success with no enrolled entries still emits an empty list.
        return offersEnrollmentRepository.observeEnrollments()
            .mapNotNull { result ->
                (result as? Result.Success<Map<String, OfferEnrollmentState>>)
                    ?.data
                    ?.filterValues { it.isEnrolled }
                    ?.keys
                    ?.toList()
            }
    }
}
