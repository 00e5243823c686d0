/*
 * Lists, as a closed set, the user actions an early-pay explainer screen can report, so a when
 * over them can be exhaustive.
 */
package com.ralvorio.ddupgrade.payroll.models

sealed class PayrollEarlyPayExplainerEvent {
    data object PrimaryButtonPressed : PayrollEarlyPayExplainerEvent()
    data object OnExitButtonPressed : PayrollEarlyPayExplainerEvent()
    data object ModalDismissed : PayrollEarlyPayExplainerEvent()
    data class ECommunicationsLinkPressed(val url: String = "") : PayrollEarlyPayExplainerEvent()
    data object ModalSecondaryButtonPressed : PayrollEarlyPayExplainerEvent()
}
