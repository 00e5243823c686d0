/*
 * Holds the branded splash screen's state as a StateFlow that only this view model writes. On
 * creation it records an experiment variant and builds a fixed initial state in the Banner stage.
 * Once the view reports the banner animation has ended, onBannerAnimationFinished moves the state
 * to Carousel.
 */
package com.landemex.features.splash

import androidx.lifecycle.ViewModel

import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.platform.services.analytics.TrackingManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class BrandedSplashViewModel(
    internal val trackingManager: TrackingManager
) : ViewModel() {
    private val _state: MutableStateFlow<BrandedSplashViewState>
    val state: StateFlow<BrandedSplashViewState>

    init {
        // Runs once per view model instance, so a recreated view model records the variant again.
        trackingManager.trackExperimentVariant("mlpd_e03_variant", "variant_2", "Branded Onboarding - Landing page")
        val colors = listOf(0xffd5c2fe.toInt(), 0xff7891fa.toInt(), 0xffccfcd1.toInt(), 0xffffe33b.toInt())
        // Titles carry inline <br/> and <b> markup that the view must render as HTML. Four titles
        // and four colours match carouselSize = 4, so change them together.
        val valuePropTitles = listOf("Your pay<br/><b>any day</b>", "Your paycheck<br/><b>early</b>", "Your credit<br/><b>on track</b>", "The <b>most<br/>loved</b> way<br/>to get paid")
        _state = MutableStateFlow(
            BrandedSplashViewState(
                carouselSize = 4,
                pillColor = colors,
                tagTitle = emptyList(),
                valuePropText = valuePropTitles,
                valuePropTypography = DSLabel.Typography.Marketing.Display(DSLabel.Typography.Marketing.Display.Size.Small),
                disclaimerText = "",
                disclaimerLinkTexts = emptyList(),
                disclaimerLinks = emptyList(),
                animationStage = BrandedSplashViewState.AnimationStage.Banner
            )
        )
        // Exposes the same flow read-only, so observers cannot change the state.
        state = _state
    }

    /** The banner has played out: the carousel takes over. */
    fun onBannerAnimationFinished() {
        // copy keeps every other field. A repeat call produces an equal state, which StateFlow
        // does not emit again.
        _state.update { it.copy(animationStage = BrandedSplashViewState.AnimationStage.Carousel) }
    }
}
