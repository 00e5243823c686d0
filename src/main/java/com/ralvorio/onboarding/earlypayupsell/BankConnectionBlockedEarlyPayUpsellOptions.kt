package com.ralvorio.onboarding.earlypayupsell

/**
 * The ways out that the early pay upsell offers when a bank connection is blocked.
 */
enum class BankConnectionBlockedEarlyPayUpsellOptions {
    LinkDifferentBankAccount,
    OpenNewCheckingAccount,
    TryEarlyPay,
}
