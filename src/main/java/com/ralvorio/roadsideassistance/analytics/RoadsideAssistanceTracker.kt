/*
 * Declares the analytics callbacks for a roadside assistance purchase funnel, grouped by screen:
 * plan picking with its review details, email entry, and success. Every callback takes the funnel
 * type, and seven of the twelve also take the selected plan.
 */
package com.ralvorio.roadsideassistance.analytics

import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceFunnelType
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistancePlan

interface RoadsideAssistanceTracker {
    fun onViewPickPlanPage(funnelType: RoadsideAssistanceFunnelType)
    /**
     * buttonContext is free text that the implementation passes through unchanged under the
     * buttonContext key.
     */
    fun onReviewDetailsCTA(buttonContext: String, funnelType: RoadsideAssistanceFunnelType, selectedOption: RoadsideAssistancePlan)
    fun onLearnMoreFromPlanDetailsCTA(funnelType: RoadsideAssistanceFunnelType, selectedOption: RoadsideAssistancePlan)
    fun onTermsAndConditionsFromPlanDetailsCTA(funnelType: RoadsideAssistanceFunnelType, selectedOption: RoadsideAssistancePlan)
    fun onPickPlanElementInteraction(buttonContext: String, funnelType: RoadsideAssistanceFunnelType, selectedOption: RoadsideAssistancePlan)
    fun onSelectPlan(funnelType: RoadsideAssistanceFunnelType, selectedOption: RoadsideAssistancePlan)

    /**
     * The email page's link callbacks take no plan, only the funnel type.
     */
    fun onViewEmailPage(funnelType: RoadsideAssistanceFunnelType)
    fun onPrivacyPolicyCTA(funnelType: RoadsideAssistanceFunnelType)
    fun onTermsAndConditionsCTA(funnelType: RoadsideAssistanceFunnelType)
    fun onEmailElementInteraction(buttonContext: String, funnelType: RoadsideAssistanceFunnelType, selectedOption: RoadsideAssistancePlan)

    fun onViewSuccessPage(funnelType: RoadsideAssistanceFunnelType, selectedOption: RoadsideAssistancePlan)
    /**
     * Unlike onViewSuccessPage, this interaction takes no selected plan.
     */
    fun onSuccessElementInteraction(buttonContext: String, funnelType: RoadsideAssistanceFunnelType)
}
