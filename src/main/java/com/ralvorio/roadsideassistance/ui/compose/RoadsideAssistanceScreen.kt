/*
 * Picks one of two pages from the view model's planDetailState. While that state is null, the plan
 * selection page is shown with pageState and emailState, and once it holds details the details
 * page replaces it. Each flow is collected with collectAsState, so a new value recomposes the
 * screen.
 */
package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.ralvorio.roadsideassistance.RoadsideAssistanceViewModel

@Composable
fun RoadsideAssistanceScreen(
    model: RoadsideAssistanceViewModel,
    onNavigateMembershipAgreement: () -> Unit,
    onNavigatePrivacyPolicy: () -> Unit
) {
    val pageState by model.landingPageViewState.collectAsState()
    val emailState by model.emailState.collectAsState()
    val planDetails by model.planDetailState.collectAsState()

    // Copied into a local val because a delegated property cannot be smart-cast, and the null
    // check below needs that.
    val details = planDetails
    if (details == null) {
        // Plan selection with email entry
        RoadsideAssistancePlanSelectionPage(
            pageState = pageState,
            emailState = emailState,
            onSelectPlan = { ApplySelectedPlan(model, it) },
            onEmailChange = { UpdateEmail(model, it) },
            onContinue = { ContinueToPlanDetails(model) },
            onNavigateBack = NavigateBack(model)
        )
    } else {
        RoadsideAssistancePlanDetailsPage(
            details = details,
            onNavigateBack = NavigateBack(model),
            onNavigateMembershipAgreement = { onNavigateMembershipAgreement() },
            onNavigatePrivacyPolicy = { onNavigatePrivacyPolicy() },
            onStartEnrollment = model::onStartEnrollment
        )
    }
}
