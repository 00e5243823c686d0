/*
 * Defines the dashboard's one-off effects as a sealed interface: a toast with literal text, an
 * error given as a string resource id, and navigations that carry card details or prepared
 * edit-split data.
 */
package com.ralvorio.unifiedpayrouter.dashboard

import com.ralvorio.routing.RalvoRioCardDetails
import com.ralvorio.unifiedpayrouter.editpaysplit.EditPaySplitData

sealed interface DashboardSideEffect {
    data class ShowToastMessage(val message: String) : DashboardSideEffect
    data class GoToCardActivation(val cardDetails: RalvoRioCardDetails) : DashboardSideEffect
    data class ShowError(val messageResId: Int) : DashboardSideEffect
    data class NavigateToEditPaySplit(val data: EditPaySplitData) : DashboardSideEffect
}
