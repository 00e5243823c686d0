/*
 * Declares a bodiless ProductDataScope-annotated mapper constructed from ProductIdMapper and the
 * funnel-summary status and waitlist-status mappers.
 */
package com.ralvorio.data.product.mappers

import com.ralvorio.data.product.di.ProductDataScope

@ProductDataScope
class ProductFunnelSummaryMapper(
    idMapper: ProductIdMapper,
    statusMapper: ProductEnrollmentFunnelSummaryStatusMapper,
    waitlistStatusMapper: ProductEnrollmentFunnelSummaryWaitlistStatusMapper,
)
