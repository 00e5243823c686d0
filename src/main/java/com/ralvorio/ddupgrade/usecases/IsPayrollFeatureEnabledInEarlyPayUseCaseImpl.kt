/*
 * Reports whether the enrollment named "EarlyPay" has an enabled feature named "PAYROLL", using
 * exact, case-sensitive name matches.
 */
package com.ralvorio.ddupgrade.usecases

import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary

class IsPayrollFeatureEnabledInEarlyPayUseCaseImpl :
  IsPayrollFeatureEnabledInEarlyPayUseCase {
  override fun isEnabled(enrollments: List<ProductEnrollmentFunnelSummary>?): Boolean {
    // Only the first EarlyPay summary is checked; a null list, no match or a null featureSet all
    // end in false.
    return enrollments?.firstOrNull { it.name == "EarlyPay" }
      ?.run {
        featureSet?.any { feature ->
          feature.name == "PAYROLL" && feature.enabled
        }
      } ?: false
  }

  companion object
}
