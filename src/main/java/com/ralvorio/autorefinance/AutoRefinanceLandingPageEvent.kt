package com.ralvorio.autorefinance

/**
 * Navigation requests the landing page view model sends to its screen.
 */
sealed class AutoRefinanceLandingPageEvent {
    /**
     * This event carries no information, thus object; it asks the client to show the legal
     * fragment.
     */
    data object ShowLegalFragment : AutoRefinanceLandingPageEvent()

    /**
     * This event is meant to end the flow without continuing.
     */
    data object Exit : AutoRefinanceLandingPageEvent()
}
