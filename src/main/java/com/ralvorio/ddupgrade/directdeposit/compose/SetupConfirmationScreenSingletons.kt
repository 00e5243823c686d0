/*
 * Provides one lambda for each of the email and HR ConfirmationScreen cases, and each renders
 * SetupConfirmationScreen for its case with an empty callback.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable

internal object SetupConfirmationScreenSingletons {
    @JvmField
    val emailConfirmationLambda: @Composable () -> Unit = {
        SetupConfirmationScreen(ConfirmationScreen.EmailConfirmation, {})
    }
    
    @JvmField
    val hrConfirmationLambda: @Composable () -> Unit = {
        SetupConfirmationScreen(ConfirmationScreen.HRConfirmation, {})
    }
}
