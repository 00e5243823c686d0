/*
 * Immutable snapshot of the splash screen. The per-page lists line up with carouselSize,
 * animationStage selects banner or carousel, and updates are made by copy.
 */
package com.landemex.features.splash

import androidx.annotation.ColorInt

import com.ralvorio.design_system.components.shared.label.DSLabel

data class BrandedSplashViewState(
    val carouselSize: Int,
    @ColorInt val pillColor: List<Int>,
    val tagTitle: List<String>,
    val valuePropText: List<String>,
    val valuePropTypography: DSLabel.Typography,
    val disclaimerText: String,
    val disclaimerLinkTexts: List<String>,
    val disclaimerLinks: List<String>,
    val animationStage: AnimationStage
) {
    enum class AnimationStage {
        Banner,
        Carousel
    }
}
