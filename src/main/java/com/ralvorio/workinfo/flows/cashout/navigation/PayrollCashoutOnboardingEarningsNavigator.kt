/*
 * Navigation contract: implementers post SingleEvent-wrapped events to the mutable LiveData, and
 * observers read them through the read-only view.
 */
package com.ralvorio.workinfo.flows.cashout.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralvorio.ui.util.livedata.SingleEvent

internal interface PayrollCashoutOnboardingEarningsNavigator {
    val mutableNavEvents: MutableLiveData<SingleEvent<PayrollCashoutOnboardingEarningsNavEvent>>

    val navEvents: LiveData<SingleEvent<PayrollCashoutOnboardingEarningsNavEvent>>
}
