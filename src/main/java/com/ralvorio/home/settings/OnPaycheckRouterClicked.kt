/*
 * Chooses which paycheck screen opens on click, either the payroll work profile or the paycheck
 * router, from enrollment checks and payroll config.
 */
package com.ralvorio.home.settings

import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

fun HomeSettingsViewModel.onPaycheckRouterClicked() {
    viewModelScope.launch {
        // A missing or failed enrolled-products value counts as no card enrolled.
        val enrolledProducts = productRepository.enrolledProducts().first()?.dataOrNull()
        val cardProductEnrolled = enrolledProducts?.isRalvoRioCardEnrolled ?: false
        // A failed payroll check counts as not enrolled.
        val eipEnrolled = when (val result = isActiveRalvoRioPayrollUseCase.execute()) {
            is Result.Failure -> false
            is Result.Success -> result.data
        }
        val eipConfigured = ralvoRioPayrollConfig.isEnabled()

        // The work profile opens only if payroll is enabled, the user is payroll-enrolled and has
        // no card; with a card enrolled, the router opens instead.
        if (eipConfigured && !cardProductEnrolled && eipEnrolled) {
            setSingleEventValue(events, HomeSettingsEvent.ShowRalvoRioPayrollWorkProfile(ralvoRioPayrollConfig.workProfile()))
        } else {
            setSingleEventValue(events, HomeSettingsEvent.ShowPaycheckRouter)
        }
    }
}
