package com.ralvorio.data.earlypay.models

/**
 * Nullable on EarlyPayState, where null is distinct from every case here.
 */
enum class EarlyPayPaycheckStatus {
    /**
     * There is a pending paycheck
     */
    Pending,
    /**
     * User has arrived on Pay Day, but no paycheck has arrived
     */
    Arrived,
    /**
    Awaiting next paycheck
     */
    Awaiting,
    /**
     * Waiting for a missed payday
     */
    Missed,
}
