/*
 * Passes enrollment states keyed by string IDs to the cache, and returns the cache's stream of
 * them as its own, holding no state of its own.
 */
package com.ralvorio.promotions.data

import com.ralvorio.core.Loadable
import com.ralvorio.promotions.data.cache.OffersEnrollmentCache
import com.ralvorio.promotions.domain.models.OfferEnrollmentState
import com.ralvorio.promotions.domain.repository.OffersEnrollmentRepository
import kotlinx.coroutines.flow.Flow

class OffersEnrollmentRepositoryImpl(
    private val cache: OffersEnrollmentCache,
) : OffersEnrollmentRepository {
    override fun updateEnrollments(enrollments: Map<String, OfferEnrollmentState>) {
        cache.addEnrollments(enrollments)
    }

    /**
     * Returns the cache's flow directly, so callers see whatever the cache emits, including its
     * loading states.
     */
    override fun observeEnrollments(): Flow<Loadable<Map<String, OfferEnrollmentState>>> = cache.observeEnrollments()
}
