/*
 * Keeps enrollment states in a MutableStateFlow that starts as Loading and becomes a success map
 * on the first addEnrollments call, and observers get a read-only view of the same flow.
 */
package com.ralvorio.promotions.data.cache

import com.ralvorio.core.Loadable
import com.ralvorio.promotions.domain.models.OfferEnrollmentState
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.dataOrNull
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class OffersEnrollmentCacheImpl @Inject constructor() : OffersEnrollmentCache {
    private val enrollmentsState = MutableStateFlow<Loadable<Map<String, OfferEnrollmentState>>>(Loadable.Loading())

    override fun observeEnrollments() = enrollmentsState.asStateFlow()

    override fun addEnrollments(enrollments: Map<String, OfferEnrollmentState>) {
        enrollmentsState.update { currentState ->
                val currentMap = currentState.dataOrNull() ?: emptyMap()
                // Existing keys are kept, and on a duplicate key the incoming state wins, e.g.
                // {a:X} + {a:Y, b:Z} gives {a:Y, b:Z}.
                val updatedMap = currentMap + enrollments
                Result.Success(updatedMap)
            }
    }

}
