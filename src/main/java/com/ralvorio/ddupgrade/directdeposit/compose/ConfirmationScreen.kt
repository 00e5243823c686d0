/*
 * Sealed set of the two confirmation screens: email and HR.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

sealed class ConfirmationScreen {
    object EmailConfirmation : ConfirmationScreen()
    object HRConfirmation : ConfirmationScreen()
}
