/*
 * Contract for writing offer enrollment states keyed by string id and observing them as a loadable
 * stream.
 */
package com.ralvorio.promotions.domain.repository

import com.ralvorio.core.Loadable
import com.ralvorio.promotions.domain.models.OfferEnrollmentState
import kotlinx.coroutines.flow.Flow

interface OffersEnrollmentRepository {

    fun updateEnrollments(enrollments: Map<String, OfferEnrollmentState>)

    fun observeEnrollments(): Flow<Loadable<Map<String, OfferEnrollmentState>>>
}
