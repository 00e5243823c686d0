/*
 * Reads the assignment id from the marketplace offers response, or falls back to the control value
 * when that request fails.
 */
package com.ralvorio.tools.configuration.jiplum

import com.ralvorio.core.Try
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.util.extensions.toTry

class JiPlumAssignmentRepository(private val nativeApi: NativeApi) {

    companion object {
        /**
         * Assignment returned whenever the offers call fails.
         */
        const val CONTROL = 1
    }

    suspend fun getAssignment(): Int =
        when (val result = nativeApi.getMarketplaceOffers().toTry()) {
            is Try.Success -> result.value.message.assignmentId
            is Try.Failure -> CONTROL
        }
}
