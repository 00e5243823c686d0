/*
 * Declares a synchronous Boolean check over a nullable list of enrollment summaries.
 */
package com.ralvorio.ddupgrade.usecases

import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary

interface IsPayrollFeatureEnabledInEarlyPayUseCase {
  fun isEnabled(enrollments: List<ProductEnrollmentFunnelSummary>?): Boolean
}
