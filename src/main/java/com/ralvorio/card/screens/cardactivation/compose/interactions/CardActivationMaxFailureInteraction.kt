package com.ralvorio.card.screens.cardactivation.compose.interactions

/**
 * Sealed, so a when over these taps must handle both buttons.
 */
sealed interface CardActivationMaxFailureInteraction {

    /**
     * Button pressed - "Dismiss"
     */
    data object DismissPressed : CardActivationMaxFailureInteraction

    /**
     * Button pressed - "Contact Support"
     * */
    data object ContactSupportPressed : CardActivationMaxFailureInteraction
}
