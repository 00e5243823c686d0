/*
 * Waits three seconds, then replaces the alert toast state with an updated copy.
 */
package com.ralvorio.referrals.incentivized.addressbookv3

import kotlinx.coroutines.delay

internal suspend fun AddressBookReferralViewModel.alertToastShown() {
    delay(3000)
    alertToastState.value = alertToastState.value.copy(8, 8)
}
