/*
 * Loads the eligibility snapshot; a null return makes scenario selection fail with "eligibility
 * unavailable".
 */
package com.ralvorio.domain.acprepaymentbankconnection.usecase

import com.ralvorio.domain.acprepaymentbankconnection.model.AcpRepaymentEligibilitySnapshot

interface AcpRepaymentEligibilitySnapshotProvider {
  suspend fun loadSnapshot(): AcpRepaymentEligibilitySnapshot?
}
