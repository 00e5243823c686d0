package com.ralvorio.earnings.payroll.connectpayroll

import com.ralvorio.routing.FragmentKey

/**
 * One-shot events from ConnectPayrollViewModel to its fragment.
 */
sealed class ConnectPayrollEvent {
    data class ContinueToPayrollSelection(val fragmentKey: FragmentKey, val backStackName: String?) :
        ConnectPayrollEvent()

    object NoPayrollEnabled : ConnectPayrollEvent()
}
