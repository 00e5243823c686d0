package com.ralvorio.maxes.maxreveal

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.UserCashoutModel
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.onboarding.ConfigurableCashoutRepository
import com.ralvorio.network.nativeapi.model.FirstCashoutMax
import com.ralvorio.testsupport.fake
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

// Which max reveal the user sees: from the first cash-out max the risk check assessed, or, after a cash-out, from the
// user's daily limit. Only the three revealed amounts show one; a failure skips it.
class GetMaxCashOutScenarioUseCaseImplTest {

    private var firstMax: Try<FirstCashoutMax> = Try.Success(FirstCashoutMax(5000, 0))
    private var cashOut: UserCashOutState = UserCashOutState.Data(UserCashoutModel(false, lightningSpeedFeeInfo = null, preselectedTransferSpeed = null, dailyLimitInCents = 10000L))

    private val useCase = GetMaxCashOutScenarioUseCaseImpl(
        fake<HomeRepository> { name, _ -> if (name == "getUserProfile") flowOf(UserCashOutState.Loading, cashOut) else null },
        fake<ConfigurableCashoutRepository> { name, _ -> if (name == "getRiskAssessedCashOutMax") firstMax else null },
        fake { _, _ -> null },
    )

    private fun scenario(fromUserCashout: Boolean) = runBlocking { useCase(fromUserCashout) }

    @Test
    fun theAssessedFirstMaxPicksTheReveal() {
        assertEquals(MaxCashOutScenario.FIFTY, scenario(false))
        firstMax = Try.Success(FirstCashoutMax(7500, 0))
        assertEquals(MaxCashOutScenario.SEVENTY_FIVE, scenario(false))
        firstMax = Try.Success(FirstCashoutMax(6000, 0))
        assertEquals(MaxCashOutScenario.SKIP_MAX_REVEAL, scenario(false))
        firstMax = Try.Failure(RalvorioException("offline"))
        assertEquals(MaxCashOutScenario.SKIP_MAX_REVEAL, scenario(false))
    }

    @Test
    fun afterACashOutTheDailyLimitPicksIt() {
        assertEquals(MaxCashOutScenario.HUNDRED, scenario(true))
        cashOut = UserCashOutState.Data(UserCashoutModel(false, lightningSpeedFeeInfo = null, preselectedTransferSpeed = null))
        assertEquals(MaxCashOutScenario.SKIP_MAX_REVEAL, scenario(true))
        cashOut = UserCashOutState.Error(RalvorioException("offline"))
        assertEquals(MaxCashOutScenario.SKIP_MAX_REVEAL, scenario(true))
    }
}
