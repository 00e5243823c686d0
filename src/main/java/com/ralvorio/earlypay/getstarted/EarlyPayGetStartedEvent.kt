/*
 * Events the view model publishes, which the fragment hands to its handler.
 */
package com.ralvorio.earlypay.getstarted

sealed interface EarlyPayGetStartedEvent {
    data class OnOpenUrl(val url: String) : EarlyPayGetStartedEvent
    object OnContinue : EarlyPayGetStartedEvent
}
