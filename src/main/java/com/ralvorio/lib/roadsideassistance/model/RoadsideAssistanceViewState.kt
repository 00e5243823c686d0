/*
 * Enumerates the three roadside assistance screens; the plan details and success pages carry the
 * data they display.
 */
package com.ralvorio.lib.roadsideassistance.model

sealed class RoadsideAssistanceViewState {
    object LandingPage : RoadsideAssistanceViewState()
    data class PlanDetailsPage(val planDetails: RoadsideAssistancePlanDetails) : RoadsideAssistanceViewState()
    data class SuccessPage(val state: RoadsideAssistanceSuccessPageState) : RoadsideAssistanceViewState()
}
