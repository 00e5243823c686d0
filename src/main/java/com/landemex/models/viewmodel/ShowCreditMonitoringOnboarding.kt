/*
 * Unconditionally emits a single-shot event that sends Home to credit monitoring onboarding.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

private fun HomeNavigationViewModel.showCreditMonitoringOnboarding() {
    navigationEvents setSingleEventValue HomeNavigationEvent.GoToCreditMonitoringOnboarding
}
