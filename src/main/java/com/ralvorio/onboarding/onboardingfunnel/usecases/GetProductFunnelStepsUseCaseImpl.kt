/*
 * Enrolls the user in a product through the repository and turns the response into a
 * ProductFunnelStepResult. An Ineligible status short-circuits with the reason and dependency
 * eligibilities; a repository failure or an empty step list becomes Failure. Otherwise the steps
 * pass through a fixed pipeline: keep pending visible steps, add intro copies for the motivator
 * and employer steps, add bank connection and verification around account selection, then sort by
 * order. Completed steps are reported separately from that pipeline.
 */
package com.ralvorio.onboarding.onboardingfunnel.usecases

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.enrollment.models.FunnelStepDomain
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentStatusDomain
import com.ralvorio.stepcontroller.OnboardingStep
import com.ralvorio.stepcontroller.Steps

internal class GetProductFunnelStepsUseCaseImpl(
    private val onboardRepository: OnboardRepository,
) : GetProductFunnelStepsUseCase {

    override suspend fun execute(product: EnrollmentProduct): ProductFunnelStepResult {
        return when (val result = onboardRepository.enrollInProduct(product)) {
            is Try.Success -> {
                val enrollment = result.value
                val funnelSteps = enrollment.funnelDetails.steps

                when (enrollment.status) {
                    // Checked before the empty-steps guard, so an ineligible enrollment with no
                    // steps still returns Ineligible rather than Failure.
                    ProductEnrollmentStatusDomain.Ineligible -> {
                        ProductFunnelStepResult.Ineligible(
                            ineligibleReason = enrollment.ineligibleReason,
                            dependentProducts = enrollment.dependencyEligibilities,
                        )
                    }
                    else -> {
                        // Only the raw list is checked: if every step is completed or hidden, the
                        // pipeline ends empty and Success is returned with no steps.
                        if (funnelSteps.isEmpty()) {
                            return ProductFunnelStepResult.Failure(
                                RalvorioException("No steps found for product: ${product.name}")
                            )
                        }
                        // Built from the unfiltered list; a step whose completed is null lands in
                        // neither this list nor the pending one, since both tests compare with a
                        // literal Boolean.
                        val completedSteps = funnelSteps
                            .filter { it.completed == true }
                            .map { OnboardingStep(id = it.name, isOverridden = it.isOverridden) }

                        // Steps whose show is null or false are dropped too, and
                        // EarlyPaySpeedSelector is always removed even when pending and shown.
                        val filteredInitialSteps = funnelSteps.filter { funnelStep ->
                            funnelStep.completed == false && funnelStep.show == true
                        }.filter { it.name != Steps.EarlyPaySpeedSelector.value }

                        val stepsWithAdditionalIntro = filteredInitialSteps.firstOrNull {
                            it.name == Steps.CashOutLinkMotivator.value
                        }?.let { motivatorStep ->
                            // instead of mapping, we want to look for the step and copy it
                            filteredInitialSteps.toMutableList()
                                .apply {
                                    // The copy is appended, not inserted, with order one below the
                                    // motivator's, e.g. motivator 5 gives intro 4, so the later
                                    // sort puts it first; only the first matching motivator gets
                                    // an intro.
                                    add(
                                        motivatorStep.copy(
                                            name = Steps.CashOutLinkMotivatorIntro.value,
                                            order = motivatorStep.order - 1
                                        )
                                    )
                                }
                                .toList()
                        } ?: filteredInitialSteps

                        val stepsWithEmployerIntro = stepsWithAdditionalIntro.firstOrNull {
                            it.name == Steps.EmployerSelection.value
                        }?.let { selectionStep ->
                            // instead of mapping, we want to look for the step and copy it
                            stepsWithAdditionalIntro.toMutableList()
                                .apply {
                                    // Same scheme for the employer step; if another step already
                                    // has the intro's order, the stable sort keeps that step ahead
                                    // of the appended copy.
                                    add(
                                        selectionStep.copy(
                                            name = Steps.EmployerSelectionIntro.value,
                                            order = selectionStep.order - 1
                                        )
                                    )
                                }
                                .toList()
                        } ?: stepsWithAdditionalIntro

                        // Bank account selection is surrounded by a connection step (if missing) and a verification step
                        val stepsWithBankSteps = stepsWithEmployerIntro.firstOrNull {
                            it.name == Steps.BankAccountSelection.value
                        }?.let { selectionStep ->
                            val bankConnectionStep = stepsWithEmployerIntro.firstOrNull {
                                it.name == Steps.BankConnection.value
                            }
                            stepsWithEmployerIntro.toMutableList()
                                .apply {
                                    // The synthesized connection step sits one before selection,
                                    // e.g. selection 10 gives connection 9, and is forced to
                                    // isOverridden false while its other fields come from the
                                    // selection step.
                                    if (bankConnectionStep == null) {
                                        add(
                                            selectionStep.copy(
                                                name = Steps.BankConnection.value,
                                                order = selectionStep.order - 1,
                                                isOverridden = false
                                            )
                                        )
                                    }
                                    // Added whenever selection is present, at order plus one, and
                                    // unlike the connection copy it keeps the selection step's
                                    // isOverridden.
                                    add(
                                        selectionStep.copy(
                                            name = Steps.BankAccountVerification.value,
                                            order = selectionStep.order + 1
                                        )
                                    )
                                }
                                .toList()
                        } ?: stepsWithEmployerIntro

                        // Sorting happens only here, after all copies are appended; completed
                        // steps keep the repository's order.
                        val filteredInitial2Steps = stepsWithBankSteps
                            .sortedBy { it.order }
                            .map { it.mapToOnboardingStep() }

                        ProductFunnelStepResult.Success(
                            steps = filteredInitial2Steps,
                            ineligibleReason = enrollment.ineligibleReason,
                            completedSteps = completedSteps,
                        )
                    }
                }
            }
            is Try.Failure -> {
                // The repository's exception is passed through unchanged.
                ProductFunnelStepResult.Failure(result.exception)
            }
        }
    }

    /**
     * Keeps only name and isOverridden; order, completed and show are dropped once the list is
     * sorted.
     */
    private fun FunnelStepDomain.mapToOnboardingStep(): OnboardingStep = OnboardingStep(
        name,
        isOverridden = isOverridden,
    )
}
