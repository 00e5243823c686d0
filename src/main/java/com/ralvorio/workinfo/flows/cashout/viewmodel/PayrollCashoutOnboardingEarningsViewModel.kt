/*
 * Holds the navigation events for the payroll cashout onboarding earnings screen. The backing
 * LiveData starts out already holding a single GoToLandingScreen event, so an observer gets it as
 * soon as it is active, without any call being made.
 */
package com.ralvorio.workinfo.flows.cashout.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.workinfo.flows.cashout.navigation.PayrollCashoutOnboardingEarningsNavEvent
import com.ralvorio.workinfo.flows.cashout.navigation.PayrollCashoutOnboardingEarningsNavigator

class PayrollCashoutOnboardingEarningsViewModel : ViewModel(), PayrollCashoutOnboardingEarningsNavigator {

    interface Factory {
        fun create(): PayrollCashoutOnboardingEarningsViewModel
    }

    override val mutableNavEvents: MutableLiveData<SingleEvent<PayrollCashoutOnboardingEarningsNavEvent>> =
        MutableLiveData(SingleEvent(PayrollCashoutOnboardingEarningsNavEvent.GoToLandingScreen))

    /**
     * Exposes the same LiveData object under the read-only type, so observers cannot post events.
     */
    override val navEvents: LiveData<SingleEvent<PayrollCashoutOnboardingEarningsNavEvent>> = mutableNavEvents
}
