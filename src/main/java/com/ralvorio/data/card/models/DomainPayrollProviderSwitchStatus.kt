package com.ralvorio.data.card.models

/**
 * How far the user's payroll provider switch has gone; the domain form of the network
 * PayrollProviderSwitchStatus.
 */
enum class DomainPayrollProviderSwitchStatus {
    NotStarted,
    InProgress,
    Complete,
    Failed,
}
