/*
 * Builds the starting state for the exit-onboarding modal from an optional product and the screen
 * the modal was opened from. The two values are supplied at runtime through the assisted factory,
 * while the tracking manager and product mapper come from injection. The state is computed once,
 * in the constructor, and nothing in this class writes to it afterward.
 */
package com.ralvorio.onboarding.ui.onboard

import androidx.lifecycle.ViewModel
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.onboarding.multiproduct.productselector.data.MultiProductMapper
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.ScreenContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow

class ExitOnboardingModalViewModel @AssistedInject constructor(
    internal val trackingManager: TrackingManager,
    multiProductMapper: MultiProductMapper,
    @Assisted product: EnrollmentProduct?,
    @Assisted screenContext: ScreenContext
) : ViewModel() {
    /**
     * When product is null, null is passed to the mapper's text lookup, and the resulting text
     * becomes productName.
     */
    val state: MutableStateFlow<ExitOnboardingModalViewState> = MutableStateFlow(
        ExitOnboardingModalViewState(
            product,
            multiProductMapper.textForProduct(product?.value),
            isComingFromHomeScreen = when (screenContext) {
                // Only these five contexts set isComingFromHomeScreen to true; any other context
                // falls through to false.
                ScreenContext.HomeScreen,
                ScreenContext.ProductDiscovery,
                ScreenContext.DeepLinkHomeScreen,
                ScreenContext.MaxInfo,
                ScreenContext.MoveMoney -> true

                else -> false
            }
        )
    )

    @AssistedFactory
    interface Factory {
        fun create(
            product: EnrollmentProduct?,
            screenContext: ScreenContext
        ): ExitOnboardingModalViewModel
    }
}
