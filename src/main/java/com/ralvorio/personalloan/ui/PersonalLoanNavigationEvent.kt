package com.ralvorio.personalloan.ui

/**
 * Navigation requests. OpenUrl pairs the URL with a webviewRumDomain string.
 */
sealed interface PersonalLoanNavigationEvent {
    /** Open a URL. */
    data class OpenUrl(
        val url: String,
        val webviewRumDomain: String,
    ) : PersonalLoanNavigationEvent

    /** Close the Personal Loan page. */
    data object ClosePage : PersonalLoanNavigationEvent
}
