/*
 * Backs the quick cash confirmation sheet. It holds the sheet's UI state in a StateFlow and
 * one-shot events in LiveData wrapped as SingleEvent, and it sends analytics for the sheet's CTA
 * and links. Its internal members are used by the fetchUrl extension, which switches loading on
 * mutableSheetState and posts an OpenUrl event; onResume then clears loading when the user
 * returns. Each analytics call tags the event with a funnel label derived from the source given to
 * Factory.create.
 */
package com.ralvorio.quickcash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.configvars.quickcash.QuickCashConfigVars
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.quickcash.compose.QuickCashSheetState
import com.ralvorio.routing.FragmentKey.QuickCash.QuickCashSource
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class QuickCashViewModel(
    private val source: QuickCashSource,
    internal val configVars: QuickCashConfigVars,
    internal val publicUserGuidUseCase: GetPublicUserGuidUseCase,
    internal val loggerManager: LoggerManager,
    private val trackingManager: TrackingManager,
) : ViewModel() {
    interface Factory {
        fun create(source: QuickCashSource): QuickCashViewModel
    }

    internal val _events = MutableLiveData<SingleEvent<QuickCashEvent>>()
    val events: LiveData<SingleEvent<QuickCashEvent>>
        get() = _events

    /**
     * The sheet starts out not loading, with its content and CTA read from config vars once at
     * construction. Later updates derive each new value from the current one through
     * QuickCashSheetState.withLoading.
     */
    internal val mutableSheetState =
        MutableStateFlow(
            QuickCashSheetState(
                loading = false,
                sheetIcon = R.drawable.ic_arrow_outward,
                sheetContent = configVars.sheetContent(),
                sheetCta = configVars.sheetCta(),
            ),
        )
    val sheetState: StateFlow<QuickCashSheetState> = mutableSheetState

    companion object {}

    /** Back from the launched custom tab the sheet is shown ready again, not loading. */
    fun onResume() {
        mutableSheetState.value = QuickCashSheetState.withLoading(mutableSheetState.value, false)
    }

    /**
     * Maps the entry point to the funnelType analytics label. A DeepLink whose campaign is "email"
     * or "push" is reported as "email"; any other campaign is reported as "deep link".
     */
    private fun sourceLabel(source: QuickCashSource): String =
        when (source) {
            is QuickCashSource.DiscoveryPageV2 -> "product discovery see more list v2"
            is QuickCashSource.PromoCard -> "promo card"
            is QuickCashSource.DeepLink -> if (source.deepLinkCampaign == "email" || source.deepLinkCampaign == "push") "email" else "deep link"
            is QuickCashSource.CreditMonitoringCrossSell -> "credit-monitoring-cross-sell"
            is QuickCashSource.OLP -> "offers-list-preview-home"
        }

    fun trackConfirmationCta(buttonContext: String) {
        trackingManager.trackElementInteraction(
            elementName = "Quick Cash Confirmation Sheet CTA",
            screenName = "Quick Cash Confirmation Sheet",
            parameters =
                mapOf(
                    "buttonContext" to buttonContext,
                    "funnelType" to sourceLabel(source),
                ),
        )
    }

    /**
     * The URL is sent under the linkText key, next to the same funnelType used by the CTA event.
     */
    fun trackLinkClick(linkUrl: String) {
        trackingManager.trackElementInteraction(
            elementName = "Quick Cash Link",
            screenName = "Quick Cash Confirmation Sheet",
            parameters =
                mapOf(
                    "linkText" to linkUrl,
                    "funnelType" to sourceLabel(source),
                ),
        )
    }
}
