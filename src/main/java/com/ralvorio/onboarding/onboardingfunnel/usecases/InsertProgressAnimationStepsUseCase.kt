/*
 * Adds progress-animation marker steps to an onboarding path for one product. execute returns
 * pathSteps unchanged in several cases: during an Espresso test run, when this is neither the
 * first enrolled product nor a duplicate congrats, or when a CashOut path has a payroll bank
 * connection step in its path or completed steps. Otherwise it picks the product's map from
 * ProgressAnimationConfig and passes it to insertProgressSteps, which returns a copy of the path
 * with markers added.
 */
package com.ralvorio.onboarding.onboardingfunnel.usecases

import com.ralvorio.core.utils.EspressoController
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentData
import com.ralvorio.stepcontroller.OnboardingStep
import com.ralvorio.stepcontroller.Steps
import javax.inject.Inject

class InsertProgressAnimationStepsUseCase @Inject constructor(
    private val onboardRepository: OnboardRepository,
) {

    /**
     * True when any step's id equals either payroll bank connection step's value; an empty list
     * gives false.
     */
    private fun hasPayrollBankConnectionStep(pathSteps: List<OnboardingStep>): Boolean =
        pathSteps.any {
            it.id in listOf(
                Steps.PayrollManualBankConnection.value,
                Steps.PayrollPaperCheckBankConnection.value
            )
        }

    /**
     * For each map entry in the map's own order, finds the first path step whose id is in the
     * entry's list and inserts the animation step just before it in a copy of the path. Example:
     * path [A, B, C] with {X: [A, B], Y: [C]} gives [X, A, B, Y, C] when insertFirst is false.
     * When insertFirst is true, A is not [A, B]'s last id, so X is skipped and the result is [A,
     * B, Y, C].
     */
    private fun insertProgressSteps(
        indexToAnimationMap: Map<Steps, List<String>>,
        insertFirst: Boolean,
        pathSteps: List<OnboardingStep>
    ): ArrayList<OnboardingStep> {
        var isFirst = true
        val res = ArrayList(pathSteps)
        indexToAnimationMap.forEach { (animation, products) ->
            val product = pathSteps.find { step -> products.contains(step.id) }

            if (product != null) {
                val isFirstStep = insertFirst && isFirst

                // When inserting first, the first matched group only gets its animation
                // if the matched step is the group's last one and is not overridden
                val shouldInsert =
                    !isFirstStep || (product.id == products.last() && !product.isOverridden)

                if (shouldInsert) {
                    // The position is looked up in res, not pathSteps, because earlier inserts
                    // shift the indices.
                    res.indexOf(product).let { index ->
                        if (index != -1) res.add(
                            index,
                            OnboardingStep(animation.value, true)
                        )
                    }
                }

                // Only a matched entry clears the flag, so entries with no step in the path don't
                // use up the first-group rule.
                isFirst = false
            }
        }
        return res
    }

    suspend fun execute(
        pathSteps: List<OnboardingStep>,
        product: EnrollmentProduct,
        insertFirst: Boolean,
        completedSteps: List<OnboardingStep>,
        duplicateProductCongrats: Boolean,
    ): List<OnboardingStep> {

        // No progress animation while running Espresso tests
        if (EspressoController.isRunningEspressoTest) {
            return pathSteps
        }

        // Capture the products we see the first time
        val shouldShowAnimation = isFirstEnrolledProduct() || duplicateProductCongrats

        // isFirstEnrolledProduct runs before the flag is read, so the repository is called even
        // when duplicateProductCongrats is true.
        if (!shouldShowAnimation) {
            return pathSteps
        }

        // Avoid showing progress animation if cashout path has payroll Bank connection step
        if (product === EnrollmentProduct.CashOut) {
            val isPayrollBankConnection = hasPayrollBankConnectionStep(pathSteps)
            val isPayrollBankConnectionInCompletedSteps = hasPayrollBankConnectionStep(completedSteps)

            if (isPayrollBankConnection || isPayrollBankConnectionInCompletedSteps) {
                return pathSteps
            }
        }

        // Credit Monitoring and Savings products get no progress animation

        return when (product) {
            // This when is a returned expression with no else branch, so every EnrollmentProduct
            // needs its own case here.
            EnrollmentProduct.RalvoRioCard -> insertProgressSteps(
                ProgressAnimationConfig.ralvoRioCardSteps,
                insertFirst,
                pathSteps
            )

            EnrollmentProduct.CashoutLink -> insertProgressSteps(
                ProgressAnimationConfig.cashoutLinkSteps,
                insertFirst,
                pathSteps
            )

            EnrollmentProduct.CashOut -> insertProgressSteps(
                ProgressAnimationConfig.cashOutSteps,
                insertFirst,
                pathSteps
            )

            EnrollmentProduct.EarlyPay -> insertProgressSteps(
                ProgressAnimationConfig.earlyPaySteps,
                insertFirst,
                pathSteps
            )

            EnrollmentProduct.CreditMonitoring -> pathSteps
            EnrollmentProduct.Savings -> pathSteps
            EnrollmentProduct.SavingsPrivonor -> pathSteps
            EnrollmentProduct.SavingsV2 -> pathSteps
        }
    }

    /**
     * Any response other than ProductEnrollmentData.Data counts as a first enrollment. With Data,
     * it is a first enrollment only when there is no most recent completed product.
     */
    private suspend fun isFirstEnrolledProduct(): Boolean {
        val response = onboardRepository.clearOnboardingState()
        return when (response) {
            is ProductEnrollmentData.Data -> {
                response.getMostRecentCompletedProduct() == null
            }

            else -> true
        }
    }


}
