package com.ralvorio.referrals.incentivized.addressbook

import android.view.View
import kotlinx.coroutines.delay

/**
 * Hides both alert toast views three seconds after a toast was shown.
 */
private class AlertToastShownAction(private val viewModel: AddressBookReferralViewModel) {
    suspend fun run() {
        // The 3000 ms delay is the three-second window the toast stays visible before both views
        // are set to GONE.
        delay(3000L)
        viewModel._alertToastViewState.value = AlertToastViewState(View.GONE, View.GONE)
    }
}
