package com.ralvorio.home.usecases.earnincardintercept

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.configvars.earnincardintercept.RalvoRioCardInterceptConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.product.usecase.FunnelState
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase
import com.ralvorio.product.usecase.RalvoRioCardEligibilityStatus
import com.ralvorio.routing.IntentKey.RalvoRioCardOnboardingIntercept.Scenario
import com.ralvorio.testsupport.fake
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

/** Whether the home screen interrupts with the card's onboarding, which step it offers, and how often. */
class ShouldShowRalvoRioCardInterceptUseCaseImplTest {
    private var now = Instant.parse("2026-05-01T10:00:00Z")
    private val limits = object : RalvoRioCardInterceptConfigVars {
        override var ralvoRioCardInterceptDisplayCount = 0
        override var ralvoRioCardInterceptLastShownMillis = 0L
        override val displayFrequencyDays = 2
        override val maxDisplayCount = 2
    }
    private var activations = 1

    private fun intercept(eligibility: RalvoRioCardEligibilityStatus): Scenario = runBlocking {
        ShouldShowRalvoRioCardInterceptUseCaseImpl(
            fake<ObserveRalvoRioCardEligibilityUseCase> { name, _ ->
                if (name == "getEligibilityFlow") flowOf(Loadable.Loading(), Result.Success(eligibility)) else null
            },
            fake<HomeRepository> { name, _ ->
                if (name == "getHomeState") flowOf(UserFinanceState.Data(UserFinanceModel(false, DebitCardVerificationStatus.Verified, false, false, activations, 0, true, true))) else null
            },
            limits,
            object : ClockProvider { override fun getClock(): Clock = Clock.fixed(now, ZoneOffset.UTC) },
            fake<CardUpgradeConfigVars> { name, _ -> if (name == "isRalvoRioCardOnboardingInterceptEnabled2") true else null },
        ).execute()
    }

    @Test
    fun theStepOfferedFollowsTheUsersPlaceInTheCardsOnboarding() {
        assertEquals(Scenario.JoinInitial, intercept(RalvoRioCardEligibilityStatus.InitialOnboardingStepsEligible(FunnelState.New)))
        limits.ralvoRioCardInterceptLastShownMillis = 0
        assertEquals(Scenario.ResumeInitial, intercept(RalvoRioCardEligibilityStatus.InitialOnboardingStepsComplete(FunnelState.Returning)))
        limits.ralvoRioCardInterceptDisplayCount = 0; limits.ralvoRioCardInterceptLastShownMillis = 0
        assertEquals(Scenario.JoinFinal, intercept(RalvoRioCardEligibilityStatus.FinalOnboardingStepsEligible(FunnelState.Invalid)))
        limits.ralvoRioCardInterceptDisplayCount = 0; limits.ralvoRioCardInterceptLastShownMillis = 0
        // Neither an ineligible user nor one without a cash out yet is interrupted, and that uses up no showing.
        assertEquals(Scenario.None, intercept(RalvoRioCardEligibilityStatus.InitialOnboardingStepsEligible(FunnelState.Invalid)))
        assertEquals(Scenario.None, intercept(RalvoRioCardEligibilityStatus.Ineligible))
        activations = 0
        assertEquals(Scenario.None, intercept(RalvoRioCardEligibilityStatus.FinalOnboardingStepsEligible(FunnelState.New)))
        assertEquals(0, limits.ralvoRioCardInterceptDisplayCount)
    }

    @Test
    fun itShowsAtMostTheConfiguredTimesWithDaysBetween() {
        val eligible = RalvoRioCardEligibilityStatus.InitialOnboardingStepsEligible(FunnelState.New)
        assertEquals(Scenario.JoinInitial, intercept(eligible))
        assertEquals(now.toEpochMilli(), limits.ralvoRioCardInterceptLastShownMillis)
        // Two days less an hour is one whole day: too soon.
        now = now.plusSeconds(47 * 3600)
        assertEquals(Scenario.None, intercept(eligible))
        now = now.plusSeconds(3600)
        assertEquals(Scenario.JoinInitial, intercept(eligible))
        // The second showing was the last.
        now = now.plusSeconds(30 * 86_400)
        assertEquals(Scenario.None, intercept(eligible))
        assertEquals(2, limits.ralvoRioCardInterceptDisplayCount)
    }
}
