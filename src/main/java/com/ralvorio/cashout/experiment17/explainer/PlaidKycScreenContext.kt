package com.ralvorio.cashout.experiment17.explainer

/**
 * The screen a Plaid identity check was started from; carried by name in PlaidKycDto.
 */
enum class PlaidKycScreenContext {
    Homescreen,
}
