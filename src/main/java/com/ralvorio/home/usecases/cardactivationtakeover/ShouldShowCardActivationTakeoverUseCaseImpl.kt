/*
 * Chooses which card-activation takeover scenario to show, if any. execute() takes one snapshot
 * each of the account and debit-card state, requires a card that needs activation and is enrolled,
 * then compares whole UTC days since the card's expected arrival against two configured phase
 * thresholds. Each phase is returned at most once, because its seen flag is marked when that
 * scenario is picked. executeForDeeplink() repeats only the feature flag and card checks and
 * returns Deeplink.
 */
package com.ralvorio.home.usecases.cardactivationtakeover

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.isCardEnrolled
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.routing.IntentKey
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

internal class ShouldShowCardActivationTakeoverUseCaseImpl(
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    private val homeRepository: HomeRepository,
    private val cardUpgradeConfigVars: CardUpgradeConfigVars,
) : ShouldShowCardActivationTakeoverUseCase {
    override suspend fun execute(): IntentKey.CardActivationTakeover.Scenario {
        if (!cardUpgradeConfigVars.isRalvoRioCardActivationTakeoverEnabled2) {
            return IntentKey.CardActivationTakeover.Scenario.None
        }

        // Each flow is awaited in turn until it emits a non-null value; only that first value is
        // used, so later updates are not observed.
        val ralvorioAccountState = ralvorioAccountApiDataSource.ralvorioAccountFlow.filterNotNull().first()
        val userState = homeRepository.debitCardStatus.filterNotNull().first()

        // Loading or error states in either source yield None instead of waiting longer.
        if (ralvorioAccountState !is RalvorioAccountApiState.Data || userState !is UserState.Data) {
            return IntentKey.CardActivationTakeover.Scenario.None
        }

        val ralvorioAccount = ralvorioAccountState.data
        val productStatus = userState.data.products ?: return IntentKey.CardActivationTakeover.Scenario.None

        // The card must require activation and be enrolled; these checks run
        // before the expected-arrival date is parsed.
        if (productStatus.cardStatus?.requiresActivation != true || !productStatus.isCardEnrolled()) {
            return IntentKey.CardActivationTakeover.Scenario.None
        }

        val daysSinceDelivery = computeDaysSinceExpectedArrival(ralvorioAccount.cardExpectedArrivalDate)
            ?: return IntentKey.CardActivationTakeover.Scenario.None

        return when {
            // The larger threshold is tested first, so with first = 3 and second = 10, day 12
            // picks the second phase. Once the second phase is seen, days past it return None
            // instead of falling back to the first phase.
            daysSinceDelivery >= cardUpgradeConfigVars.cardActivationTakeoverSecondPhaseDays2.toLong() -> {
                if (cardUpgradeConfigVars.hasSeenSecondPhaseActivationTakeover) {
                    IntentKey.CardActivationTakeover.Scenario.None
                } else {
                    // The flag is set before returning, so a later call returns None for this
                    // phase.
                    cardUpgradeConfigVars.markSecondPhaseActivationTakeoverSeen()
                    IntentKey.CardActivationTakeover.Scenario.SecondPhaseDaysAfterDelivery
                }
            }
            daysSinceDelivery >= cardUpgradeConfigVars.cardActivationTakeoverFirstPhaseDays2.toLong() -> {
                if (cardUpgradeConfigVars.hasSeenFirstPhaseActivationTakeover) {
                    IntentKey.CardActivationTakeover.Scenario.None
                } else {
                    cardUpgradeConfigVars.markFirstPhaseActivationTakeoverSeen()
                    IntentKey.CardActivationTakeover.Scenario.FirstPhaseDaysAfterDelivery
                }
            }
            else -> IntentKey.CardActivationTakeover.Scenario.None
        }
    }

    override suspend fun executeForDeeplink(): IntentKey.CardActivationTakeover.Scenario {
        if (!cardUpgradeConfigVars.isRalvoRioCardActivationTakeoverEnabled2) {
            return IntentKey.CardActivationTakeover.Scenario.None
        }

        // Unlike `execute()`, the throttling gates (delivery-days check + phase-seen
        // flags + ralvorioAccount lookup) are skipped here; only the card's need for
        // activation is checked.
        return when (val userState = homeRepository.debitCardStatus.filterNotNull().first()) {
            is UserState.Data -> {
                // A null products value fails the safe-call check, which gives None.
                val productStatus = userState.data.products
                val hasActivatableCard =
                    productStatus?.cardStatus?.requiresActivation == true &&
                        productStatus.isCardEnrolled()
                if (hasActivatableCard) {
                    IntentKey.CardActivationTakeover.Scenario.Deeplink
                } else {
                    IntentKey.CardActivationTakeover.Scenario.None
                }
            }
            is UserState.Error, is UserState.Loading -> IntentKey.CardActivationTakeover.Scenario.None
        }
    }

}

// Whole days elapsed since the expected arrival date (UTC), or null if unknown or still in the future.
private fun computeDaysSinceExpectedArrival(expectedArrivalDate: String?): Long? {
    // Missing and unparseable dates both yield null, which execute() turns into None.
    if (expectedArrivalDate == null) return null
    val expectedArrival = DateUtils.parseDateTime(expectedArrivalDate, ZoneId.of("UTC")) ?: return null
    // Counts complete days only: arrival at 10:00 and now at 09:00 the next day gives 0, and a
    // future date gives a negative count that becomes null.
    val days = ChronoUnit.DAYS.between(expectedArrival, ZonedDateTime.now(ZoneId.of("UTC")))
    return if (days >= 0L) days else null
}
