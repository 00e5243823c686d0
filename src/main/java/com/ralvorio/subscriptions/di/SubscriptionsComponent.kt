/*
 * Defines the scoped dependency graph for the recurring transfer out flow. It injects the activity
 * and exposes one view model for each screen. Callers reach it through the injector extensions.
 * Because each view model is read as a property, a view model factory can return it directly.
 */
package com.ralvorio.subscriptions.di

import com.ralvorio.di.FeatureComponent
import com.ralvorio.subscriptions.recurringtransferout.RecurringTransferOutActivity
import com.ralvorio.subscriptions.recurringtransferout.RecurringTransferOutViewModel
import com.ralvorio.subscriptions.recurringtransferout.calendar.RtoCalendarViewModel
import com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.RtoCashOutWheelViewModel
import com.ralvorio.subscriptions.recurringtransferout.summary.RtoSummaryViewModel

@SubscriptionsScope
internal interface SubscriptionsComponent : FeatureComponent {

    fun inject(recurringTransferOutActivity: RecurringTransferOutActivity)

    /**
     * The activity's view model factory reads this value and casts it to the requested class.
     */
    val recurringTransferOutViewModel: RecurringTransferOutViewModel

    val rtoCalendarViewModel: RtoCalendarViewModel

    val rtoCashOutWheelViewModel: RtoCashOutWheelViewModel

    val rtoSummaryViewModel: RtoSummaryViewModel
}
