/*
 * Reports the chosen plan to the tracker with the funnel type, then stores it by copying the
 * current landing page view state.
 */
package com.ralvorio.roadsideassistance.ui.compose

import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistancePlan
import com.ralvorio.roadsideassistance.RoadsideAssistanceViewModel

internal fun ApplySelectedPlan(model: RoadsideAssistanceViewModel, plan: RoadsideAssistancePlan) {
    model.roadsideAssistanceTracker.onSelectPlan(model.funnelType, plan)
    model._landingPageViewState.value = model._landingPageViewState.value.copy(plan = plan)
}
