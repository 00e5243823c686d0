/*
 * Models the outcome of loading product enrollment, and on success answers queries over the funnel
 * summaries by filtering on enrollment status and mapping each match to an EnrollmentProduct.
 */
package com.ralvorio.data.onboarding.enrollment.models

import java.time.Instant

/**
 * Result of loading product enrollment data: the product funnel summaries,
 * an error, or ProductEnrollmentData.NoEnrolledInExperiment when the user is not in the experiment.
 */
sealed interface ProductEnrollmentData {
    object NoEnrolledInExperiment : ProductEnrollmentData

    data class Error(val exception: Exception) : ProductEnrollmentData

    data class Data(val products: List<ProductFunnelSummaryDomain>) : ProductEnrollmentData {
        /**
         * Every matching summary must carry a known product name, otherwise fromFunnelSummary
         * throws.
         */
        fun getProductsWithStatus(status: ProductEnrollmentStatusDomain) =
            products
                .filter { it.enrollmentStatus == status }
                .map { EnrollmentProduct.fromFunnelSummary(it) }

        fun getMostRecentCompletedProduct(): EnrollmentProduct? = products
            .filter { it.enrollmentStatus == ProductEnrollmentStatusDomain.Completed }
            .maxByOrNull {
                // Summaries lacking updatedAtUtcDate rank lowest via Instant.MIN but can still win
                // when no dated summary competes; an empty filtered list gives null.
                it.updatedAtUtcDate?.toInstant() ?: Instant.MIN
            }?.let {
                EnrollmentProduct.fromFunnelSummary(it)
            }

        fun getMostRecentActiveProduct(): EnrollmentProduct? = products
            .filter { it.enrollmentStatus in activeStatuses}
            .maxByOrNull {
                it.updatedAtUtcDate?.toInstant() ?: Instant.MIN
            }?.let {
                EnrollmentProduct.fromFunnelSummary(it)
            }

        companion object {
            /**
             * Started and Completed both count as active for getMostRecentActiveProduct.
             */
            internal val activeStatuses = setOf(
                ProductEnrollmentStatusDomain.Started,
                ProductEnrollmentStatusDomain.Completed
            )
        }
    }
}
