package com.ralvorio.promotions.data.cache

import com.ralvorio.core.Loadable
import kotlinx.coroutines.flow.StateFlow

interface OffersEnrollmentCache {
    fun observeEnrollments(): StateFlow<Loadable<Map<String, PromoVisitState.Loaded>>>

    /**
     * Entries whose key is already present are replaced; other stored keys are kept.
     */
    fun addEnrollments(offers: Map<String, PromoVisitState.Loaded>)
}
