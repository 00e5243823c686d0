/*
 * Closed set of two stateless events, each one shared object.
 */
package com.ralvorio.onboarding.homesweethome.models

sealed interface HomeSweetHomeEvent {
    data object OnAddItNowClicked : HomeSweetHomeEvent
    data object OnDismiss : HomeSweetHomeEvent
}
