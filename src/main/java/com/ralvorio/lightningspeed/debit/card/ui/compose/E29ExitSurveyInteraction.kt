/*
 * Models exit survey events: picking the option at an index, dismissing, or submitting.
 */
package com.ralvorio.lightningspeed.debit.card.ui.compose

sealed interface E29ExitSurveyInteraction {
    data class OnOptionSelected(val index: Int) : E29ExitSurveyInteraction
    data object OnDismiss : E29ExitSurveyInteraction
    data object OnSubmit : E29ExitSurveyInteraction
}
