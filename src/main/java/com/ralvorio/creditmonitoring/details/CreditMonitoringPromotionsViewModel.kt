/*
 * Loads the promotion placement for the credit monitoring screen and holds it in state flows for
 * the UI. loadPromotions does nothing when the promo-card config flag is off or a load is already
 * running. Otherwise it starts a coroutine in viewModelScope that calls the promotions use case
 * and stores the result. The loading flag brackets the request, and placement ends as null on
 * failure or when no promotions come back. Dagger builds each instance through the assisted
 * Factory, which receives screenContext, while the other dependencies are injected.
 */
package com.ralvorio.creditmonitoring.details

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.promotions.CreditMonitoringPromoCardConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.getVersionName
import com.ralvorio.promotions.domain.models.AppNavigationAction
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.PlacementId
import com.ralvorio.promotions.domain.usecases.TrackPromotionUiEventUseCase
import com.ralvorio.promotions.presentation.usecases.GetPromotionsWithPropertiesUseCase
import com.ralvorio.routing.IntentKey
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CreditMonitoringPromotionsViewModel @AssistedInject constructor(
    @Assisted val screenContext: IntentKey.CreditMonitoringDetails.ScreenContext,
    val applicationContext: Context,
    creditMonitoringPromoCardConfigVars: CreditMonitoringPromoCardConfigVars,
    val getPromotionsUseCase: GetPromotionsWithPropertiesUseCase,
    val trackPromotionUiEventUseCase: TrackPromotionUiEventUseCase,
) : ViewModel() {

    /**
     * screenContext is supplied at creation time by the caller; applicationContext, config vars
     * and the use cases come from the Dagger graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(screenContext: IntentKey.CreditMonitoringDetails.ScreenContext): CreditMonitoringPromotionsViewModel
    }

    /**
     * Null means nothing to show, whether nothing is loaded yet, the request failed or the result
     * had no promotions.
     */
    private val placementState = MutableStateFlow<Placement?>(null)
    /**
     * This exposes the same MutableStateFlow object, not a read-only view of it.
     */
    val placement = placementState

    private val loadingState = MutableStateFlow(false)
    val loading = loadingState

    internal val navigationEvents = MutableLiveData<CreditMonitoringPromoCardNavigationEvent>()
    val navigationEventsView = navigationEvents

    /**
     * The config value is read once, at construction, so a later config change does not affect an
     * existing instance.
     */
    val isPromoCardEnabled: Boolean = creditMonitoringPromoCardConfigVars.isCreditMonitoringPromoCarouselEnabled()

    fun loadPromotions() {
        if (!isPromoCardEnabled) {
            return
        }

        // This skips overlapping loads; the flag is raised at the start of the coroutine and
        // cleared only in the finally block.
        if (loadingState.value) {
            return
        }

        viewModelScope.launch {
            loadingState.value = true

            try {
                // The request is keyed by app version, the fixed CreditMonitoringScreen placement
                // and the enum name of screenContext.
                when (
                    val result = getPromotionsUseCase.execute(
                        versionName = applicationContext.getVersionName(),
                        placementId = PlacementId.CreditMonitoringScreen,
                        screenContext = screenContext.name,
                    )
                ) {
                    is Try.Failure -> {
                        placementState.value = null
                    }

                    is Try.Success -> {
                        // A successful but empty result maps to null, so observers treat "no
                        // promotions" the same as a failure.
                        placementState.value = result.value.takeUnless { it.promotions.isEmpty() }
                    }
                }
            } finally {
                // Clearing the flag in finally also covers exceptions and coroutine cancellation;
                // otherwise a thrown call would block every later loadPromotions.
                loadingState.value = false
            }
        }
    }

    companion object {
        /**
         * There are six navigation actions, kept as an internal set on the companion.
         */
        internal val excludedNavigationActions = setOf(
            AppNavigationAction.PRIVONOR,
            AppNavigationAction.AUTO_INSURANCE,
            AppNavigationAction.REFERRAL_INCENTIVE,
            AppNavigationAction.AFFORDABLE_BENEFITS,
            AppNavigationAction.PERSONAL_LOAN,
            AppNavigationAction.PREVI_MOBILE,
        )
    }
}
