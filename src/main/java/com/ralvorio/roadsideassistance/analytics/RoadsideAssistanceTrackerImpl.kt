/*
 * Implements the roadside assistance tracker by turning each callback into exactly one call on the
 * injected TrackingManager. Page views go through trackScreen with a parameter map. Button and
 * link events go through trackInteraction with an event name, a screen label and a parameter map.
 * Two private mappers turn a plan into the strings sent as parameters. The class keeps no state
 * beyond the manager, so call order does not change what each call sends.
 */
package com.ralvorio.roadsideassistance.analytics

import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceFunnelType
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistancePlan
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tools.analytics.trackScreen

internal class RoadsideAssistanceTrackerImpl(@JvmField val trackingManager: TrackingManager) : RoadsideAssistanceTracker {
    /**
     * Maps a plan to its selectedOption value, for example TRAVEL becomes "Travel". The when has
     * no else branch, so a new plan value will not compile until it gets a label here.
     */
    private fun RoadsideAssistancePlan.toAnalyticsParam(): String = when (this) {
        RoadsideAssistancePlan.LOCAL -> "Local"
        RoadsideAssistancePlan.TRAVEL -> "Travel"
    }

    /**
     * Screen views for this page send a map with the single key funnelType.
     */
    override fun onViewPickPlanPage(funnelType: RoadsideAssistanceFunnelType) =
        trackingManager.trackScreen("Roadside Pick Plan Page", mapOf("funnelType" to funnelType.value))

    /**
     * Reported under the "Roadside Pick Plan Review Details" screen label, although its parameters
     * match onPickPlanElementInteraction.
     */
    override fun onReviewDetailsCTA(buttonContext: String, funnelType: RoadsideAssistanceFunnelType, selectedOption: RoadsideAssistancePlan) {
        trackingManager.trackInteraction(
            "Roadside Pick Plan Review Details CTA",
            "Roadside Pick Plan Review Details",
            mapOf(
                "buttonContext" to buttonContext,
                "funnelType" to funnelType.value,
                "selectedOption" to selectedOption.toAnalyticsParam()
            )
        )
    }

    /**
     * Builds the learn-more screenContext from the plan, for example LOCAL becomes "local plan
     * review details". Like toAnalyticsParam, it must cover every plan value.
     */
    private fun RoadsideAssistancePlan.toReviewDetailsAnalytics(): String = when (this) {
        RoadsideAssistancePlan.LOCAL -> "local plan review details"
        RoadsideAssistancePlan.TRAVEL -> "travel plan review details"
    }

    /**
     * This callback sends the plan only inside screenContext and has no selectedOption key, unlike
     * the other plan callbacks.
     */
    override fun onLearnMoreFromPlanDetailsCTA(funnelType: RoadsideAssistanceFunnelType, selectedOption: RoadsideAssistancePlan) {
        trackingManager.trackInteraction(
            "Roadside Learn More CTA",
            "Roadside Pick Plan Review Details",
            mapOf(
                "screenContext" to selectedOption.toReviewDetailsAnalytics(),
                "funnelType" to funnelType.value
            )
        )
    }

    /**
     * Shares the event name "Roadside T&C CTA" with the two email-page link callbacks. Reports
     * tell them apart by screenContext ("Pick Plan" here) and linkText.
     */
    override fun onTermsAndConditionsFromPlanDetailsCTA(funnelType: RoadsideAssistanceFunnelType, selectedOption: RoadsideAssistancePlan) {
        trackingManager.trackInteraction(
            "Roadside T&C CTA",
            "Roadside Pick Plan Review Details",
            mapOf(
                "screenContext" to "Pick Plan",
                "linkText" to "terms and conditions",
                "funnelType" to funnelType.value,
                "selectedOption" to selectedOption.toAnalyticsParam()
            )
        )
    }

    override fun onPickPlanElementInteraction(buttonContext: String, funnelType: RoadsideAssistanceFunnelType, selectedOption: RoadsideAssistancePlan) {
        trackingManager.trackInteraction(
            "Roadside Pick Plan Page CTA",
            "Roadside Pick Plan Page",
            mapOf(
                "buttonContext" to buttonContext,
                "funnelType" to funnelType.value,
                "selectedOption" to selectedOption.toAnalyticsParam()
            )
        )
    }

    /**
     * Sends no buttonContext, so a plan selection differs from other Pick Plan Page CTAs only by
     * its event name and its parameter set.
     */
    override fun onSelectPlan(funnelType: RoadsideAssistanceFunnelType, selectedOption: RoadsideAssistancePlan) {
        trackingManager.trackInteraction(
            "Roadside Pick Plan Selection",
            "Roadside Pick Plan Page",
            mapOf(
                "selectedOption" to selectedOption.toAnalyticsParam(),
                "funnelType" to funnelType.value
            )
        )
    }

    override fun onViewEmailPage(funnelType: RoadsideAssistanceFunnelType) =
        trackingManager.trackScreen("Roadside Enter Email Page", mapOf("funnelType" to funnelType.value))

    /**
     * Same event name and screenContext as onTermsAndConditionsCTA. Only linkText ("privacy
     * policy" versus "terms and conditions") separates the two.
     */
    override fun onPrivacyPolicyCTA(funnelType: RoadsideAssistanceFunnelType) {
        trackingManager.trackInteraction(
            "Roadside T&C CTA",
            "Roadside Enter Email Page",
            mapOf(
                "screenContext" to "Email Enter",
                "linkText" to "privacy policy",
                "funnelType" to funnelType.value
            )
        )
    }

    override fun onTermsAndConditionsCTA(funnelType: RoadsideAssistanceFunnelType) {
        trackingManager.trackInteraction(
            "Roadside T&C CTA",
            "Roadside Enter Email Page",
            mapOf(
                "screenContext" to "Email Enter",
                "linkText" to "terms and conditions",
                "funnelType" to funnelType.value
            )
        )
    }

    /**
     * Unlike the email page's link callbacks, this one also sends the selected plan.
     */
    override fun onEmailElementInteraction(buttonContext: String, funnelType: RoadsideAssistanceFunnelType, selectedOption: RoadsideAssistancePlan) {
        trackingManager.trackInteraction(
            "Roadside Enter Email Page CTA",
            "Roadside Enter Email Page",
            mapOf(
                "buttonContext" to buttonContext,
                "funnelType" to funnelType.value,
                "selectedOption" to selectedOption.toAnalyticsParam()
            )
        )
    }

    /**
     * The only screen view that sends selectedOption as well as funnelType.
     */
    override fun onViewSuccessPage(funnelType: RoadsideAssistanceFunnelType, selectedOption: RoadsideAssistancePlan) =
        trackingManager.trackScreen(
            "Roadside Success Page",
            mapOf("funnelType" to funnelType.value, "selectedOption" to selectedOption.toAnalyticsParam())
        )

    /**
     * Sends buttonContext and funnelType but no selectedOption, although onViewSuccessPage on the
     * same screen does send the plan.
     */
    override fun onSuccessElementInteraction(buttonContext: String, funnelType: RoadsideAssistanceFunnelType) {
        trackingManager.trackInteraction(
            "Roadside Success Page CTA",
            "Roadside Success Page",
            mapOf(
                "buttonContext" to buttonContext,
                "funnelType" to funnelType.value
            )
        )
    }

    companion object
}
