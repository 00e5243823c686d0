package com.ralvorio.onboarding.onboardingfunnel.usecases

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.enrollment.models.FunnelDetailsDomain
import com.ralvorio.data.onboarding.enrollment.models.FunnelStepDomain
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentStatusDomain
import com.ralvorio.data.onboarding.enrollment.models.ProductFunnelDomain
import com.ralvorio.stepcontroller.Steps
import com.ralvorio.testsupport.fake
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

// The onboarding funnel's step list, as the onboarding view model receives it from an enrollment.
class GetProductFunnelStepsUseCaseImplTest {

    private fun run(enrollment: Try<ProductFunnelDomain>) = runBlocking {
        GetProductFunnelStepsUseCaseImpl(fake<OnboardRepository> { name, _ ->
            if (name == "enrollInProduct") enrollment else null
        }).execute(EnrollmentProduct.CashoutLink)
    }

    private fun funnel(status: ProductEnrollmentStatusDomain, vararg steps: FunnelStepDomain) =
        Try.Success(ProductFunnelDomain(FunnelDetailsDomain(steps.size, 0, steps.toList()), status = status))

    private fun step(name: Steps, order: Int, completed: Boolean? = false, show: Boolean? = true, overridden: Boolean = false) =
        FunnelStepDomain(name.value, mandatory = true, skipOnError = false, order = order, completed = completed, show = show, isOverridden = overridden)

    @Test
    fun failuresAndStatusesWithoutStepsEndTheFunnel() {
        val error = RalvorioException("offline")
        assertSame(error, (run(Try.Failure(error)) as ProductFunnelStepResult.Failure).exception)
        // An ineligible product answers Ineligible though it has no steps; any other status without steps fails.
        assertTrue(run(funnel(ProductEnrollmentStatusDomain.Ineligible)) is ProductFunnelStepResult.Ineligible)
        assertTrue(run(funnel(ProductEnrollmentStatusDomain.Started)) is ProductFunnelStepResult.Failure)
    }

    @Test
    fun pendingShownStepsAreOrderedWithTheIntroAndBankStepsAround() {
        val result = run(
            funnel(
                ProductEnrollmentStatusDomain.Started,
                step(Steps.BankAccountSelection, 7, overridden = true),
                step(Steps.CashOutLinkMotivator, 5),
                step(Steps.EmployerSelection, 3),
                step(Steps.EarlyPaySpeedSelector, 8),
                step(Steps.Kyc, 1, completed = true),
                step(Steps.Kyc, 2, show = false),
                step(Steps.Kyc, 9, completed = null),
            )
        ) as ProductFunnelStepResult.Success
        assertEquals(
            listOf(
                Steps.EmployerSelectionIntro, Steps.EmployerSelection, Steps.CashOutLinkMotivatorIntro, Steps.CashOutLinkMotivator,
                Steps.BankConnection, Steps.BankAccountSelection, Steps.BankAccountVerification,
            ).map { it.value },
            result.steps.map { it.id },
        )
        // The added connection step is never an override; the verification step keeps the selection's flag.
        assertEquals(listOf(false, true, true), result.steps.takeLast(3).map { it.isOverridden })
        assertEquals(listOf(Steps.Kyc.value), result.completedSteps.map { it.id })
    }

    @Test
    fun aFunnelThatHasItsBankConnectionStepGetsNoSecondOne() {
        val result = run(
            funnel(ProductEnrollmentStatusDomain.Started, step(Steps.BankAccountSelection, 4), step(Steps.BankConnection, 2))
        ) as ProductFunnelStepResult.Success
        assertEquals(
            listOf(Steps.BankConnection, Steps.BankAccountSelection, Steps.BankAccountVerification).map { it.value },
            result.steps.map { it.id },
        )
    }
}
