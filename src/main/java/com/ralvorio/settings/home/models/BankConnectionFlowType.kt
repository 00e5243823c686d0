/*
 * Names three alternative bank connection flows; it carries no behaviour.
 */
package com.ralvorio.settings.home.models

internal enum class BankConnectionFlowType {
    Plaid,

    Native,

    DirectIntegration
}
