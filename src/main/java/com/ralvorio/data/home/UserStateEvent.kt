package com.ralvorio.data.home

/**
 * Flags marking which areas of user data are invalidated; all default to false, so callers set
 * only the areas affected.
 */
data class UserStateEvent(
    val isAccountVerificationInvalidated: Boolean = false,
    val isBankInvalidated: Boolean = false,
    val isCashOutInvalidated: Boolean = false,
    val isRalvoRioAccountInvalidated: Boolean = false,
    val isFinanceInvalidated: Boolean = false,
    val isHomeStateInvalidated: Boolean = false,
    val isInfoInvalidated: Boolean = false,
    val isReferralsInvalidated: Boolean = false,
)
