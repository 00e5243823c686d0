package com.ralvorio.onboarding.card.shared.carousel

/**
 * Actions that can be performed from buttons on intro carousel pages.
 * These may trigger bottom sheet navigation from the ViewModel.
 */
sealed interface CarouselPageButtonAction {
    /** User clicked "View FAQs" button on faqs page */
    data object ViewFAQs : CarouselPageButtonAction

    /** User clicked "View Disclosures" button on disclosures page */
    data object ViewDisclosures : CarouselPageButtonAction

    /** User clicked the "How it works" link */
    data object HowItWorks : CarouselPageButtonAction
}
