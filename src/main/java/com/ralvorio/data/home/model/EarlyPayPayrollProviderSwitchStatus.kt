/*
 * Four progress states for an early-pay payroll provider switch, ending in complete or failed.
 */
package com.ralvorio.data.home.model

enum class EarlyPayPayrollProviderSwitchStatus {
    NotStarted,
    InProgress,
    Complete,
    Failed
}
