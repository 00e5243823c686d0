package com.ralvorio.home.usecases.cardactivationtakeover

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.model.CardStatus
import com.ralvorio.data.home.model.DepositAccountStatus
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.RalvorioAccountApiModel
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.routing.IntentKey.CardActivationTakeover.Scenario
import com.ralvorio.testsupport.fake
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.ZoneOffset
import java.time.ZonedDateTime

/** When the home screen takes over to ask for the new card's activation, by the days since it was due to arrive. */
class ShouldShowCardActivationTakeoverUseCaseImplTest {
    private var enabled = true
    private val seen = mutableSetOf<String>()
    private val config: CardUpgradeConfigVars = fake { name, _ ->
        when (name) {
            "isRalvoRioCardActivationTakeoverEnabled2" -> enabled
            "getCardActivationTakeoverFirstPhaseDays2" -> 3
            "getCardActivationTakeoverSecondPhaseDays2" -> 10
            "getHasSeenFirstPhaseActivationTakeover" -> "first" in seen
            "getHasSeenSecondPhaseActivationTakeover" -> "second" in seen
            "markFirstPhaseActivationTakeoverSeen" -> { seen += "first"; Unit }
            "markSecondPhaseActivationTakeoverSeen" -> { seen += "second"; Unit }
            else -> null
        }
    }

    private fun user(cardEnrolled: Boolean = true, requiresActivation: Boolean? = true) = UserState.Data(
        HomeStateModel(
            homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
            products = ProductStatusModelV2(
                DepositAccountStatus(ProductEnrollmentStatus.Enrolled, false, null, null, null, null),
                CardStatus(if (cardEnrolled) ProductEnrollmentStatus.Enrolled else ProductEnrollmentStatus.NeverEnrolled, requiresActivation = requiresActivation),
                bankedEwaStatus = null, balanceShieldStatus = null, quickCashStatus = null,
            ),
        ),
    )

    private fun account(arrival: String?) = RalvorioAccountApiState.Data(
        RalvorioAccountApiModel(
            transferOutEnabled = true, cashBalance = Cents(0), accruedEarnings = Cents(0), spentEarnings = Cents(0), moneyAvailable = Cents(0),
            earningsAvailable = Cents(0), isDDSetup = false, cardExpectedArrivalDate = arrival,
            streamingEarningsInfo = StreamingEarningsInfo(false, Cents(0), Cents(0), Cents(0), Cents(0), null, null, Cents(0), Cents(0)),
            hasEnoughBalanceForSecurityInterest = null, scheduledSecurityInterestExerciseDate = null,
        ),
    )

    private fun daysAgo(days: Long) = ZonedDateTime.now(ZoneOffset.UTC).minusDays(days).minusHours(1).toString()

    private fun takeover(arrival: String?, user: UserState = user(), deepLink: Boolean = false): Scenario {
        val useCase = ShouldShowCardActivationTakeoverUseCaseImpl(
            fake<RalvorioAccountApiDataSource> { name, _ -> if (name == "getRalvorioAccountFlow") flowOf(account(arrival)) else null },
            fake<HomeRepository> { name, _ -> if (name == "getDebitCardStatus") flowOf(user) else null },
            config,
        )
        return runBlocking { if (deepLink) useCase.executeForDeeplink() else useCase.execute() }
    }

    @Test
    fun eachPhaseTakesOverOnceFromItsDayAndTheLaterPhaseFirst() {
        assertEquals(Scenario.None, takeover(daysAgo(2)))
        assertEquals(Scenario.FirstPhaseDaysAfterDelivery, takeover(daysAgo(3)))
        assertEquals(Scenario.None, takeover(daysAgo(4)))
        assertEquals(Scenario.SecondPhaseDaysAfterDelivery, takeover(daysAgo(10)))
        assertEquals(Scenario.None, takeover(daysAgo(12)))
        // A user who reaches the second phase unseen skips the first.
        seen.clear()
        assertEquals(Scenario.SecondPhaseDaysAfterDelivery, takeover(daysAgo(11)))
        assertEquals(setOf("second"), seen)
    }

    @Test
    fun noTakeoverWithoutACardToActivateADueDateOrTheSwitch() {
        assertEquals(Scenario.None, takeover(daysAgo(5), user(requiresActivation = false)))
        assertEquals(Scenario.None, takeover(daysAgo(5), user(cardEnrolled = false)))
        assertEquals(Scenario.None, takeover(null))
        assertEquals(Scenario.None, takeover("soon"))
        assertEquals(Scenario.None, takeover(ZonedDateTime.now(ZoneOffset.UTC).plusDays(2).toString()))
        assertEquals(emptySet<String>(), seen)
        enabled = false
        assertEquals(Scenario.None, takeover(daysAgo(5)))
    }

    @Test
    fun theDeepLinkOpensItForAnyCardAwaitingActivation() {
        seen += listOf("first", "second")
        assertEquals(Scenario.Deeplink, takeover(null, deepLink = true))
        assertEquals(Scenario.None, takeover(null, user(cardEnrolled = false), deepLink = true))
        assertEquals(Scenario.None, takeover(null, UserState.Loading, deepLink = true))
    }
}
