/*
 * Lists the one-shot effects the activity list screen asks its view layer to perform: navigation,
 * bottom sheets and error display. Object cases carry no data, and each data class carries the
 * activity, error or routing key its handler needs.
 */
package com.ralvorio.accountactivity.screens.activitylist.views

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.routing.FragmentKey

sealed class ActivityListEvent {
    data object GoBack : ActivityListEvent()
    object ShowFilterBottomSheet : ActivityListEvent()
    object GoToRestoreAndRecoveries : ActivityListEvent()
    data object GoToManageAutoPay : ActivityListEvent()
    data object GoToReferral : ActivityListEvent()
    object ShowRescheduleDebitBottomSheet : ActivityListEvent()
    data class ShowActivityDetails(val activity: DomainRalvorioAccountActivity) : ActivityListEvent()
    data class ShowErrorMessage(val error: RalvorioException) : ActivityListEvent()
    data class ShowLsUpgradeBottomSheet(val key: FragmentKey.LsUpgradeBottomSheet) : ActivityListEvent()
}
