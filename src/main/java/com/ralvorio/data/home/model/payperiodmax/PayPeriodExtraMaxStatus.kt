package com.ralvorio.data.home.model.payperiodmax

/**
 * Gives the two states of an extra max, ACTIVE or COMPLETED.
 */
enum class PayPeriodExtraMaxStatus {
    ACTIVE, COMPLETED
}
