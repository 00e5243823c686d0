/*
 * Three UI states for first cashout: PENDING, GOOD_TO_GO and UNSUPPORTED.
 */
package com.ralvorio.data.onboarding.firstcashout

enum class FirstCashoutUiState {
    PENDING, GOOD_TO_GO, UNSUPPORTED
}
