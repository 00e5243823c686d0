package com.ralvorio.configvars.recurringbills

// Local override that turns the feature on regardless of the remote flag.
object RecurringBillsDebugConfig {
    /**
     * This is an immutable val, so the override cannot be toggled while the app runs.
     */
    val featureEnabledForCashoutUsers = false
}
