/*
 * Loads the home state model and lets the cash-out link use case decide whether to emit the
 * cash-out link intercept event.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.core.Result
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal suspend fun HomeNavigationViewModel.showCashOutLinkInterceptIfEligible() {
    (homeRepository.getHomeStateModel() as? Result.Success)?.data?.apply {
        // A failed load, null enrollment or null summaries skips the use case entirely.
        productEnrollment?.funnelSummaries?.let { funnelSummaries ->
            if (shouldShowCashOutLinkInterceptUseCase.shouldShow(funnelSummaries)) {
                navigationEvents setSingleEventValue HomeNavigationEvent.ShowCashOutLinkIntercept
            }
        }
    }
}
