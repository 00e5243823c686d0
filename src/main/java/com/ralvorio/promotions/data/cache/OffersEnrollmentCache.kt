/*
 * Contract for an in-memory store of offer enrollment states keyed by string, exposed as an
 * observable loadable map and grown by merging.
 */
package com.ralvorio.promotions.data.cache

import com.ralvorio.core.Loadable
import com.ralvorio.promotions.domain.models.OfferEnrollmentState
import kotlinx.coroutines.flow.StateFlow

interface OffersEnrollmentCache {
    fun observeEnrollments(): StateFlow<Loadable<Map<String, OfferEnrollmentState>>>

    fun addEnrollments(offers: Map<String, OfferEnrollmentState>)
}
