package com.ralvorio.ddupgrade.directdeposit.compose

/**
 * Taps of the direct deposit verified modal (ErrorModal): its "My direct deposit" button, and the
 * dismiss that goes back.
 */
sealed class DirectDepositInteractionEvents {
    object MyDirectDeposit : DirectDepositInteractionEvents()
    object Back : DirectDepositInteractionEvents()
}
