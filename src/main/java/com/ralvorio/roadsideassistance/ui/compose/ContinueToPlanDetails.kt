package com.ralvorio.roadsideassistance.ui.compose

import com.ralvorio.roadsideassistance.RoadsideAssistanceViewModel

internal fun ContinueToPlanDetails(model: RoadsideAssistanceViewModel) {
    // The same plan is used for the tracking event and the plan detail update. The screen moves to
    // the details page once its view state is the plan details page.
    model.roadsideAssistanceTracker.onReviewDetailsCTA("Continue", model.funnelType, model._landingPageViewState.value.plan)
    RoadsideAssistanceViewModel.updatePlanDetailState(model, model._landingPageViewState.value.plan)
}
