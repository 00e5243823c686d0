/*
 * Derives the bottom navigation visibility from the current user state, changing only the tip menu
 * flag and returning every other field as it was passed in.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.BottomNavigationVisibility
import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary
import com.ralvorio.data.home.model.hasCashOutWithStatus
import com.ralvorio.data.home.model.hasProductWithStatus
import com.ralvorio.data.home.state.UserState

internal fun bottomNavigationVisibilityFlow(
    bottomNavigationVisibility: BottomNavigationVisibility,
    userStateFlow: UserState,
): BottomNavigationVisibility {
    // Any state other than UserState.Data becomes null here, which leads to the early return
    // below.
    val currentUserState = userStateFlow as? UserState.Data

    // Without loaded home data the visibility stays as it is
    val homeStateModel = currentUserState?.data ?: return bottomNavigationVisibility

    val activeFunnelSummary = homeStateModel.productEnrollment?.funnelSummaries

    // The tip menu is hidden only when funnel summaries exist and both the cash-out check and the
    // "CashOutABC" product check report Ineligible; a null summary list or any other status keeps
    // it shown.
    return bottomNavigationVisibility.copy(
        showTipMenu =
            !(
                activeFunnelSummary != null &&
                    activeFunnelSummary.hasCashOutWithStatus(ProductEnrollmentFunnelSummary.Status.Ineligible) &&
                    activeFunnelSummary.hasProductWithStatus("CashOutABC", ProductEnrollmentFunnelSummary.Status.Ineligible)
            ),
    )
}
