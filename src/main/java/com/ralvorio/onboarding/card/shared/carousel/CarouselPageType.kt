/*
 * Defines the closed set of onboarding carousel page kinds in two families and ready-made page
 * orderings for each. RalvoRioCard pages are plain singletons. Three EarlyPayCard pages also carry
 * an isInitial flag that marks which page opens the sequence.
 */
package com.ralvorio.onboarding.card.shared.carousel

/**
 * Sealed class representing the different types of carousel pages
 */
sealed class CarouselPageType {
    sealed class RalvoRioCard : CarouselPageType() {
        data object LivePayAccess : RalvoRioCard()
        data object BalanceTicker : RalvoRioCard()
        data object CreditBoost : RalvoRioCard()
        data object Purchases : RalvoRioCard()
        data object ExperimentBalanceTicker : RalvoRioCard()
        data object ExperimentCreditBoost : RalvoRioCard()
        data object GetStartedSteps : RalvoRioCard()

        /**
         * experimentPages has four entries and fullPages has five. Both end with Purchases then
         * GetStartedSteps, while the experiment list opens with the Experiment variants and leaves
         * out LivePayAccess.
         */
        companion object {
            @JvmField
            val experimentPages =
                listOf(ExperimentBalanceTicker, ExperimentCreditBoost, Purchases, GetStartedSteps)

            @JvmField
            val fullPages =
                listOf(LivePayAccess, BalanceTicker, CreditBoost, Purchases, GetStartedSteps)
        }
    }

    sealed class EarlyPayCard : CarouselPageType() {
        data object InControl : EarlyPayCard()
        /**
         * Declares no members and only tags the page classes that carry isInitial.
         */
        interface InitialPageMarker
        /**
         * As a data class, GetPaycheckEarly(true) is not equal to GetPaycheckEarly(false), so an
         * equality check must match the flag as well.
         */
        data class GetPaycheckEarly(val isInitial: Boolean) : EarlyPayCard(), InitialPageMarker
        data class ProgressiveMax(val isInitial: Boolean) : EarlyPayCard(), InitialPageMarker
        data class PayMaxLimit(val isInitial: Boolean) : EarlyPayCard(), InitialPageMarker

        /**
         * In every list here the first page has isInitial true, the second has false, and
         * InControl comes last.
         */
        companion object {
            @JvmField
            val paycheckFirstPages =
                listOf(GetPaycheckEarly(true), PayMaxLimit(false), InControl)

            @JvmField
            val payMaxFirstPages =
                listOf(PayMaxLimit(true), GetPaycheckEarly(false), InControl)

            @JvmField
            val paycheckProgressivePages =
                listOf(GetPaycheckEarly(true), ProgressiveMax(false), InControl)

            @JvmField
            val progressiveFirstPages =
                listOf(ProgressiveMax(true), GetPaycheckEarly(false), InControl)
        }
    }
}
