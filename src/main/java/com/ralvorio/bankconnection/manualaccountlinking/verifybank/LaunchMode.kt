/*
 * Lists the three flows the verify-bank screen can be launched for.
 */
package com.ralvorio.bankconnection.manualaccountlinking.verifybank

enum class LaunchMode {
    EarlyPayManualAccount,
    CashoutPaycheckAccount,
    CashoutAutoSelectManual,
}
