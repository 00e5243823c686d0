/*
 * Holds state for the connect-payroll screen, exposing events as read-only LiveData while the
 * mutable source stays private. Each event is wrapped in SingleEvent for the fragment's
 * single-event observer.
 */
package com.ralvorio.earnings.payroll.connectpayroll

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.ui.util.livedata.SingleEvent

class ConnectPayrollViewModel(
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    private val trackingManager: TrackingManager
) : ViewModel() {
    private val _event = MutableLiveData<SingleEvent<ConnectPayrollEvent>>()
    val event: LiveData<SingleEvent<ConnectPayrollEvent>> = _event
}
