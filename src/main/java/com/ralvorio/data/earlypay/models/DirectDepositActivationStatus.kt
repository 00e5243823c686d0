package com.ralvorio.data.earlypay.models

/**
 * This is nullable on EarlyPayState, so a state may carry none of these.
 */
enum class DirectDepositActivationStatus {
    Pending, // DirectDeposit Enrolled but not active
    Active, // Direct deposits were found and DirectDeposit is active
    Inactive, // Direct deposits were not found and DirectDeposit is inactive
}
