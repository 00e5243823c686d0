/*
 * Routes a cash-out entry point to the cash-out click handler when cash-out is enabled, otherwise
 * to payroll cash-out for active payroll users when that config is on, and otherwise to the
 * value-prop screen.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal suspend fun HomeNavigationViewModel.goToCashOutOrOnboarding() {
    if (isCashOutEnabled()) {
        handleCashoutClick()
    } else {
        val isActivePayrollUser =
            homeNavigationModel.value?.isActivePayrollUser ?: false
        if (isActivePayrollUser && cashOutPayrollConfig.isEnabled) {
            navigateToPayrollCashout()
        } else {
            navigationEvents.setSingleEventValue(HomeNavigationEvent.GoToCashOutValueProp)
        }
    }
}
