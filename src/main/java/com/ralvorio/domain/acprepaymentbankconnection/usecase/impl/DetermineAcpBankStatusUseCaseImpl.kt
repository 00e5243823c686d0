/*
 * Turns the provider's eligibility snapshot into one of four repayment scenarios by crossing bank
 * health with whether any uncollected transfer-out failed. Lines are sorted by status into
 * in-progress work and failures. When the snapshot is missing or empty, or when neither group has
 * any lines, a Failure comes back instead of a scenario.
 */
package com.ralvorio.domain.acprepaymentbankconnection.usecase.impl

import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.domain.acprepaymentbankconnection.model.AcpRepaymentBankScenario
import com.ralvorio.domain.acprepaymentbankconnection.model.AcpRepaymentTransferOutStatus
import com.ralvorio.domain.acprepaymentbankconnection.usecase.AcpRepaymentEligibilitySnapshotProvider
import com.ralvorio.domain.acprepaymentbankconnection.usecase.DetermineAcpBankStatusUseCase

class DetermineAcpBankStatusUseCaseImpl(
  private val snapshotProvider: AcpRepaymentEligibilitySnapshotProvider
) : DetermineAcpBankStatusUseCase {

  /**
   * Each call reloads the snapshot, and nothing is cached between calls.
   */
  suspend operator fun invoke(): Result<AcpRepaymentBankScenario> {
    val snapshot = snapshotProvider.loadSnapshot()
      ?: return Result.Failure(RalvorioException("ACP repayment eligibility unavailable."))

    val transferOuts = snapshot.uncollectedTransferOuts
    if (transferOuts.isEmpty()) {
      return Result.Failure(RalvorioException("No ACP repayment scenario."))
    }

    // A missing bank snapshot counts as unhealthy, the same as isHealthy false.
    val userBankIsHealthy = snapshot.userBank?.isHealthy == true

    // Lines in these settled statuses take no part in either group below.
    val ignoredForRepaymentOutcome = setOf(
      AcpRepaymentTransferOutStatus.Collected,
      AcpRepaymentTransferOutStatus.CollectionCancelled,
      AcpRepaymentTransferOutStatus.FulfillmentCancelled
    )

    val nonIgnoredOutcomes = transferOuts
      .filterNot { it.status in ignoredForRepaymentOutcome }

    val activeRestoringStatuses = setOf(
      AcpRepaymentTransferOutStatus.Fulfilling,
      AcpRepaymentTransferOutStatus.Collecting
    )

    val restoringWork = nonIgnoredOutcomes
      .filter { it.status in activeRestoringStatuses }

    val failedTransferStatuses = setOf(
      AcpRepaymentTransferOutStatus.CollectionFailed,
      AcpRepaymentTransferOutStatus.FulfillmentFailed
    )

    val failures = nonIgnoredOutcomes
      .filter { it.status in failedTransferStatuses }

    // Lines only in Created, Fulfilled or CashoutStatusUnknown leave both groups empty, so such a
    // snapshot yields a Failure rather than a scenario.
    if (restoringWork.isEmpty() && failures.isEmpty()) {
      return Result.Failure(RalvorioException("No ACP repayment scenario."))
    }

    // Any failure outranks in-progress work: with a healthy bank, lines in Collecting and
    // CollectionFailed give HealthyBankFailedRepayment, not the pending scenario.
    val scenario = when {
      userBankIsHealthy && failures.isEmpty() -> AcpRepaymentBankScenario.HealthyBankPendingRepayment
      !userBankIsHealthy && failures.isEmpty() -> AcpRepaymentBankScenario.UnhealthyBankPendingRepayment
      userBankIsHealthy && failures.isNotEmpty() -> AcpRepaymentBankScenario.HealthyBankFailedRepayment
      else -> AcpRepaymentBankScenario.UnhealthyBankFailedRepayment
    }

    return Result.Success(scenario)
  }

  companion object
}
