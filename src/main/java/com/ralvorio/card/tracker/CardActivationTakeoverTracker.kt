/*
 * Builds the ordered analytics property map for the card activation takeover entry point.
 * buildAnalyticsParams turns the routing scenario into a readable scenario name. For the two
 * delivery-phase scenarios it also adds a day count read from the card upgrade config. It then
 * appends the funnel analytics properties for either a view step or a click step, so callers
 * receive one map ready to send.
 */
package com.ralvorio.card.tracker

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.routing.IntentKey

class CardActivationTakeoverTracker(
    val trackingManager: TrackingManager,
    private val cardUpgradeConfigVars: CardUpgradeConfigVars,
    private val cardFunnelAnalytics: RalvoRioCardFunnelAnalytics,
) {
    companion object {
        private const val CARD_ACTIVATION_TAKEOVER_SCENARIO_NONE = "None"
        private const val CARD_ACTIVATION_TAKEOVER_SCENARIO_FIRST_PHASE_DAYS = "First Phase Days After Delivery"
        private const val CARD_ACTIVATION_TAKEOVER_SCENARIO_SECOND_PHASE_DAYS = "Second Phase Days After Delivery"
        private const val CARD_ACTIVATION_TAKEOVER_SCENARIO_DEEPLINK = "Deeplink"

         /**
          * These two keys are public so other code can read the same property names from the
          * returned map.
          */
         const val CARD_ACTIVATION_TAKEOVER_PROPERTY_NAME = "scenarioName"
         const val CARD_ACTIVATION_TAKEOVER_PROPERTY_DAYS = "days"
    }

    /**
     * For example, FirstPhaseDaysAfterDelivery with a config value of 7 and isButtonClick false
     * gives scenarioName "First Phase Days After Delivery", then days "7", then the
     * view-entrypoint funnel properties, in that order.
     */
    fun buildAnalyticsParams(
        takeoverScenario: IntentKey.CardActivationTakeover.Scenario,
        isButtonClick: Boolean
    ): LinkedHashMap<String, String> {
        // Only the two delivery-phase scenarios carry a day count; Deeplink and None send the
        // scenario name alone.
        val showDays: Boolean = when (takeoverScenario) {
            IntentKey.CardActivationTakeover.Scenario.FirstPhaseDaysAfterDelivery -> true
            IntentKey.CardActivationTakeover.Scenario.SecondPhaseDaysAfterDelivery -> true
            IntentKey.CardActivationTakeover.Scenario.Deeplink -> false
            IntentKey.CardActivationTakeover.Scenario.None -> false
        }
        val scenario: String = when (takeoverScenario) {
            IntentKey.CardActivationTakeover.Scenario.FirstPhaseDaysAfterDelivery -> CARD_ACTIVATION_TAKEOVER_SCENARIO_FIRST_PHASE_DAYS
            IntentKey.CardActivationTakeover.Scenario.SecondPhaseDaysAfterDelivery -> CARD_ACTIVATION_TAKEOVER_SCENARIO_SECOND_PHASE_DAYS
            IntentKey.CardActivationTakeover.Scenario.Deeplink -> CARD_ACTIVATION_TAKEOVER_SCENARIO_DEEPLINK
            IntentKey.CardActivationTakeover.Scenario.None -> CARD_ACTIVATION_TAKEOVER_SCENARIO_NONE
        }
        val properties: MutableMap<String, String> = mutableMapOf(
            CARD_ACTIVATION_TAKEOVER_PROPERTY_NAME to scenario
        )
        if (showDays) {
            // The else branch is needed only to make the when exhaustive, because showDays has
            // already limited this block to the two phase scenarios.
            properties[CARD_ACTIVATION_TAKEOVER_PROPERTY_DAYS] = when (takeoverScenario) {
                IntentKey.CardActivationTakeover.Scenario.FirstPhaseDaysAfterDelivery ->
                    cardUpgradeConfigVars.cardActivationTakeoverFirstPhaseDays2.toString()
                IntentKey.CardActivationTakeover.Scenario.SecondPhaseDaysAfterDelivery ->
                    cardUpgradeConfigVars.cardActivationTakeoverSecondPhaseDays2.toString()
                else -> ""
            }
        }
        // The flag picks between the click and view funnel steps, so one builder serves both
        // events.
        val funnelStep = if (isButtonClick) {
            RalvoRioCardFunnelAnalytics.FunnelStep.ClickCardActivationEntrypoint
        } else {
            RalvoRioCardFunnelAnalytics.FunnelStep.ViewCardActivationEntrypoint
        }
        // Map plus keeps left-then-right insertion order, and the LinkedHashMap copy preserves it;
        // if a funnel key matches scenarioName or days, the funnel value replaces it.
        return LinkedHashMap(properties + cardFunnelAnalytics.buildProperties(funnelStep))
    }
}
