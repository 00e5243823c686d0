/*
 * Turns a ProductEnrollment's funnel summaries into a Products set. Each summary's name is
 * resolved through the static ProductIdMapper.toProductType lookup. Its status and waitlist status
 * are then translated one-to-one into the product model enums. The resulting Product values are
 * collected into a set.
 */
package com.ralvorio.data.product.mappers

import com.ralvorio.data.home.model.ProductEnrollment
import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary
import com.ralvorio.data.product.di.ProductDataScope
import com.ralvorio.data.product.models.Product
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductWaitlistStatus
import com.ralvorio.data.product.models.Products

@ProductDataScope
class ProductEnrollmentMapper(
    summaryMapper: ProductFunnelSummaryMapper,
) {
    /**
     * An empty funnelSummaries list yields Products over an empty set, and entries that compare
     * equal collapse into one in the set.
     */
    fun toProducts(enrollment: ProductEnrollment): Products {
        val products = enrollment.funnelSummaries
            .mapNotNull { summary ->
                val type = ProductIdMapper.toProductType(summary.name) ?: return@mapNotNull null
                // An unrecognised name or an Unknown status drops the whole summary, whereas an
                // Unknown waitlist status keeps it with a null waitlist status.
                val productStatus = when (summary.status) {
                    ProductEnrollmentFunnelSummary.Status.Completed -> ProductStatus.Enrolled
                    ProductEnrollmentFunnelSummary.Status.Ineligible -> ProductStatus.Ineligible
                    ProductEnrollmentFunnelSummary.Status.Started -> ProductStatus.Started
                    ProductEnrollmentFunnelSummary.Status.UnEnrolled -> ProductStatus.UnEnrolled
                    ProductEnrollmentFunnelSummary.Status.NeverEnrolled -> ProductStatus.NeverEnrolled
                    ProductEnrollmentFunnelSummary.Status.Unknown -> return@mapNotNull null
                }
                val waitlistStatus = when (summary.waitlistStatus) {
                    ProductEnrollmentFunnelSummary.WaitlistStatus.NeverWaitlisted -> ProductWaitlistStatus.NeverWaitlisted
                    ProductEnrollmentFunnelSummary.WaitlistStatus.Waitlisted -> ProductWaitlistStatus.Waitlisted
                    ProductEnrollmentFunnelSummary.WaitlistStatus.Graduated -> ProductWaitlistStatus.Graduated
                    ProductEnrollmentFunnelSummary.WaitlistStatus.BypassWaitlist -> ProductWaitlistStatus.BypassWaitlist
                    ProductEnrollmentFunnelSummary.WaitlistStatus.Unknown -> null
                }
                // Example: name " EarlyPay ", status Completed and waitlist Unknown become
                // Product(EarlyPay, Enrolled, null).
                Product(type, productStatus, waitlistStatus)
            }
            .toSet()

        return Products(products)
    }
}
