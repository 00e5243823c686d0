/*
 * Holds the text, icons and display flags for an explainer screen with four steps, a disclosures
 * bottom sheet, a call to action and a disclaimer. Every field is read-only, so a changed state is
 * made by copying an instance with new values.
 */
package com.ralvorio.onboarding.card.shared

import androidx.annotation.DrawableRes
import com.ralvorio.design_system.resources.ImageData

data class ExplainerViewState(
    val loading: Boolean = false,
    val pageTitle: String = "",
    val pageSubtitle: String = "",
    val stepOneTitle: String = "",
    val stepOneDescription: String = "",
    val stepTwoTitle: String = "",
    val stepTwoDescription: String = "",
    val stepThreeTitle: String = "",
    val stepThreeDescription: String = "",
    val stepThreeClickableText: String = "",
    val stepFourTitle: String = "",
    val stepFourDescription: String = "",
    val showViewDisclosuresSheet: Boolean = false,
    val viewDisclosuresBottomSheetTitle: String = "",
    val viewDisclosuresBottomSheetDescription: String = "",
    val ctaTitle: String = "",
    val disclaimerText: String = "",
    val disclaimerClickableText: String = "",
    @DrawableRes val illustration: Int? = null,
    val stepOneIcon: ImageData,
    val stepTwoIcon: ImageData,
    val stepThreeIcon: ImageData? = null,
    val stepFourIcon: ImageData? = null,
    val connectStepThree: Boolean = false,
    val removeIllustrationPadding: Boolean = false,
    val useTransparentStatusBar: Boolean = false,
    val showCloseButton: Boolean = false
)
