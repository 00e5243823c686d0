/*
 * Immutable snapshot of everything the explainer screen renders: page copy, sheet copy and two
 * sheet-visibility flags.
 */
package com.ralvorio.earlypay.getstarted

/**
 * Every string defaults to empty and both sheet flags to false, so the default instance renders
 * blank text with both sheets closed.
 */
data class EarlyPayGetStartedViewState(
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
    val showHowItWorksSheet: Boolean = false,
    val howItWorksBottomSheetTitle: String = "",
    val howItWorksBottomSheetDescription: String = "",
    val showViewDisclosuresSheet: Boolean = false,
    val viewDisclosuresBottomSheetTitle: String = "",
    val viewDisclosuresBottomSheetDescription: String = "",
    val ctaTitle: String = ""
)
