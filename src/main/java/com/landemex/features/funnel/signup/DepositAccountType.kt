/*
 * Classifies a deposit account as checking, non-checking, or unspecified.
 */
package com.landemex.features.funnel.signup

internal enum class DepositAccountType {
    Checking,
    NonChecking,
    Unspecified,
}
