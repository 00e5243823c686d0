package com.ralvorio.referrals.employee.ui

/**
 * State of the employee referral screen.
 *
 * @property isLoading Indicates whether data is currently being loaded.
 * @property error Holds any error that occurred during the loading process, if any.
 * @property referralUrl The URL for the referral, if successfully loaded.
 */
data class EmployeeReferralViewState(
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val referralUrl: String? = null,
)
