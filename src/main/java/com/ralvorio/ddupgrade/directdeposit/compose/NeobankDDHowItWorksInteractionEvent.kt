/*
 * Lists the two user actions that the explainer screen and the error modal report.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

enum class NeobankDDHowItWorksInteractionEvent {
    OnBackPressed,
    OnCheckSetupPressed,
}
