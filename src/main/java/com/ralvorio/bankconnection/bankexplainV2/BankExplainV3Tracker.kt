package com.ralvorio.bankconnection.bankexplainV2

import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.platform.services.analytics.TrackingManager

/**
 * Each instance is bound to one enrollment product, fixed at construction.
 */
class BankExplainV3Tracker(
    private val tracker: TrackingManager,
    private val enrollmentProduct: EnrollmentProduct
) {

    companion object
}
