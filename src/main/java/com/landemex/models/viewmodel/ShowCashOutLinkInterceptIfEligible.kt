package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.core.Result
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.ui.util.livedata.setSingleEventValue

private suspend fun HomeNavigationViewModel.showCashOutLinkInterceptIfEligible() {
    (getHomeStateModel(homeRepository) as? Result.Success)?.value?.apply {
        // A failed home-state load, or missing enrollment or funnel summaries, emits nothing. The
        // use case only receives non-null summaries.
        productEnrollment?.funnelSummaries?.let { funnelSummaries ->
            if (shouldShowCashOutLinkInterceptUseCase(funnelSummaries)) {
                navigationEvents setSingleEventValue HomeNavigationEvent.ShowCashOutLinkIntercept
            }
        }
    }
}
